/*
 * Charts the date the user picked from the search results. It copies that date, the name and the
 * gender into the static MingliState fields, works out the lunar text, pillars and luck-cycle
 * start from them, and then opens PaipanActivity with the finished report as the paipanxinxi
 * extra.
 */
package com.android.jfzh.newbazi;

import static com.android.jfzh.newbazi.MingliState.*;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

//为选中的日期排盘
class PpClickListener implements View.OnClickListener
{
	final FtbzActivity outer;

	PpClickListener(FtbzActivity activity)
	{
		this.outer = activity;
	}

	public void onClick(View view)
	{
		// selectedDateOption counts options from 1, so 0 means nothing is picked and gives -1
		// here. A year of 0 marks an empty result slot.
		int i = outer.selectedDateOption - 1;
		if (i < 0 || outer.resultYears[i] == 0)
		{
			Toast.makeText(outer, "请先选择一个日期！", Toast.LENGTH_LONG).show();
			return;
		}
		String name = outer.nameInput.getText().toString().trim();
		// An empty name keeps the recordName left by an earlier chart.
		if (name.length() > 0)
			recordName = name;
		gender = outer.gender;
		birthYear = outer.resultYears[i];
		birthMonth = outer.resultMonths[i];
		birthDay = outer.resultDays[i];
		birthHour = outer.resultHours[i];
		// Search results hold whole hours only, so the minute is always 0.
		birthMinute = 0;
		LunarCalendar lunar = new LunarCalendar();
		lunar.calculateLunar(birthYear, birthMonth, birthDay);
		baziText = lunar.getBaziText(birthYear, birthMonth, birthDay);
		solarDateText = "公历" + birthYear + "年" + birthMonth + "月" + birthDay + "日";
		lunar.calculateHourPillars(birthYear, birthMonth, birthDay, birthHour, birthMinute);
		qiyunText = lunar.getQiyunText(birthYear, birthMonth, birthDay, birthHour, birthMinute, gender);
		outer.launchIntent = new Intent(outer, PaipanActivity.class);
		outer.launchIntent.putExtra("paipanxinxi", FtbzActivity.buildReport());
		outer.startActivity(outer.launchIntent);
	}
}
