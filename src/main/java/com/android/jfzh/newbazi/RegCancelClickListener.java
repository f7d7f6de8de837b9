/*
 * Click handler that closes the ZhuceActivity passed to its constructor by calling finish on each
 * click.
 */
package com.android.jfzh.newbazi;

import android.view.View;

//关闭注册界面
class RegCancelClickListener implements View.OnClickListener
{
	final ZhuceActivity outer;

	RegCancelClickListener(ZhuceActivity activity)
	{
		this.outer = activity;
	}

	public void onClick(View view)
	{
		outer.finish();
	}
}
