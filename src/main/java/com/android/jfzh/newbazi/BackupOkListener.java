/*
 * Positive-button handler of the backup dialog. It calls backupDatabase() on the MingliActivity it
 * reaches through the owning BackupConfirmListener, then shows a long toast naming the backup
 * folder.
 */
package com.android.jfzh.newbazi;

import android.content.DialogInterface;
import android.widget.Toast;

class BackupOkListener implements DialogInterface.OnClickListener {
	public void onClick(DialogInterface dialog, int whichButton) {
		/* User clicked OK so do some stuff */
		owner.activity.backupDatabase();
		owner.activity
				.showToastWithDuration("已成功备份命例文件user，\n你可以在“内部存储/Android/data/com.android.jfzh.newbazi/files/bazi/”中找到备份文件！",
						Toast.LENGTH_LONG);

	}

	final BackupConfirmListener owner;

	BackupOkListener(BackupConfirmListener listener) {
		owner = listener;
	}
}
