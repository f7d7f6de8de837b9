/*
 * When clicked, puts liunianSection back into the chart's lower text view, returning it to the
 * section shown when the chart opens.
 */
package com.android.jfzh.newbazi;

import android.view.View;

class ShowLiunianListener implements android.view.View.OnClickListener
{
	final PaipanActivity outer;
	
	ShowLiunianListener(PaipanActivity activity)
	{
		this.outer = activity;
	}

	public void onClick(View view)
	{
		// Shows liunianSection and scrolls to the top so it starts at its first line.
		outer.liunianMainText.setText(outer.liunianSection);
		outer.liunianMainText.scrollTo(0, 0);
	}
}
