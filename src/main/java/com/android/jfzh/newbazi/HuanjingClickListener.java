/*
 * On click, the txt_huanjing string goes into the MainActivity's pendingText and is then set as
 * infoText's text.
 */
package com.android.jfzh.newbazi;

import android.view.View;

//显示环境的详细解释
class HuanjingClickListener implements View.OnClickListener {
	final MainActivity activity;
	HuanjingClickListener(MainActivity	mainActivity) {activity=mainActivity;}
	public void onClick(View v)
	{
		activity.pendingText = activity.getString(R.string.txt_huanjing);
		activity.infoText.setText(activity.pendingText);
	}

}
