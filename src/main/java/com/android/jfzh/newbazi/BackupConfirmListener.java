/*
 * Button click handler that asks for confirmation, through an alert dialog shown on the
 * MingliActivity, before backing up the user records file.
 */
package com.android.jfzh.newbazi;

import android.app.AlertDialog;
import android.view.View;

//备份命例数据库
class BackupConfirmListener implements View.OnClickListener {
	final MingliActivity activity;

	BackupConfirmListener(MingliActivity mainActivity) {
		activity = mainActivity;
	}

	public void onClick(View v) {

		// Both button handlers get this listener as their owner, and BackupOkListener reaches the
		// activity through owner.activity.
		new AlertDialog.Builder(activity)
				.setTitle("提醒")
				.setIcon(android.R.drawable.ic_dialog_alert)
				.setMessage("确认要备份命例文件user吗？")
				.setNegativeButton("取消", new BackupCancelListener(this))
				.setPositiveButton("确定", new BackupOkListener(this)).show();

	}
}
