/*
 * Undoes the layout switch made by JiaziClickListener. The birth, mingli, ftbz and quit buttons
 * and the setup, reg and theory buttons become visible, and middleLeftLayout is set to GONE.
 */
package com.android.jfzh.newbazi;

import android.view.View;

//恢复界面元素
class RestoreViewClickListener implements View.OnClickListener {
	final MainActivity activity;
	RestoreViewClickListener(MainActivity	mainActivity) {activity=mainActivity;}
	public void onClick(View v)
	{
		// 显示原来隐藏的MainActivity中的按钮
		activity.birthButton.setVisibility(View.VISIBLE);
		activity.mingliButton.setVisibility(View.VISIBLE);
		activity.ftbzButton.setVisibility(View.VISIBLE);
		activity.quitButton.setVisibility(View.VISIBLE);
		// 隐藏中部左侧界面
		activity.middleLeftLayout.setVisibility(View.GONE);
		// 显示原来隐藏的MainActivity中的按钮
		activity.setupButton.setVisibility(View.VISIBLE);
		activity.regButton.setVisibility(View.VISIBLE);
		activity.theoryButton.setVisibility(View.VISIBLE);
		
		// onResume() is called directly on the activity here, outside the normal lifecycle
		// callbacks.
		activity.onResume();
	}

}
