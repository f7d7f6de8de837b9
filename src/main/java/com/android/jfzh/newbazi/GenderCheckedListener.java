/*
 * Keeps the chosen gender in FtbzActivity.gender as 男 or 女.
 */
package com.android.jfzh.newbazi;

import android.widget.RadioGroup;

class GenderCheckedListener implements RadioGroup.OnCheckedChangeListener
{
	final FtbzActivity outer;

	GenderCheckedListener(FtbzActivity activity)
	{
		this.outer = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId)
	{
		// Any checked id other than ftbz_girl, including -1 when the group is cleared, counts as
		// 男.
		outer.gender = checkedId == R.id.ftbz_girl ? "女" : "男";
	}
}
