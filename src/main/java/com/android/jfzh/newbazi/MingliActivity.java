/*
 * Lists the saved records from a database cursor and hands each of the five buttons and the row
 * click to a listener object that holds this activity. The row listener fills pendingText and
 * pendingIndex, and the other listeners read them and call back into loadMingliList, the toast
 * helpers and backup or restore. The adapter is built on the first load, and later loads only swap
 * its cursor. onDestroy drops that cursor before it closes the helper.
 */
package com.android.jfzh.newbazi;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

/**
 * The saved records (命例): lists them, and charts, deletes, backs up and restores them.
 */
public class MingliActivity extends Activity
{
	// 选中记录的文本和序号，RecordSelectListener填写
	String pendingText;
	int pendingIndex;
	ListView resultList;
	DbHelper dbHelper;
	LunarCalendar lunarHelper = new LunarCalendar();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mingli);
		dbHelper = new DbHelper(this);
		resultList = (ListView) findViewById(R.id.resultList);
		Button paipanButton = (Button) findViewById(R.id.mingli_paipan);
		Button deleteButton = (Button) findViewById(R.id.mingli_delete);
		Button clearButton = (Button) findViewById(R.id.mingli_clear);
		Button backupButton = (Button) findViewById(R.id.mingli_backup);
		Button restoreButton = (Button) findViewById(R.id.mingli_restore);
		// Every button takes the shared control size from MingliState, which ShezhiSaveListener
		// updates, so a screen opened after saving uses the new size.
		for (Button button : new Button[] { paipanButton, deleteButton, clearButton, backupButton, restoreButton })
			button.setTextSize(MingliState.controlFontSize);
		paipanButton.setOnClickListener(new PaipanStartListener(this));
		deleteButton.setOnClickListener(new DeleteRecordClickListener(this));
		clearButton.setOnClickListener(new DeleteAllClickListener(this));
		backupButton.setOnClickListener(new BackupConfirmListener(this));
		restoreButton.setOnClickListener(new RestoreConfirmListener(this));
		resultList.setOnItemClickListener(new RecordSelectListener(this));
		// This runs last because it opens the database and creates the adapter, and onDestroy
		// casts and uses that adapter.
		loadMingliList();
	}

	@Override
	protected void onDestroy()
	{
		((MingliListAdapter) resultList.getAdapter()).changeCursor(null);
		// The cursor is dropped first so that no cursor is left reading the database when it
		// closes.
		dbHelper.close();
		super.onDestroy();
	}

	/**
	 * Each call reopens the helper because copyDatabase closes it, and this method is the way the
	 * list returns after a backup or restore.
	 */
	final void loadMingliList()
	{
		dbHelper.open();
		MingliListAdapter adapter = (MingliListAdapter) resultList.getAdapter();
		// changeCursor closes the cursor the list showed before
		if (adapter != null)
			adapter.changeCursor(dbHelper.loadRecords());
		else
			resultList.setAdapter(new MingliListAdapter(this, R.layout.mingli_list, dbHelper.loadRecords(),
					new String[] { "_id", "xx" }, new int[] { R.id.listid, R.id.listxx }));
	}

	/**
	 * It is static so that listeners can show a toast with any Context, not only this activity.
	 */
	static void showToast(Context context, String text)
	{
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	void showToastWithDuration(String text, int duration)
	{
		Toast.makeText(this, text, duration).show();
	}

	void backupDatabase()
	{
		// The operation name tells BackupDatabaseTask which way to copy.
		copyDatabase("backupDatabase");
	}

	void restoreDatabase()
	{
		copyDatabase("restoreDatabase");
	}

	// The database is closed first so that its file holds every row, and the list is reloaded
	// once the copy is done.
	private void copyDatabase(String operation)
	{
		dbHelper.close();
		// The task's result is ignored, so the list reloads even when nothing was copied, for
		// example when external storage is missing.
		new BackupDatabaseTask(this) {
			@Override
			protected void onPostExecute(Integer result)
			{
				loadMingliList();
			}
		}.execute(operation);
	}

	/**
	 * Returns the report built from the static chart values, the same text PpClickListener sends
	 * to PaipanActivity.
	 */
	String buildReport()
	{
		return FtbzActivity.buildReport();
	}
}
