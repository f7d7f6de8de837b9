/*
 * Starts a chart for the record picked in the list. After the login and RegChecker gates pass and
 * licenseValid is set, it splits the record's text into fourteen fields and stores them in
 * MingliState; unless calendarType is 0, it then shifts the birth time by the longitude and
 * equation-of-time correction. The lunar helper fills the pillars, date text and 起运 text from the
 * final time, pageMode is set to 3, and PaipanActivity is opened with the report from buildReport.
 */
package com.android.jfzh.newbazi;

import static com.android.jfzh.newbazi.MingliState.*;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import java.util.Calendar;
import java.util.Date;

class PaipanStartListener implements android.view.View.OnClickListener
{
	final MingliActivity outer;
	
	PaipanStartListener(MingliActivity activity)
	{
        outer = activity;
	}

	public void onClick(View view)
	{
		if (loginUser == null)
		{
			Toast.makeText(outer, "只有注册用户才能使用本功能！", Toast.LENGTH_LONG).show();
			return;
		}
		// The RegChecker checks run in the order shown and the click stops at the first one that
		// returns false; no message is shown here for those failures.
		if(!RegChecker.checkActivation()) {
			return;
		}
		if(!RegChecker.checkExpiry()) {
			return;
		}
		if(!RegChecker.checkDevice()) {
			return;
		}
		if(!RegChecker.checkSignature()) {
			return;
		}
		if(!RegChecker.checkNetwork()) {
			return;
		}
		// If licenseValid is false after every check has passed, the click ends without any
		// message.
		if (licenseValid)
		{
			String[] astrs = { "", "", "", "", "", "", "", "", "", "", "", "", "", "" };
			if (outer.pendingText != null)
			{
				int i = 0;
				int sign = 0;
				String rest = outer.pendingText.trim();
				int spaceIndex;
				
				// Each pass takes the text before the first space as one field and trims the rest,
				// which also drops the newline after the hour pillar. The text needs at least
				// thirteen separators, since indexOf returning -1 would make substring throw.
				// Field 13 is whatever remains.
				for (i = 0; i <= 13; i++)
				{
					// 解析命例文本，使用空格作为分隔符
					if (i == 13)
					{
						astrs[13] = rest;
						break;
					}
					spaceIndex = rest.indexOf(" ", 0);
					astrs[i] = rest.substring(0, spaceIndex);
					rest = rest.substring(spaceIndex).trim();
				}
				// Fields 2 to 5, the four pillar texts, are not read; the calls below work from
				// the birth date and time instead.
				recordName = astrs[0];
				gender = astrs[1];
				birthPlace = astrs[6];
				// A non-numeric value in fields 7 to 13 throws NumberFormatException out of
				// onClick.
				longitude = Double.parseDouble(astrs[7]);
				calendarType = Integer.parseInt(astrs[8]);
				birthYear = Integer.parseInt(astrs[9]);
				birthMonth = Integer.parseInt(astrs[10]);
				birthDay = Integer.parseInt(astrs[11]);
				birthHour = Integer.parseInt(astrs[12]);
				birthMinute = Integer.parseInt(astrs[13]);
				if (calendarType == 0)
				{
					outer.lunarHelper.calculateLunar(birthYear, birthMonth, birthDay);
					baziText = outer.lunarHelper.getBaziText(birthYear, birthMonth, birthDay);
					solarDateText = "公历" + Integer.toString(birthYear) + "年" + Integer.toString(birthMonth) + "月" + Integer.toString(birthDay) + "日";
					outer.lunarHelper.calculateHourPillars(birthYear, birthMonth, birthDay, birthHour, birthMinute);
					qiyunText = outer.lunarHelper.getQiyunText(birthYear, birthMonth, birthDay, birthHour, birthMinute, gender);
				} else
				{
					// 按经度和时差修正出生时间
					Calendar calendar = Calendar.getInstance();
					calendar.set(birthYear, birthMonth - 1, birthDay, birthHour, birthMinute, 0);
					
					// The offset is four minutes of time per degree east or west of 120°:
					// longitude 116.4 gives -864 seconds, and adding the 1 January table value of
					// -189 gives -1053 seconds.
					long longitudeSeconds = (long)((longitude - 120D) * 4D * 60D);
					// Integer division truncates toward zero, so -1053 seconds gives -17 minutes.
					// Month and day must fall inside the table row, or the lookup throws.
					int offsetMinutes = (int)((longitudeSeconds + equationOfTime[birthMonth - 1][birthDay - 1]) / 60L);
					long offsetSeconds = (longitudeSeconds + equationOfTime[birthMonth - 1][birthDay - 1]);
					trueSolarOffsetText = String.valueOf(offsetMinutes);
					// For -1053 seconds, -1053 % 60 is -33 and sign -1 turns it into 33, so the
					// text reads -17分33秒.
					if (offsetSeconds < 0L)
					{
						sign = -1;
					} else
					{
						sign = 1;
					}
					trueSolarOffsetText += "分";
					trueSolarOffsetText += sign * (int)(offsetSeconds % 60);
					trueSolarOffsetText += "秒";
					// The shift goes through epoch milliseconds, so Calendar carries it across
					// hour, day, month and year boundaries.
					Date date = new Date(calendar.getTime().getTime() + 1000L * offsetSeconds);
					calendar.setTime(date);
					// Seconds are dropped.
					birthYear = calendar.get(Calendar.YEAR);
					birthMonth = calendar.get(Calendar.MONTH) + 1;
					birthDay = calendar.get(Calendar.DAY_OF_MONTH);
					birthHour = calendar.get(Calendar.HOUR_OF_DAY);
					birthMinute = calendar.get(Calendar.MINUTE);
					outer.lunarHelper.calculateLunar(birthYear, birthMonth, birthDay);
					baziText = outer.lunarHelper.getBaziText(birthYear, birthMonth, birthDay);
					solarDateText = "公历" + Integer.toString(birthYear) + "年" + Integer.toString(birthMonth) + "月" + Integer.toString(birthDay) + "日";
					outer.lunarHelper.calculateHourPillars(birthYear, birthMonth, birthDay, birthHour, birthMinute);
					qiyunText = outer.lunarHelper.getQiyunText(birthYear, birthMonth, birthDay, birthHour, birthMinute, gender);
				}
				pageMode = 3;
				// 创建一个新的Intent对象
				Intent intent = new Intent();
				// 指定将要启动的Activity类
				intent.setClass(outer, PaipanActivity.class);
				// buildReport is called only after the pillar and text fields above have been set.
				intent.putExtra("paipanxinxi", outer.buildReport());
				// 启动PaipanActivity子activity
				outer.startActivity(intent);
			} else
			{
				// Shown when pendingText is null, that is, when no record has been picked yet.
				Toast.makeText(outer, "请先选择一条记录！", Toast.LENGTH_LONG).show();
			}
		}
	}
}
