/*
 * On click, the txt_diaogongzuo string is stored in MainActivity.pendingText and then displayed in
 * the shared infoText view.
 */
package com.android.jfzh.newbazi;

import android.view.View;

//显示调工作的详细解释
class DiaogongzuoClickListener implements View.OnClickListener {
	final MainActivity activity;
	DiaogongzuoClickListener(MainActivity	mainActivity) {activity=mainActivity;}
	public void onClick(View v)
	{
		activity.pendingText = activity.getString(R.string.txt_diaogongzuo);
		activity.infoText.setText(activity.pendingText);
	}

}
