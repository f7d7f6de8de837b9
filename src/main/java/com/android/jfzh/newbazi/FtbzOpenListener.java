/*
 * Opens FtbzActivity on click. The explicit Intent is kept in MainActivity.launchIntent, which
 * each open-listener replaces with a new Intent.
 */
package com.android.jfzh.newbazi;

import android.content.Intent;
import android.view.View;

//打开FtbzActivity界面
class FtbzOpenListener implements View.OnClickListener {
	final MainActivity activity;
	FtbzOpenListener(MainActivity	mainActivity) {activity=mainActivity;}
	public void onClick(View v)
	{
		activity.launchIntent = new Intent();
		activity.launchIntent
				.setClass(activity, FtbzActivity.class);
		activity.startActivity(activity.launchIntent);
	}

}
