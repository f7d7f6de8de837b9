/*
 * When clicked, replaces the chart's liunianMainText with gejuSection, in the same way as the
 * other section listeners.
 */
package com.android.jfzh.newbazi;

import android.view.View;

class ShowGejuListener implements android.view.View.OnClickListener
{
	final PaipanActivity outer;
	
	ShowGejuListener(PaipanActivity activity)
	{
		this.outer = activity;
	}

	public void onClick(View view)
	{
		// Shows gejuSection and scrolls to the top so it starts at its first line.
		outer.liunianMainText.setText(outer.gejuSection);
		outer.liunianMainText.scrollTo(0, 0);
	}
}
