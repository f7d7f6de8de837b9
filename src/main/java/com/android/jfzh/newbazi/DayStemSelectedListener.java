/*
 * Stores the chosen day stem in FtbzActivity.dayStem and has the activity refill its day spinners
 * for it, which DayBranchSelectedListener then relies on.
 */
package com.android.jfzh.newbazi;

import android.view.View;
import android.widget.AdapterView;

class DayStemSelectedListener implements AdapterView.OnItemSelectedListener
{
	final FtbzActivity outer;

	DayStemSelectedListener(FtbzActivity activity)
	{
		this.outer = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id)
	{
		outer.dayStem = pos;
		outer.populateDaySpinners(pos);
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView)
	{
	}
}
