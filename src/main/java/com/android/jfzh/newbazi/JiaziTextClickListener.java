/*
 * Click handler that only shows the txt_jiazi string in infoText, storing it in pendingText first,
 * with no layout change.
 */
package com.android.jfzh.newbazi;

import android.view.View;

//显示甲子详细信息
class JiaziTextClickListener implements View.OnClickListener {
	final MainActivity activity;
	JiaziTextClickListener(MainActivity	mainActivity) {activity=mainActivity;}
	public void onClick(View v)
	{
		activity.pendingText = activity.getString(R.string.txt_jiazi);
		activity.infoText.setText(activity.pendingText);
	}

}
