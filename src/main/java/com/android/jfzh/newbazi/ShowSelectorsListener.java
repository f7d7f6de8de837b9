/*
 * Switches PaipanActivity into 大运/流年 selection: the four action buttons and the two labels are
 * hidden, and the two spinners with their back button are shown. ResetViewListener reverses this.
 */
package com.android.jfzh.newbazi;

import android.view.View;

class ShowSelectorsListener implements android.view.View.OnClickListener
{
	final PaipanActivity outer;
	
	ShowSelectorsListener(PaipanActivity activity)
	{
		this.outer = activity;
	}

	public void onClick(View viewA2)
	{
		outer.backButton.setVisibility(View.GONE);
		outer.saveButton.setVisibility(View.GONE);
		outer.chengguButton.setVisibility(View.GONE);
		outer.yunYearButton.setVisibility(View.GONE);
		outer.dayunText.setVisibility(View.GONE);
		outer.liunianText.setVisibility(View.GONE);
		outer.dayunSpinner.setVisibility(View.VISIBLE);
		outer.liunianSpinner.setVisibility(View.VISIBLE);
		outer.yunBackButton.setVisibility(View.VISIBLE);
	}
}
