/*
 * On a view click, asks the user to confirm restoring the user records file, whose copy must
 * already be in the app's external files bazi folder. OK goes to RestoreOkListener and Cancel to
 * RestoreCancelListener, both given this listener.
 */
package com.android.jfzh.newbazi;

import android.app.AlertDialog;
import android.view.View;

//还原命例数据库
class RestoreConfirmListener implements View.OnClickListener {
	final MingliActivity activity;

	RestoreConfirmListener(MingliActivity mainActivity) {
		activity = mainActivity;
	}
	public void onClick(View v) {
		new AlertDialog.Builder(activity)
				.setTitle("提醒")
				.setIcon(android.R.drawable.ic_dialog_alert)
				.setMessage(
						"恢复命例文件user到系统中要先确保\n命例文件user位于“内部存储/Android/data/com.android.jfzh.newbazi/files/bazi/”中。\n否则先取消吧。")
				.setNegativeButton("取消", new RestoreCancelListener(this))
				.setPositiveButton("确定", new RestoreOkListener(this)).show();

	}
}
