/*
 * Click handler that sets infoText to the txt_yongshen string after keeping it in
 * MainActivity.pendingText.
 */
package com.android.jfzh.newbazi;

import android.view.View;

//显示用神
class YongshenClickListener implements View.OnClickListener {

	final MainActivity activity;
	YongshenClickListener(MainActivity	mainActivity) {activity=mainActivity;}
	public void onClick(View v)
	{
		activity.pendingText = activity.getString(R.string.txt_yongshen);
		activity.infoText.setText(activity.pendingText);
	}
}
