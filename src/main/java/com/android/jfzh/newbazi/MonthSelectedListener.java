/*
 * Copies the position picked in the month-pillar spinner into monthPillar on FtbzActivity. When
 * the selection is cleared, the last value stays.
 */
package com.android.jfzh.newbazi;

import android.view.View;
import android.widget.AdapterView;

class MonthSelectedListener implements AdapterView.OnItemSelectedListener
{
	final FtbzActivity outer;

	MonthSelectedListener(FtbzActivity activity)
	{
		this.outer = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id)
	{
		outer.monthPillar = pos;
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView)
	{
	}
}
