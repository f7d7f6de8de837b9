/*
 * Returns PaipanActivity to its base view. mainText gets baseSection back and the four action
 * buttons reappear, while the 大运/流年 labels, spinners and back button are hidden, reversing
 * ShowSelectorsListener.
 */
package com.android.jfzh.newbazi;

import android.view.View;

class ResetViewListener implements android.view.View.OnClickListener
{
	final PaipanActivity outer;
	
	ResetViewListener(PaipanActivity activity)
	{
		this.outer = activity;
	}

	public void onClick(View view)
	{
		outer.mainText.setText(outer.baseSection);
		// 设置按钮使其可见
		outer.backButton.setVisibility(View.VISIBLE);
		outer.saveButton.setVisibility(View.VISIBLE);
		outer.chengguButton.setVisibility(View.VISIBLE);
		outer.yunYearButton.setVisibility(View.VISIBLE);
		// 将大运流年文本视图设置为隐藏状态
		outer.dayunText.setVisibility(View.GONE);
		outer.liunianText.setVisibility(View.GONE);
		// 将大运流年下拉列表设置为隐藏状态
		outer.dayunSpinner.setVisibility(View.GONE);
		outer.liunianSpinner.setVisibility(View.GONE);
		// 设置大运按钮为隐藏状态
		outer.yunBackButton.setVisibility(View.GONE);
	}
}
