/*
 * Shows the txt_jiazi text the same way JiaziTextClickListener does, and also switches the layout.
 * middleLeftLayout becomes visible while the setup, reg and theory buttons are set to GONE, which
 * RestoreViewClickListener reverses.
 */
package com.android.jfzh.newbazi;

import android.view.View;

//显示甲子信息并切换界面
class JiaziClickListener implements View.OnClickListener {
	final MainActivity activity;
	JiaziClickListener(MainActivity	mainActivity) {activity=mainActivity;}
	public void onClick(View v)
	{
		activity.pendingText = activity.getString(R.string.txt_jiazi);
		activity.infoText.setText(activity.pendingText);

		// 显示中部左侧界面
		activity.middleLeftLayout.setVisibility(View.VISIBLE);
		// 隐藏初始界面的按钮
		activity.setupButton.setVisibility(View.GONE);
		activity.regButton.setVisibility(View.GONE);
		activity.theoryButton.setVisibility(View.GONE);
	}
}
