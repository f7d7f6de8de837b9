/*
 * Cancel handler for the single-record delete dialog; its click does nothing, so the dialog closes
 * and the selected record stays.
 */
package com.android.jfzh.newbazi;

import android.content.DialogInterface;

class DeleteRecordCancelListener implements android.content.DialogInterface.OnClickListener
{
	final DeleteRecordClickListener outer;
	
	DeleteRecordCancelListener(DeleteRecordClickListener deleterecordclicklistener)
	{
        outer = deleterecordclicklistener;
	}

	public void onClick(DialogInterface dialogInterface, int i)
	{
	}
}
