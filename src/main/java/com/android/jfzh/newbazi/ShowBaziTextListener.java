/*
 * Shows the chart's base description in liunianMainText: a header with baziText, the solar date
 * and the zero-padded birth time, followed by BaziCalculator's analysis. It also hides the 大运/流年
 * controls.
 */
package com.android.jfzh.newbazi;

import static com.android.jfzh.newbazi.MingliState.*;

import android.view.View;

class ShowBaziTextListener implements android.view.View.OnClickListener
{
	final PaipanActivity outer;
	
	ShowBaziTextListener(PaipanActivity activity)
	{
		this.outer = activity;
	}

	public void onClick(View view)
	{
		BaziCalculator bazicalculator = new BaziCalculator();
		String s = "【此命造生于】" + baziText;
		s += "\n" + solarDateText;
		// Hour and minute below 10 get a leading zero, so 8:05 prints as 08时05分.
		s += birthHour < 10 ? "0" : "";
		s += birthHour;
		s += "时";
		s += birthMinute < 10 ? "0" : "";
		s += birthMinute;
		s += "分\n";
		// Lunar month and day are 1-based in MingliState and are passed 0-based here.
		String chengguText = s + bazicalculator.buildAnalysis(lunarYearCycleIndex, lunarMonth - 1, lunarDay - 1, hourBranchIndex, gender);
		outer.liunianMainText.setText(chengguText);
		outer.liunianMainText.scrollTo(0, 0);
		outer.dayunText.setVisibility(View.GONE);
		outer.liunianText.setVisibility(View.GONE);
		outer.dayunSpinner.setVisibility(View.GONE);
		outer.liunianSpinner.setVisibility(View.GONE);
		outer.yunBackButton.setVisibility(View.GONE);
	}

}
