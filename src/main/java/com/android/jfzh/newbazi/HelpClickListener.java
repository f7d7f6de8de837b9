/*
 * Click handler that shows the txt_help string in infoText after first storing it in pendingText
 * on the MainActivity.
 */
package com.android.jfzh.newbazi;

import android.view.View;

//显示帮助信息
class HelpClickListener implements View.OnClickListener {

	final MainActivity activity;
	HelpClickListener(MainActivity	mainActivity) {activity=mainActivity;}
	public void onClick(View v)
	{
		activity.pendingText = activity.getString(R.string.txt_help);
		activity.infoText.setText(activity.pendingText);
	}

}
