/*
 * On click, the txt_xushi string is stored in pendingText and shown in the MainActivity's
 * infoText, replacing the previous text.
 */
package com.android.jfzh.newbazi;

import android.view.View;

//显示虚实的详细解释
class XushiClickListener implements View.OnClickListener {
	final MainActivity activity;
	XushiClickListener(MainActivity	mainActivity) {activity=mainActivity;}
	public void onClick(View v)
	{
		activity.pendingText = activity.getString(R.string.txt_xushi);
		activity.infoText.setText(activity.pendingText);
	}

}
