/*
 * For the 大运 step at position pos, writes the ten 流年 pillars of that step into
 * PaipanActivity.spinnerItems, then has the activity refresh its 流年 spinner.
 */
package com.android.jfzh.newbazi;

import android.view.View;
import android.widget.AdapterView;

//选中一步大运后，流年下拉框列出这步大运十年的流年干支
class DayunItemSelectListener implements AdapterView.OnItemSelectedListener
{
	final PaipanActivity outer;

	DayunItemSelectListener(PaipanActivity activity)
	{
		this.outer = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id)
	{
		for (int i = 0; i < 10; i++)
		{
			// Example: start year 1991 and pos 1 fill the slots with the pillars of 2001 to 2010;
			// spinnerItems needs at least ten slots.
			int year = MingliState.liuNianStartYear + pos * 10 + i;
			outer.spinnerItems[i] = LunarCalendar.cycleName(LunarCalendar.yearCycle(year));
		}
		outer.updateLiunianSpinner();
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView)
	{
	}
}
