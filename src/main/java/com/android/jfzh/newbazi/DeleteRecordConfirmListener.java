/*
 * Deletes the record whose id is in the activity's pendingIndex, as set by RecordSelectListener,
 * once the user confirms.
 */
package com.android.jfzh.newbazi;

import android.content.DialogInterface;

class DeleteRecordConfirmListener implements android.content.DialogInterface.OnClickListener
{
	final DeleteRecordClickListener outer;
	
	DeleteRecordConfirmListener(DeleteRecordClickListener deleterecordclicklistener)
	{
        this.outer = deleterecordclicklistener;
	}

	public void onClick(DialogInterface dialogInterface, int i)
	{
		outer.outer.dbHelper.open();
		// The boolean from deleteRecord picks the success or the failure toast.
		if (outer.outer.dbHelper.deleteRecord(outer.outer.pendingIndex))
		{
			MingliActivity.showToast(outer.outer, "所选记录已成功删除。");
		} else
		{
			MingliActivity.showToast(outer.outer, "删除失败。");
		}
		// The list is reloaded on both outcomes.
		outer.outer.loadMingliList();
	}
}
