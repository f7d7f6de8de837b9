/*
 * Click handler that puts the txt_dingrizhu resource text into pendingText and shows it in the
 * MainActivity's infoText.
 */
package com.android.jfzh.newbazi;

import android.view.View;

//显示定日柱
class DingrizhuClickListener implements View.OnClickListener {
	final MainActivity activity;
	DingrizhuClickListener(MainActivity	mainActivity) {activity=mainActivity;}
	public void onClick(View v)
	{
		activity.pendingText = activity.getString(R.string.txt_dingrizhu);
		activity.infoText.setText(activity.pendingText);
	}
}
