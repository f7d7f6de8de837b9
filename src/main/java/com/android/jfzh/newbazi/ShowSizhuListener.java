/*
 * When clicked, replaces the chart's liunianMainText with sizhuSection, in the same way as the
 * other section listeners.
 */
package com.android.jfzh.newbazi;

import android.view.View;

class ShowSizhuListener implements android.view.View.OnClickListener
{
	final PaipanActivity outer;
	
	ShowSizhuListener(PaipanActivity activity)
	{
		this.outer = activity;
	}

	public void onClick(View view)
	{
		// Shows sizhuSection and scrolls to the top so it starts at its first line.
		outer.liunianMainText.setText(outer.sizhuSection);
		outer.liunianMainText.scrollTo(0, 0);
	}
}
