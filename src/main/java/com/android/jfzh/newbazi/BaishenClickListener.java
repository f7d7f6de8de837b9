/*
 * Click handler that loads the txt_baishen string, keeps it in the MainActivity's pendingText and
 * shows it in infoText.
 */
package com.android.jfzh.newbazi;

import android.view.View;

//显示白神的详细解释
class BaishenClickListener implements View.OnClickListener {
	final MainActivity activity;
	BaishenClickListener(MainActivity	mainActivity) {activity=mainActivity;}
	public void onClick(View v)
	{
		activity.pendingText = activity.getString(R.string.txt_baishen);
		activity.infoText.setText(activity.pendingText);
	}

}
