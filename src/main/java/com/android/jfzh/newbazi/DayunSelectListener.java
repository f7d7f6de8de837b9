/*
 * Rebuilds the main chart text whenever a spinner item is picked, reading the four pillars and
 * related values from MingliState's static fields and the chosen 大运 and 流年 from the activity's two
 * spinners. A BaziCalculator analyses the chosen pair, and its text goes after a chart block and a
 * line giving the calendar year and the person's age. Nothing is kept between calls; each
 * selection rebuilds everything from shared state.
 */
package com.android.jfzh.newbazi;

import static com.android.jfzh.newbazi.MingliState.*;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

class DayunSelectListener implements AdapterView.OnItemSelectedListener
{
	final PaipanActivity outer;
	
	DayunSelectListener(PaipanActivity activity)
	{
		this.outer = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id)
	{
		String s = outer.dayunSpinner.getSelectedItem().toString();
		String s2 = adapterView.getSelectedItem().toString();
		// Drops the first five characters of the 大运 item text before it is passed on; an item
		// shorter than five characters would make substring throw.
		s = s.substring(5, s.length());
		BaziCalculator calculator = new BaziCalculator();
		String s3 = calculator.analyzeDayunLiunian(s, s2);
		// Year and age both step by ten per 大运 position plus one per 流年 position: with
		// liuNianStartYear 1990, 大运 position 2 and 流年 position 3 the year is 2013.
		String result = "大运：" + outer.dayunSpinner.getItemAtPosition(outer.dayunSpinner.getSelectedItemPosition())
		+ "\n流年：" + outer.liunianSpinner.getItemAtPosition(outer.liunianSpinner.getSelectedItemPosition())
		+ Integer.toString(liuNianStartYear + outer.dayunSpinner.getSelectedItemPosition() * 10 + outer.liunianSpinner.getSelectedItemPosition())
		+ "年， 命主"
		+ Integer.toString(startAge + outer.dayunSpinner.getSelectedItemPosition() * 10 + outer.liunianSpinner.getSelectedItemPosition())
		+ "岁。\n";
		Toast.makeText(outer, "大运 " + s + " <> 流年 " + s2, Toast.LENGTH_SHORT).show();
		String[] astrs;
		String[] astrs2;
		String s23 = "";
		astrs = new String[] { "甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸" };
		astrs2 = new String[] { "子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥" };
		LunarCalendar lunar = new LunarCalendar();
		String s4 = calculator.getPatternText();
		// The day stem gets one of four markers chosen by the prefix of the pattern text; if no
		// prefix matches it gets none.
		if (s4.startsWith("身弱"))
		{
			s23 = "▽";
		} else if (s4.startsWith("从弱"))
		{
			s23 = "▼";
		} else if (s4.startsWith("身旺"))
		{
			s23 = "△";
		} else if (s4.startsWith("从强"))
		{
			s23 = "▲";
		}
		
		String sexchar = gender.equals("男") ? "乾造" : "坤造";
		String t2 = sexchar + "\n";
		t2 += "　　";
		// Each ten-god entry is looked up with the day stem as row and that pillar's stem as
		// column; the day column prints 日 instead.
		t2 += calculator.tenGodTable[dayStemIndex][yearStemIndex];
		t2 += "　　";
		t2 += calculator.tenGodTable[dayStemIndex][monthStemIndex];
		t2 += "　　";
		t2 += "日" + "　　";
		t2 += calculator.tenGodTable[dayStemIndex][hourStemIndex] + "\n";
		t2 += "　　";
		t2 += astrs[yearStemIndex];
		// Stems other than the day stem get one of two marker characters, chosen by their yang
		// flag.
		t2 += yearStemYang ? "\ufe3f" : "\ufe40";
		t2 += "　";
		t2 += astrs[monthStemIndex];
		t2 += monthStemYang ? "\ufe3f" : "\ufe40";
		t2 += "　";
		t2 += astrs[dayStemIndex];
		t2 += s23;
		t2 += "　";
		t2 += astrs[hourStemIndex];
		t2 += hourStemYang ? "\ufe3f" : "\ufe40";
		t2 += "\n";
		t2 += "　　";
		t2 += astrs2[yearBranchIndex];
		t2 += yearBranchNote;
		t2 += "　";
		t2 += astrs2[monthBranchIndex];
		t2 += monthBranchNote;
		t2 += "　";
		t2 += astrs2[dayBranchIndex];
		t2 += dayBranchNote;
		t2 += "　";
		t2 += astrs2[hourBranchIndex];
		t2 += hourBranchNote;
		t2 += " ";
		t2 += "\n  (日空" + lunar.branchNames[dayVoidIndex1] + "、" +  lunar.branchNames[dayVoidIndex2] + ")\n";
		// The final text is the chart block, then the year and age lines, then the calculator's
		// analysis.
		outer.mainText.setText(t2 + result + s3);
	}

	@Override
	public void onNothingSelected(android.widget.AdapterView<?> adapterview)
	{
		
	}

}
