/*
 * Closes the settings screen, so the seek-bar previews are dropped and the stored sizes stay as
 * they were.
 */
package com.android.jfzh.newbazi;

import android.view.View;

//关闭设置界面，不保存
class ShezhiCancelListener implements View.OnClickListener
{
	final ShezhiActivity outer;

	ShezhiCancelListener(ShezhiActivity activity)
	{
		this.outer = activity;
	}

	public void onClick(View view)
	{
		outer.finish();
	}
}
