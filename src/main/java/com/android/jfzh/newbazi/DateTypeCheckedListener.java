/*
 * Keeps the 1-based position of the checked date option in FtbzActivity.selectedDateOption, so the
 * activity can read the choice whenever it searches.
 */
package com.android.jfzh.newbazi;

import android.widget.RadioGroup;

class DateTypeCheckedListener implements RadioGroup.OnCheckedChangeListener
{
	final FtbzActivity outer;

	DateTypeCheckedListener(FtbzActivity activity)
	{
		this.outer = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId)
	{
		// ftbz_rq holds the four date options in order: 1 to 4, 0 when none is checked
		outer.selectedDateOption = group.indexOfChild(group.findViewById(checkedId)) + 1;
	}
}
