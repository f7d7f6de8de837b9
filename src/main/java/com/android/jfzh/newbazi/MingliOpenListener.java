/*
 * Opens MingliActivity on click through a new explicit Intent, which is also stored in the
 * MainActivity's shared launchIntent field.
 */
package com.android.jfzh.newbazi;

import android.content.Intent;
import android.view.View;

//打开命例操作界面
class MingliOpenListener implements View.OnClickListener {
	final MainActivity activity;

	MingliOpenListener(MainActivity mainActivity) {
		activity = mainActivity;
	}

	public void onClick(View v) {
		activity.launchIntent = new Intent();
		activity.launchIntent.setClass(activity, MingliActivity.class);
		activity.startActivity(activity.launchIntent);
	}
}
