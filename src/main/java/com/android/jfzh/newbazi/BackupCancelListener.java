/*
 * Negative-button handler for the backup confirmation dialog. Clicking Cancel runs no code, and
 * the dialog closes on its own.
 */
package com.android.jfzh.newbazi;

import android.content.DialogInterface;

class BackupCancelListener implements DialogInterface.OnClickListener {
	public void onClick(DialogInterface dialog, int whichButton) {
		/* User clicked Cancel */
	}

	final BackupConfirmListener owner;

	BackupCancelListener(BackupConfirmListener listener) {
		owner = listener;
	}

}
