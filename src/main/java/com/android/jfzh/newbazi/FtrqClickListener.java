/*
 * Starts FtbzActivity's search for matching birth dates when the view is clicked.
 */
package com.android.jfzh.newbazi;

import android.view.View;

//反推日期
class FtrqClickListener implements View.OnClickListener
{
	final FtbzActivity outer;

	FtrqClickListener(FtbzActivity activity)
	{
		this.outer = activity;
	}

	public void onClick(View view)
	{
		outer.searchBirthDates();
	}
}
