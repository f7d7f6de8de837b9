/*
 * Runs when the delete-all dialog is confirmed: it opens the activity's database helper, deletes
 * all records, shows a toast and reloads the list so the cleared table shows at once.
 */
package com.android.jfzh.newbazi;

import android.content.DialogInterface;

class DeleteAllConfirmListener implements android.content.DialogInterface.OnClickListener
{
	final DeleteAllClickListener outer;
	
	DeleteAllConfirmListener(DeleteAllClickListener deleteallclicklistener)
	{
        this.outer = deleteallclicklistener;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i)
	{
		outer.outer.dbHelper.open();
		outer.outer.dbHelper.deleteAllRecords();
		MingliActivity.showToast(outer.outer, "记录已全部清空！");
		outer.outer.loadMingliList();
	}
}
