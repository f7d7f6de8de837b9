/*
 * Robolectric tests of LunarCalendar. They cover the days and times of the solar terms, lunar
 * dates with leap months, and month and year pillars that change on the term day rather than at
 * the lunar new year. They also cover hour pillars and the luck-cycle start text. Most results are
 * read back from the static MingliState fields that the calculations write, so each check follows
 * its own calculation call.
 */
package com.android.jfzh.newbazi;

import static com.android.jfzh.newbazi.MingliState.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LunarCalendarTest
{
	private final LunarCalendar calendar = new LunarCalendar();

	@Test
	public void solarTermsFallOnTheirDays()
	{
		// The second argument is the term index, here 0 for 小寒, 2 for 立春 and 23 for 冬至, and the
		// result is the day of the month the term falls on.
		assertEquals(4, calendar.getStartOffset(2024, 2)); // 立春 2024-02-04 16:27
		assertEquals(22, calendar.getStartOffset(1900, 23)); // 冬至 1900-12-22
		assertEquals(5, calendar.getStartOffset(2099, 0)); // 小寒 2099-01-05 09:39
		// Index 2 gives that term and the next one, each with month, day, hour and minute.
		assertEquals("立春2月4日16时27分　雨水2月19日12时13分", calendar.getJieQi(2024, 2));
		// Here the second argument is a month, and the result counts the days from that month's
		// term to the next month's: 29 - 4 + 5 = 30 in a leap February.
		assertEquals(30, calendar.getSegmentLength(2024, 2)); // 立春 02-04 to 惊蛰 03-05, a leap year
		assertEquals(30, calendar.getSegmentLength(2023, 12)); // 大雪 12-07 to 小寒 2024-01-06
		// 54 is 戊午 because 54 mod 10 = 4 (戊) and 54 mod 12 = 6 (午).
		assertEquals(54, calendar.getCycleStart(2000, 1, 1)); // 戊午
	}

	@Test
	public void lunarDatesFollowTheNewMoonsAndLeapMonths()
	{
		assertEquals("农历甲辰年正月初一", calendar.getBaziText(2024, 2, 10));
		assertEquals("农历癸卯年腊月三十", calendar.getBaziText(2024, 2, 9));
		assertEquals("农历癸卯年闰二月初一", calendar.getBaziText(2023, 3, 22));
		assertEquals("农历丁卯年闰六月初三", calendar.getBaziText(1987, 7, 28));
		// calculateLunar writes the lunar date into the static fields read below.
		calendar.calculateLunar(2024, 2, 9);
		assertEquals(12, lunarMonth);
		assertEquals(30, lunarDay);
		assertEquals(39, lunarYearCycleIndex); // 癸卯, the lunar year, while the pillar year is already 甲辰
		assertEquals(40, yearCycleIndex);
	}

	@Test
	public void theJieDayOpensTheNewMonthAndYearPillars()
	{
		// The pillars change on the term's day even though calculateLunar is given no hour.
		calendar.calculateLunar(2024, 2, 3);
		assertEquals("癸卯乙丑", pillars());
		calendar.calculateLunar(2024, 2, 4); // 立春
		assertEquals("甲辰丙寅", pillars());
		calendar.calculateLunar(2024, 3, 5); // 惊蛰
		assertEquals("甲辰丁卯", pillars());
		assertEquals("﹀", monthBranchNote);
		assertEquals(10, dayVoidIndex1); // 戊辰 day: 戌亥 are void
		assertEquals(11, dayVoidIndex2);
	}

	private static String pillars()
	{
		return heavenlyStems[yearStemIndex] + earthlyBranches[yearBranchIndex] + heavenlyStems[monthStemIndex]
				+ earthlyBranches[monthBranchIndex];
	}

	@Test
	public void hourPillarFollowsTheDayStem()
	{
		calendar.calculateHourPillars(2024, 2, 10, 23, 30); // 甲 day, 子 hour at 23:00
		assertEquals(0, hourStemIndex);
		assertEquals(0, hourBranchIndex);
		// An 乙 day starts its 子 hour with 丙 (2), and 未 is 7 hours later, so the stem is 2+7 = 9,
		// 癸.
		calendar.calculateHourPillars(2024, 2, 11, 13, 0); // 乙 day -> 癸未
		assertEquals(9, hourStemIndex);
		assertEquals(7, hourBranchIndex);
	}

	@Test
	public void daYunRunBackwardForAYinYearMale()
	{
		// dayunSteps sets how many labels are produced, so three are expected.
		dayunSteps = 3;
		// 癸卯 year, male: back to 芒种 2023-06-06 06:18, 4 days 5.7 hours before
		assertEquals("逆排，出生后1年4个月28天起运", calendar.getQiyunText(2023, 6, 10, 12, 0, "男"));
		// Labels step ten years apart, and when counting backward each pillar is the one before it
		// in the cycle: 丁巳, 丙辰, 乙卯.
		assertArrayEquals(new String[] { "2024年丁巳", "2034年丙辰", "2044年乙卯" }, DayunData.dayunLabels);
		assertEquals(2, startAge);
		// female: forward to 小暑 2023-07-07 16:30
		assertEquals("顺排，出生后9年0个月22天起运", calendar.getQiyunText(2023, 6, 10, 12, 0, "女"));
		assertEquals("2032年己未", DayunData.dayunLabels[0]);
	}
}
