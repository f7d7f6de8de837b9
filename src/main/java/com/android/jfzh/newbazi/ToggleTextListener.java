/*
 * Alternates mainText between baseSection and paipanText on each click, driven by the shared
 * showCompact flag.
 */
package com.android.jfzh.newbazi;

import static com.android.jfzh.newbazi.MingliState.*;

import android.view.View;

class ToggleTextListener implements android.view.View.OnClickListener
{
	final PaipanActivity outer;
	
	ToggleTextListener(PaipanActivity activity)
	{
		this.outer = activity;
	}

	public void onClick(View view)
	{
		if (showCompact)
		{
			outer.mainText.setText(outer.baseSection);
		}
		// showCompact does not change until the flip below, so only one of the two branches runs
		// per click.
		if (!showCompact)
		{
			outer.mainText.setText(outer.paipanText);
		}
		showCompact = !showCompact;
	}
}
