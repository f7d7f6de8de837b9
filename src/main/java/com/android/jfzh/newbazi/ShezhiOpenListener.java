/*
 * Opens ShezhiActivity on click with a new explicit Intent, which replaces the MainActivity's
 * shared launchIntent field.
 */
package com.android.jfzh.newbazi;

import android.content.Intent;
import android.view.View;

//打开选项设置对话框
class ShezhiOpenListener implements View.OnClickListener {

	final MainActivity activity;
	ShezhiOpenListener(MainActivity	mainActivity) {activity=mainActivity;}
	public void onClick(View v)
	{
		activity.launchIntent = new Intent();
		activity.launchIntent.setClass(activity, ShezhiActivity.class);
		activity.startActivity(activity.launchIntent);
	}	
}
