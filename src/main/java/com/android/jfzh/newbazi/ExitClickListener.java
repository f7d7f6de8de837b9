/*
 * Closes the MainActivity with finish(), then System.exit(0) ends the whole process at once.
 */
package com.android.jfzh.newbazi;

import android.view.View;

//退出程序按钮
class ExitClickListener implements View.OnClickListener {
	final MainActivity activity;
	ExitClickListener(MainActivity	mainActivity) {activity=mainActivity;}
	public void onClick(View v)
	{
		activity.finish();
		// 退出程序
		System.exit(0);
	}

}
