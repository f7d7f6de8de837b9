/*
 * Stores the picked year stem and passes it to populateYearSpinners. YearBranchSelectedListener
 * depends on the parity of that stem when it computes yearBranch.
 */
package com.android.jfzh.newbazi;

import android.view.View;
import android.widget.AdapterView;

class YearStemSelectedListener implements AdapterView.OnItemSelectedListener
{
	final FtbzActivity outer;

	YearStemSelectedListener(FtbzActivity activity)
	{
		this.outer = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id)
	{
		outer.yearStem = pos;
		outer.populateYearSpinners(pos);
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView)
	{
	}
}
