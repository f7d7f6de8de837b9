/*
 * Opens a confirmation dialog before every stored record is deleted. The 确定 button goes to
 * DeleteAllConfirmListener, which does the deletion; 取消 goes to DeleteAllCancelListener, which
 * does nothing.
 */
package com.android.jfzh.newbazi;

import android.view.View;

class DeleteAllClickListener implements android.view.View.OnClickListener
{
	final MingliActivity outer;
	
	DeleteAllClickListener(MingliActivity activity)
	{
        outer = activity;
	}

	@Override
	public void onClick(View view)
	{
		(new android.app.AlertDialog.Builder(outer)).setTitle("提醒").setIcon(android.R.drawable.ic_dialog_alert).setMessage("所有命例都将被删除，请再次确认!").setNegativeButton("取消", new DeleteAllCancelListener(this)).setPositiveButton("确定", new DeleteAllConfirmListener(this)).show();
	}
}
