/*
 * Robolectric tests of the records screen against a database filled by saving the same chart twice
 * from PaipanActivity. The buttons open confirmation dialogs, so each action is a click followed
 * by pressing the dialog's positive button. The main looper is idled after both steps so that
 * listeners and toasts run. The controller is destroyed after each test, which closes the
 * activity's cursor and database.
 */
package com.android.jfzh.newbazi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MingliActivityTest
{
	private ActivityController<MingliActivity> screen;
	private MingliActivity records;

	@Before
	public void saveTwoCharts()
	{
		// chartIntent supplies a ready report, and saving it twice gives two rows with the same
		// text, with ids 1 and 2.
		PaipanActivity chart = Robolectric.buildActivity(PaipanActivity.class, FtbzActivityTest.chartIntent()).setup().get();
		chart.findViewById(R.id.savemingli).performClick();
		// Only the first save's toast is checked; the second save only adds the second row.
		assertEquals("命例已成功保存！", ShadowToast.getTextOfLatestToast());
		chart.findViewById(R.id.savemingli).performClick();
		screen = Robolectric.buildActivity(MingliActivity.class).setup();
		records = screen.get();
	}

	@After
	public void close()
	{
		// destroy runs onDestroy, which drops the cursor and closes the helper before the next
		// test builds its own.
		screen.destroy();
	}

	private int count()
	{
		// The count is the row count of the cursor the adapter holds now, so it changes only after
		// loadMingliList swaps in a new cursor.
		return records.resultList.getAdapter().getCount();
	}

	private void click(int id)
	{
		records.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void confirm()
	{
		// Presses OK on the dialog the last click opened.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void savedChartsAreListedAndOneCanBeSelected()
	{
		assertEquals(2, count());
		// Rows take fontSize when their view is built, so it is set before getView, and 21 is
		// checked below.
		MingliState.fontSize = 21;
		View row = records.resultList.getAdapter().getView(0, null, records.resultList);
		TextView text = row.findViewById(R.id.listxx);
		assertEquals("1", ((TextView) row.findViewById(R.id.listid)).getText().toString());
		assertEquals("[", ((TextView) row.findViewById(R.id.zuokh)).getText().toString());
		// The first line holds the name, gender and four pillars. The second line holds further
		// stored fields followed by the year, month, day, hour and minute.
		assertEquals("张三 男 甲辰 丙寅 甲辰 甲子 \n不清楚 0.0 0 2024 2 10 0 0", text.getText().toString());
		assertEquals(21f, text.getTextSize(), 0.01);
		// Position 1 with id 2 selects the second row, and the toast reports it as 2.
		records.resultList.performItemClick(null, 1, 2);
		assertEquals("第 2 条记录被选中。", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void deleteRemovesTheSelectedRecord()
	{
		// With no row selected, the delete still asks for confirmation, then fails without
		// changing the list.
		click(R.id.mingli_delete); // nothing selected yet
		confirm();
		assertEquals("删除失败。", ShadowToast.getTextOfLatestToast());
		assertEquals(2, count());
		records.resultList.performItemClick(null, 0, 1);
		click(R.id.mingli_delete);
		confirm();
		assertEquals("所选记录已成功删除。", ShadowToast.getTextOfLatestToast());
		assertEquals(1, count());
		View row = records.resultList.getAdapter().getView(0, null, records.resultList);
		// The remaining row keeps id 2, because deleting does not renumber ids.
		assertEquals("2", ((TextView) row.findViewById(R.id.listid)).getText().toString());
	}

	@Test
	public void clearEmptiesTheList()
	{
		click(R.id.mingli_clear);
		confirm();
		assertEquals("记录已全部清空！", ShadowToast.getTextOfLatestToast());
		assertEquals(0, count());
	}

	@Test
	public void backupThenRestoreBringsTheRecordsBack()
	{
		// BackupDatabaseTask runs on the calling thread, so the copy and its reload finish within
		// confirm().
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		click(R.id.mingli_backup);
		confirm();
		// The backup is the file user under the app's external files directory bazi.
		File backup = new File(records.getExternalFilesDir("bazi"), "user");
		assertTrue(backup.length() > 0);
		click(R.id.mingli_clear);
		confirm();
		assertEquals(0, count());
		click(R.id.mingli_restore);
		confirm();
		assertEquals("已成功将命例文件user恢复到系统中了！", ShadowToast.getTextOfLatestToast());
		assertEquals(2, count());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNKNOWN); // no storage: nothing is copied
		click(R.id.mingli_backup);
		confirm();
		// The count is still 2 because the list reloads even when nothing was copied.
		assertEquals(2, count());
	}

	@Test
	public void chartingARecordIsRefusedWithoutRegistration()
	{
		// Clearing loginUser, which RegConfirmClickListener.register sets, makes the chart button
		// refuse with a toast and start nothing.
		MingliState.loginUser = null;
		records.resultList.performItemClick(null, 0, 1);
		click(R.id.mingli_paipan);
		assertEquals("只有注册用户才能使用本功能！", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(records).getNextStartedActivity());
	}
}
