/*
 * Cancel handler for the delete-all dialog; its click does nothing, so the dialog closes and no
 * records change.
 */
package com.android.jfzh.newbazi;

import android.content.DialogInterface;

class DeleteAllCancelListener implements android.content.DialogInterface.OnClickListener
{
	final DeleteAllClickListener outer;
	
	DeleteAllCancelListener(DeleteAllClickListener deleteallclicklistener)
	{
        outer = deleteallclicklistener;
	}

	public void onClick(DialogInterface dialogInterface, int i)
	{
	}
}
