/*
 * Closes the chart screen when its back button is clicked, which returns to the screen that
 * started it.
 */
package com.android.jfzh.newbazi;

import android.view.View;

//关闭排盘界面
class MingliBackClickListener implements View.OnClickListener
{
	final PaipanActivity outer;

	MingliBackClickListener(PaipanActivity activity)
	{
		this.outer = activity;
	}

	public void onClick(View view)
	{
		outer.finish();
	}
}
