/*
 * Keeps the chosen hour's spinner position in FtbzActivity.birthHourIndex; a cleared selection
 * leaves the last value.
 */
package com.android.jfzh.newbazi;

import android.view.View;
import android.widget.AdapterView;

class HourSelectedListener implements AdapterView.OnItemSelectedListener
{
	final FtbzActivity outer;

	HourSelectedListener(FtbzActivity activity)
	{
		this.outer = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id)
	{
		outer.birthHourIndex = pos;
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView)
	{
	}
}
