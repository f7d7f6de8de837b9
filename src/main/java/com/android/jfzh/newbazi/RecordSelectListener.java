/*
 * Remembers the clicked list row: column 0 goes into pendingIndex, used by
 * DeleteRecordConfirmListener, and column 1 goes into pendingText, parsed by PaipanStartListener.
 */
package com.android.jfzh.newbazi;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

class RecordSelectListener implements AdapterView.OnItemClickListener
{
	final MingliActivity outer;
	
	RecordSelectListener(MingliActivity activity)
	{
		this.outer = activity;
	}

	@Override
	public void onItemClick(android.widget.AdapterView<?> adapterView, android.view.View view, int i, long l)
	{
		Cursor cursor = (Cursor)adapterView.getItemAtPosition(i);
		outer.pendingIndex = cursor.getInt(0);
		outer.pendingText = cursor.getString(1);
		Toast.makeText(outer, "第 " + outer.pendingIndex + " 条记录被选中。", Toast.LENGTH_SHORT).show();
		// The list drops focus and asks for it back through requestFocusFromTouch, which lets it
		// take focus while in touch mode.
		outer.resultList.clearFocus();
		outer.resultList.requestFocusFromTouch();
	}
}
