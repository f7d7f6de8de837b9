/*
 * Robolectric tests of the chart screen, opened with the report from FtbzActivityTest.chartIntent.
 * The tab buttons swap sections of the report into the lower text view, and the luck-cycle and
 * year spinners show one year's reading. The bone-weight button shows the birth details, and back
 * closes the screen.
 */
package com.android.jfzh.newbazi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaipanActivityTest
{
	private PaipanActivity chart;

	@Before
	public void openChart()
	{
		// A fresh chart is built before each test, so each one starts from the full report.
		chart = Robolectric.buildActivity(PaipanActivity.class, FtbzActivityTest.chartIntent()).setup().get();
	}

	private String text(int id)
	{
		return ((TextView) chart.findViewById(id)).getText().toString();
	}

	private void click(int id)
	{
		chart.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void tabsShowTheirSectionsOfTheReport()
	{
		assertTrue(text(R.id.textmain).startsWith("张三 乾造"));
		assertTrue(text(R.id.textmain).contains("甲△"));
		assertTrue(text(R.id.textmain_liunian).startsWith("【流年】"));
		// paipantext1 toggles the upper view: the first click replaces the pillar display and the
		// second brings it back.
		click(R.id.paipantext1);
		assertFalse(text(R.id.textmain).contains("甲△"));
		click(R.id.paipantext1);
		assertTrue(text(R.id.textmain).contains("甲△"));
		click(R.id.paipantext2);
		assertTrue(text(R.id.textmain_liunian).startsWith("【格局分析】\n　　本命造身旺"));
		click(R.id.paipantext3);
		assertTrue(text(R.id.textmain_liunian).startsWith("【四柱分析】"));
		click(R.id.paipantext4);
		assertTrue(text(R.id.textmain_liunian).startsWith("【第一事业】"));
		click(R.id.paipantext_liuyue);
		assertTrue(text(R.id.textmain_liunian).startsWith("流月提示:\n\n流月以每月的节为界"));
		click(R.id.paipantext_liunian);
		assertTrue(text(R.id.textmain_liunian).startsWith("【流年】"));
	}

	@Test
	public void pickingADaYunAndALiuNianShowsThatYear()
	{
		// This button shows the two spinners and starts the year reading.
		click(R.id.yunyearjianduan);
		Spinner dayun = chart.findViewById(R.id.jdDayun);
		Spinner liunian = chart.findViewById(R.id.jdLiunian);
		assertEquals(View.VISIBLE, dayun.getVisibility());
		// Position 1 is the second luck cycle. Its years run from 壬戌 (58) to 58 + 9 = 67, which
		// wraps to 7, 辛未.
		dayun.setSelection(1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("壬戌", liunian.getItemAtPosition(0));
		assertEquals("辛未", liunian.getItemAtPosition(9));
		// Position 2 is 58 + 2 = 60, which wraps to 0, 甲子.
		liunian.setSelection(2);
		shadowOf(Looper.getMainLooper()).idle();
		String shown = text(R.id.textmain);
		assertTrue(shown, shown.contains("大运：2042年戊辰\n流年：甲子2044年， 命主21岁。"));
		assertTrue(shown, shown.contains("大运戊辰：天干戊为偏财"));
		// These are the void branches of the 甲辰 day, the same 寅卯 that getXunKong(0, 4) returns.
		assertTrue(shown, shown.contains("(日空寅、卯)"));
		// Back hides the spinners, brings back the save button and restores the full report.
		click(R.id.ynjd_back);
		assertEquals(View.GONE, dayun.getVisibility());
		assertEquals(View.VISIBLE, chart.findViewById(R.id.savemingli).getVisibility());
		assertTrue(text(R.id.textmain).startsWith("张三 乾造"));
	}

	@Test
	public void chengguShowsTheBirthAndItsBoneWeight()
	{
		// The weights listed below add up to 0.8 + 0.6 + 0.5 + 1.6 = 3.5, shown as 三两五钱.
		click(R.id.chenggumingli);
		String shown = text(R.id.textmain_liunian);
		assertTrue(shown, shown.startsWith("【此命造生于】农历甲辰年正月初一\n公历2024年2月10日00时00分\n"));
		// 甲辰 0.8 + 正月 0.6 + 初一 0.5 + 子时 1.6
		assertTrue(shown, shown.contains("【称骨】男命骨重三两五钱"));
	}

	@Test
	public void backClosesTheChart()
	{
		click(R.id.mingliback);
		assertTrue(chart.isFinishing());
	}
}
