/*
 * Robolectric tests of the 反推 screen, which finds dates from picked pillars. The helpers pick
 * spinner positions, run the search, find a result option by its date prefix and chart it.
 * MingliActivityTest and PaipanActivityTest use chartIntent as their source of a ready report.
 */
package com.android.jfzh.newbazi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FtbzActivityTest
{
	/**
	 * Spinner selections reach their listeners through the main looper, so the looper is idled
	 * here. Without that, the screen fields would keep their old values when the search runs.
	 */
	static void pick(FtbzActivity screen, int spinnerId, int position)
	{
		((Spinner) screen.findViewById(spinnerId)).setSelection(position);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** 甲辰年 丙寅月 甲辰日 甲子时, the pillars of 2024-02-10 00:00, picked on the screen. */
	static FtbzActivity searchFor20240210()
	{
		return searchFor20240210(Robolectric.buildActivity(FtbzActivity.class).setup().get());
	}

	static FtbzActivity searchFor20240210(FtbzActivity screen)
	{
		pick(screen, R.id.ngan, 0);
		// Through YearBranchSelectedListener, position 2 under the 甲 stem gives branch 2*2 + 0 =
		// 4, 辰.
		pick(screen, R.id.nzhi, 2);
		pick(screen, R.id.yzhu, 0);
		pick(screen, R.id.rgan, 0);
		pick(screen, R.id.rzhi, 2);
		pick(screen, R.id.szhu, 0);
		// Runs the search, which fills up to four radio options.
		screen.findViewById(R.id.ftbz_ftrq).performClick();
		return screen;
	}

	static RadioButton optionFor(FtbzActivity screen, String date)
	{
		// Returns the first visible option whose label starts with the given text, or null, so
		// tests can assert whether a date was found.
		for (int id : new int[] { R.id.ftbz_rq1, R.id.ftbz_rq2, R.id.ftbz_rq3, R.id.ftbz_rq4 })
		{
			RadioButton option = screen.findViewById(id);
			if (option.getVisibility() == View.VISIBLE && option.getText().toString().startsWith(date))
				return option;
		}
		return null;
	}

	/** The chart of 2024-02-10 00:00 for 张三, as the 反推 screen's 排盘 starts it. */
	static Intent chartIntent()
	{
		// dayunSteps is static and LunarCalendarTest sets it to 3, so it is reset here before
		// every chart.
		MingliState.dayunSteps = 6;
		FtbzActivity screen = searchFor20240210();
		// Checking the option is what marks a date as picked. Without it, 排盘 only shows a toast,
		// as chartingWithNoDatePickedChartsNothing shows.
		optionFor(screen, "2024年02月10日00时").setChecked(true);
		((TextView) screen.findViewById(R.id.ftbz_name)).setText("张三");
		screen.findViewById(R.id.ftbz_pp).performClick();
		// Returns the intent that Robolectric recorded; PaipanActivity itself is not started.
		return shadowOf(screen).getNextStartedActivity();
	}

	@Test
	public void searchListsTheDatesThatCarryThePickedPillars()
	{
		FtbzActivity screen = searchFor20240210();
		assertNotNull(optionFor(screen, "2024年02月10日00时"));
		// The same pillars come back sixty years earlier, so that date is listed as well.
		assertNotNull(optionFor(screen, "1964年"));
		assertEquals(View.VISIBLE, screen.findViewById(R.id.ftbz_titleyxrq).getVisibility());
	}

	@Test
	public void pillarsWithNoDateShowTheNotFoundTextUntilASearchFindsDates()
	{
		FtbzActivity screen = Robolectric.buildActivity(FtbzActivity.class).setup().get();
		// Position 5 under the 甲 stem gives branch 5*2 + 0 = 10.
		pick(screen, R.id.nzhi, 5); // 甲戌年
		pick(screen, R.id.rgan, 1);
		pick(screen, R.id.rzhi, 2); // 乙巳日
		screen.findViewById(R.id.ftbz_ftrq).performClick();
		assertEquals("没有找到符合这个八字的日期！", ((TextView) screen.findViewById(R.id.ftbz_titleyxrq)).getText().toString());
		assertEquals(View.GONE, screen.findViewById(R.id.ftbz_rq1).getVisibility());
		// Searching again on the same screen checks that the not-found title and the hidden
		// options are replaced rather than kept.
		searchFor20240210(screen); // on the same screen
		assertEquals("符合这个八字的日期：", ((TextView) screen.findViewById(R.id.ftbz_titleyxrq)).getText().toString());
		assertNotNull(optionFor(screen, "2024年02月10日00时"));
	}

	@Test
	public void chartingAFoundDateOpensItsReportWithThePickedPillars()
	{
		Intent intent = chartIntent();
		assertEquals(PaipanActivity.class.getName(), intent.getComponent().getClassName());
		String report = intent.getStringExtra("paipanxinxi");
		assertTrue(report, report.startsWith("张三 乾造"));
		assertTrue(report, report.contains("【生辰】农历甲辰年正月初一"));
		// The day stem carries △ and every other stem and branch carries ︿.
		assertTrue(report, report.contains("甲︿　丙︿　甲△　甲︿\n　　辰︿　寅︿　辰︿　子︿"));
	}

	@Test
	public void chartingWithNoDatePickedChartsNothing()
	{
		FtbzActivity screen = searchFor20240210();
		screen.findViewById(R.id.ftbz_pp).performClick();
		assertEquals("请先选择一个日期！", ShadowToast.getTextOfLatestToast());
		// No activity starts, so the toast is the click's only effect.
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void cancelClosesTheScreen()
	{
		FtbzActivity screen = Robolectric.buildActivity(FtbzActivity.class).setup().get();
		screen.findViewById(R.id.ftbz_cancel).performClick();
		assertTrue(screen.isFinishing());
	}
}
