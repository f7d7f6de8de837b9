/*
 * On click, the txt_kongwang string replaces infoText's content and is kept in
 * MainActivity.pendingText.
 */
package com.android.jfzh.newbazi;

import android.view.View;

//显示空亡的详细解释
class KongwangClickListener implements View.OnClickListener {

	final MainActivity activity;
	KongwangClickListener(MainActivity	mainActivity) {activity=mainActivity;}
	public void onClick(View v)
	{
		activity.pendingText = activity.getString(R.string.txt_kongwang);
		activity.infoText.setText(activity.pendingText);
	}

}
