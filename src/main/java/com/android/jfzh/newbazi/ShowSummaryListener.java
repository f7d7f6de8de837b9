package com.android.jfzh.newbazi;

import android.view.View;

class ShowSummaryListener implements android.view.View.OnClickListener
{
	final PaipanActivity outer;
	
	ShowSummaryListener(PaipanActivity activity)
	{
		this.outer = activity;
	}

	public void onClick(View view)
	{
		// Shows liuyueTip and scrolls to the top so it starts at its first line.
		outer.liunianMainText.setText(outer.liuyueTip);
		outer.liunianMainText.scrollTo(0, 0);
	}
}
