/*
 * Turns the day-branch spinner position into a branch index in FtbzActivity.dayBranch; the spinner
 * holds only the six branches that share the day stem's parity.
 */
package com.android.jfzh.newbazi;

import android.view.View;
import android.widget.AdapterView;

class DayBranchSelectedListener implements AdapterView.OnItemSelectedListener
{
	final FtbzActivity outer;

	DayBranchSelectedListener(FtbzActivity activity)
	{
		this.outer = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id)
	{
		// dayStem must already hold the chosen stem; example: 乙 (1) and position 2 give branch 5,
		// 巳.
		outer.dayBranch = pos * 2 + outer.dayStem % 2;
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView)
	{
	}
}
