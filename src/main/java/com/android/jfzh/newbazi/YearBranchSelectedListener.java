/*
 * Turns the position picked in the year-branch spinner into a branch index from 0 to 11 and stores
 * it in yearBranch.
 */
package com.android.jfzh.newbazi;

import android.view.View;
import android.widget.AdapterView;

class YearBranchSelectedListener implements AdapterView.OnItemSelectedListener
{
	final FtbzActivity outer;

	YearBranchSelectedListener(FtbzActivity activity)
	{
		this.outer = activity;
	}

	/**
	 * The branch takes the stem's parity. For example, yearStem 0 with position 2 gives 2*2+0 = 4
	 * (辰), and yearStem 1 with position 2 gives 5 (巳).
	 */
	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id)
	{
		// dizhi_0 holds the even branches 子寅辰午申戌, dizhi_1 the odd ones 丑卯巳未酉亥
		outer.yearBranch = pos * 2 + outer.yearStem % 2;
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView)
	{
	}
}
