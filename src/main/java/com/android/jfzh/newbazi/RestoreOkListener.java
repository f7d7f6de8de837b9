/*
 * Confirm handler for the restore dialog: it calls the activity's restoreDatabase through
 * RestoreConfirmListener and shows the success toast as soon as that call returns.
 */
package com.android.jfzh.newbazi;

import android.content.DialogInterface;

class RestoreOkListener implements DialogInterface.OnClickListener
{
    final RestoreConfirmListener outer;
    
    RestoreOkListener(RestoreConfirmListener outer)
    {
        this.outer = outer;
    }
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		outer.activity.restoreDatabase();
		MingliActivity.showToast(outer.activity, "已成功将命例文件user恢复到系统中了！");
	}
}
