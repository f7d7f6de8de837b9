/*
 * Negative-button handler of the restore confirmation dialog. Cancel runs no code, and the dialog
 * dismisses itself.
 */
package com.android.jfzh.newbazi;

import android.content.DialogInterface;

class RestoreCancelListener implements DialogInterface.OnClickListener {
	public void onClick(DialogInterface dialog, int whichButton) {
		/* User clicked Cancel */
	}

	final RestoreConfirmListener owner;

	RestoreCancelListener(RestoreConfirmListener listener) {
		owner = listener;
	}
}
