/*
 * Asks for confirmation before deleting the selected record. The 确定 button goes to
 * DeleteRecordConfirmListener, which deletes the row whose id RecordSelectListener stored in
 * pendingIndex; 取消 does nothing.
 */
package com.android.jfzh.newbazi;

import android.view.View;

class DeleteRecordClickListener implements android.view.View.OnClickListener
{
	final MingliActivity outer;
	
	DeleteRecordClickListener(MingliActivity activity)
	{
        outer = activity;
	}

	public void onClick(View view)
	{
		(new android.app.AlertDialog.Builder(outer)).setTitle("提醒").setIcon(android.R.drawable.ic_dialog_alert).setMessage("所选的记录行将被删除，请再次确认!").setNegativeButton("取消", new DeleteRecordCancelListener(this)).setPositiveButton("确定", new DeleteRecordConfirmListener(this)).show();
	}
}
