/*
 * Closes FtbzActivity when the view it is attached to is clicked.
 */
package com.android.jfzh.newbazi;

import android.view.View;

//关闭反推八字界面
class CancelClickListener implements View.OnClickListener
{
	final FtbzActivity outer;

	CancelClickListener(FtbzActivity activity)
	{
		this.outer = activity;
	}

	public void onClick(View view)
	{
		outer.finish();
	}
}
