/*
 * On click, txt_fanduan replaces whatever infoText showed, and the same string is kept in
 * MainActivity.pendingText.
 */
package com.android.jfzh.newbazi;

import android.view.View;

//显示反断的详细解释
class FanduanClickListener implements View.OnClickListener {
	final MainActivity activity;
	FanduanClickListener(MainActivity	mainActivity) {activity=mainActivity;}
	public void onClick(View v)
	{
		activity.pendingText = activity.getString(R.string.txt_fanduan);
		activity.infoText.setText(activity.pendingText);
	}

}
