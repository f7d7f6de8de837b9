/*
 * Opens ZhuceActivity on click through a new explicit Intent, which is also kept in the
 * MainActivity's launchIntent field.
 */
package com.android.jfzh.newbazi;

import android.content.Intent;
import android.view.View;

//打开注册程序界面
class ZhuceOpenListener implements View.OnClickListener {

	final MainActivity activity;
	ZhuceOpenListener(MainActivity	mainActivity) {activity=mainActivity;}
	public void onClick(View v)
	{
		activity.launchIntent = new Intent();
		activity.launchIntent.setClass(activity, ZhuceActivity.class);
		activity.startActivity(activity.launchIntent);
	}

}
