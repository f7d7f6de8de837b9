/*
 * When its tab is clicked, puts the report's careerSection into the chart's lower text view,
 * liunianMainText.
 */
package com.android.jfzh.newbazi;

import android.view.View;

class ShowCareerListener implements android.view.View.OnClickListener
{
	final PaipanActivity outer;
	
	ShowCareerListener(PaipanActivity activity)
	{
		this.outer = activity;
	}

	public void onClick(View view)
	{
		// Shows careerSection and scrolls to the top so it starts at its first line.
		outer.liunianMainText.setText(outer.careerSection);
		outer.liunianMainText.scrollTo(0, 0);
	}
}
