/*
 * Finds each solar term's moment by iterating on sunLongitude, and each new moon with newMoonDay;
 * from both it places the lunar month and the leap month, then derives the year, month, day and
 * hour pillars. Moments travel as Julian days already shifted to Beijing time, so dayOf turns any
 * of them straight into the Beijing calendar day as an epoch day. calculateLunar and
 * calculateHourPillars write the chart into MingliState, and getQiyunText writes the 起运 fields and
 * DayunData.dayunLabels.
 */
package com.android.jfzh.newbazi;

import static com.android.jfzh.newbazi.MingliState.*;

import java.time.LocalDate;

/**
 * The calendar every chart rests on: the 24 solar terms worked out from the sun's apparent
 * longitude (truncated VSOP87 series), the new moons (Meeus), the lunar date that follows from
 * them, and the sixty-cycle pillars. All times are Beijing time (UTC+8).
 */
public class LunarCalendar
{
	public static final String[] branchNames = { "子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥" };
	/**
	 * Even indices are the 节 that open the solar months, odd ones the 中气 at multiples of 30°.
	 */
	static final String[] termNames = { "小寒", "大寒", "立春", "雨水", "惊蛰", "春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至",
			"小暑", "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至" };
	private static final String[] monthNames = { "正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊" };
	private static final String[] dayTens = { "初", "十", "廿" };
	/**
	 * dayUnits[0] is 十, so 1..29 read 初一, 十五, 廿一; the round tens need getBaziText's special cases.
	 */
	private static final String[] dayUnits = { "十", "一", "二", "三", "四", "五", "六", "七", "八", "九" };

	// Earth's heliocentric longitude, VSOP87 series L0..L5: amplitude (1e-8 rad), phase, frequency.
	private static final double[][] VSOP_L = {
			{ 175347046, 0, 0, 3341656, 4.6692568, 6283.07585, 34894, 4.6261, 12566.1517, 3497, 2.7441, 5753.3849,
			  3418, 2.8289, 3.5231, 3136, 3.6277, 77713.7715, 2676, 4.4181, 7860.4194, 2343, 6.1352, 3930.2097,
			  1324, 0.7425, 11506.7698, 1273, 2.0371, 529.691, 1199, 1.1096, 1577.3435, 990, 5.233, 5884.927,
			  902, 2.045, 26.298, 857, 3.508, 398.149, 780, 1.179, 5223.694, 753, 2.533, 5507.553,
			  505, 4.583, 18849.228, 492, 4.205, 775.523, 357, 2.92, 0.067, 317, 5.849, 11790.629,
			  284, 1.899, 796.298, 271, 0.315, 10977.079, 243, 0.345, 5486.778, 206, 4.806, 2544.314,
			  205, 1.869, 5573.143, 202, 2.458, 6069.777, 156, 0.833, 213.299, 132, 3.411, 2942.463,
			  126, 1.083, 20.775, 115, 0.645, 0.98, 103, 0.636, 4694.003, 102, 0.976, 15720.839,
			  102, 4.267, 7.114, 99, 6.21, 2146.17, 98, 0.68, 155.42, 86, 5.98, 161000.69,
			  85, 1.3, 6275.96, 85, 3.67, 71430.7, 80, 1.81, 17260.15, 79, 3.04, 12036.46,
			  75, 1.76, 5088.63, 74, 3.5, 3154.69, 74, 4.68, 801.82, 70, 0.83, 9437.76,
			  62, 3.98, 8827.39, 61, 1.82, 7084.9, 57, 2.78, 6286.6, 56, 4.39, 14143.5,
			  56, 3.47, 6279.55, 52, 0.19, 12139.55, 52, 1.33, 1748.02, 51, 0.28, 5856.48,
			  49, 0.49, 1194.45, 41, 5.37, 8429.24, 41, 2.4, 19651.05, 39, 6.17, 10447.39,
			  37, 6.04, 10213.29, 37, 2.57, 1059.38, 36, 1.71, 2352.87, 36, 1.78, 6812.77,
			  33, 0.59, 17789.85, 30, 0.44, 83996.85, 30, 2.74, 1349.87, 25, 3.16, 4690.48 },
			{ 628331966747.0, 0, 0, 206059, 2.678235, 6283.07585, 4303, 2.6351, 12566.1517, 425, 1.59, 3.523,
			  119, 5.796, 26.298, 109, 2.966, 1577.344, 93, 2.59, 18849.23, 72, 1.14, 529.69,
			  68, 1.87, 398.15, 67, 4.41, 5507.55, 59, 2.89, 5223.69, 56, 2.17, 155.42,
			  45, 0.4, 796.3, 36, 0.47, 775.52, 29, 2.65, 7.11, 21, 5.34, 0.98,
			  19, 1.85, 5486.78, 19, 4.97, 213.3, 17, 2.99, 6275.96, 16, 0.03, 2544.31,
			  16, 1.43, 2146.17, 15, 1.21, 10977.08, 12, 2.83, 1748.02, 12, 3.26, 5088.63,
			  12, 5.27, 1194.45, 12, 2.08, 4694.0, 11, 0.77, 553.57, 10, 1.3, 6286.6,
			  10, 4.24, 1349.87, 9, 2.7, 242.73, 9, 5.64, 951.72, 8, 5.3, 2352.87,
			  6, 2.65, 9437.76, 6, 4.67, 4690.48 },
			{ 52919, 0, 0, 8720, 1.0721, 6283.0758, 309, 0.867, 12566.152, 27, 0.05, 3.52,
			  16, 5.19, 26.3, 16, 3.68, 155.42, 10, 0.76, 18849.23, 9, 2.06, 77713.77,
			  7, 0.83, 775.52, 5, 4.66, 1577.34, 4, 1.03, 7.11, 4, 3.44, 5573.14,
			  3, 5.14, 796.3, 3, 6.05, 5507.55, 3, 1.19, 242.73, 3, 6.12, 529.69,
			  3, 0.31, 398.15, 3, 2.28, 553.57, 2, 4.38, 5223.69, 2, 3.75, 0.98 },
			{ 289, 5.844, 6283.076, 35, 0, 0, 17, 5.49, 12566.15, 3, 5.2, 155.42,
			  1, 4.72, 3.52, 1, 5.3, 18849.23, 1, 5.97, 242.73 },
			{ 114, 3.142, 0, 8, 4.13, 6283.08, 1, 3.84, 12566.15 },
			{ 1, 3.14, 0 } };

	// New moon corrections: amplitude (days), power of E, multiples of M, M' and F.
	private static final double[][] NEW_MOON_TERMS = { { -0.4072, 0, 0, 1, 0 }, { 0.17241, 1, 1, 0, 0 }, { 0.01608, 0, 0, 2, 0 },
			{ 0.01039, 0, 0, 0, 2 }, { 0.00739, 1, -1, 1, 0 }, { -0.00514, 1, 1, 1, 0 }, { 0.00208, 2, 2, 0, 0 },
			{ -0.00111, 0, 0, 1, -2 }, { -0.00057, 0, 0, 1, 2 }, { 0.00056, 1, 1, 2, 0 }, { -0.00042, 0, 0, 3, 0 },
			{ 0.00042, 1, 1, 0, 2 }, { 0.00038, 1, 1, 0, -2 }, { -0.00024, 1, -1, 2, 0 }, { -0.00007, 0, 2, 1, 0 },
			{ 0.00004, 0, 0, 2, -2 }, { 0.00004, 0, 3, 0, 0 }, { 0.00003, 0, 1, 1, -2 }, { 0.00003, 0, 0, 2, 2 },
			{ -0.00003, 0, 1, 1, 2 }, { 0.00003, 0, -1, 1, 2 }, { -0.00002, 0, -1, 1, -2 }, { -0.00002, 0, 1, 3, 0 },
			{ 0.00002, 0, 0, 4, 0 } };
	// Planetary corrections to the new moon: amplitude (days), then the argument's degrees at k = 0 and per lunation.
	private static final double[] PLANET_TERMS = { 0.000325, 299.77, 0.107408, 0.000165, 251.88, 0.016321, 0.000164, 251.83,
			26.651886, 0.000126, 349.42, 36.412478, 0.00011, 84.66, 18.206239, 0.000062, 141.74, 53.303771, 0.00006, 207.14,
			2.453732, 0.000056, 154.84, 7.30686, 0.000047, 34.52, 27.261239, 0.000042, 207.19, 0.121824, 0.00004, 291.34,
			1.844379, 0.000037, 161.72, 24.198154, 0.000035, 239.56, 25.513099, 0.000023, 331.55, 3.592518 };

	// ΔT (TT - UT) in seconds every 20 years from 1880 to 2120, interpolated between.
	private static final double[] DELTA_T = { -5.4, -6.6, -2.8, 21.2, 24.3, 33.1, 50.5, 63.8, 69.4, 80, 95, 115, 140 };

	/** The sun's apparent geocentric longitude in degrees at Julian Ephemeris Day jde. */
	private static double sunLongitude(double jde)
	{
		// tau counts Julian millennia from JDE 2451545.
		double tau = (jde - 2451545) / 365250;
		double l = 0;
		// Summing from L5 down, l becomes L0 + L1·tau + L2·tau² + ..., in units of 1e-8 rad.
		for (int p = VSOP_L.length - 1; p >= 0; p--)
		{
			double sum = 0;
			for (int k = 0; k < VSOP_L[p].length; k += 3)
				sum += VSOP_L[p][k] * Math.cos(VSOP_L[p][k + 1] + VSOP_L[p][k + 2] * tau);
			l = l * tau + sum;
		}
		// Nutation uses Julian centuries t and comes out in arcseconds.
		double t = tau * 10;
		double omega = Math.toRadians(125.04452 - 1934.136261 * t);
		double sunMean = Math.toRadians(280.4665 + 36000.7698 * t);
		double moonMean = Math.toRadians(218.3165 + 481267.8813 * t);
		double nutation = -17.20 * Math.sin(omega) - 1.32 * Math.sin(2 * sunMean) - 0.23 * Math.sin(2 * moonMean)
				+ 0.21 * Math.sin(2 * omega);
		// +180° for the geocentric view, then FK5, nutation and aberration, all in arcseconds
		double deg = Math.toDegrees(l * 1e-8) + 180 + (nutation - 0.09033 - 20.4898) / 3600;
		// Brings the result into [0, 360) for negative values too.
		return ((deg % 360) + 360) % 360;
	}

	/** Beijing time of solar term termIndex (0 = 小寒 ... 23 = 冬至) of year, as a Julian day. */
	static double termTime(int year, int termIndex)
	{
		// 小寒 sits at 285° and each later term 15° on, wrapping: 冬至 (23) gives 630 % 360 = 270°.
		double target = (285 + 15 * termIndex) % 360;
		// The starting guess is 6 January plus the mean spacing of 15.2184 days per term.
		double jde = julianDay(year, 1, 6) + termIndex * 15.2184;
		for (int i = 0; i < 20; i++)
		{
			double diff = target - sunLongitude(jde);
			// Wraps diff into [-180, 180), so near 0°/360° the step goes the short way.
			diff -= 360 * Math.floor((diff + 180) / 360);
			// Degrees become days at the mean solar rate: 1° moves about 1.0146 days.
			jde += diff * 365.2422 / 360;
			if (Math.abs(diff) < 1e-7)
				break;
		}
		// Subtracting ΔT turns dynamical time into UT; +8 h then gives Beijing time.
		return jde - deltaT(year) / 86400 + 8 / 24.0;
	}

	private static double deltaT(double year)
	{
		double y = (year - 1880) / 20.0;
		// The index is clamped to the first or last interval, so years outside 1880..2120
		// extrapolate along it. Example: 1990 gives y = 5.5, i = 5, 33.1 + 17.4 × 0.5 = 41.8 s.
		int i = Math.max(0, Math.min(DELTA_T.length - 2, (int) y));
		return DELTA_T[i] + (DELTA_T[i + 1] - DELTA_T[i]) * (y - i);
	}

	/** Beijing day (epoch day) of new moon k, k = 0 being that of 2000-01-06. */
	private static long newMoonDay(int k)
	{
		// t is in centuries of 1236.85 lunations; e scales each correction by the power given in
		// NEW_MOON_TERMS.
		double t = k / 1236.85;
		double e = 1 - 0.002516 * t - 0.0000074 * t * t;
		double m = Math.toRadians(2.5534 + 29.1053567 * k - 0.0000014 * t * t);
		double mp = Math.toRadians(201.5643 + 385.81693528 * k + 0.0107582 * t * t + 0.00001238 * t * t * t);
		double f = Math.toRadians(160.7108 + 390.67050284 * k - 0.0016118 * t * t - 0.00000227 * t * t * t);
		double jde = 2451550.09766 + 29.530588861 * k + 0.00015437 * t * t
				- 0.00017 * Math.sin(Math.toRadians(124.7746 - 1.56375588 * k + 0.0020672 * t * t));
		// Each correction is amplitude × e^power × sin(a·m + b·mp + c·f).
		for (double[] term : NEW_MOON_TERMS)
			jde += term[0] * Math.pow(e, term[1]) * Math.sin(term[2] * m + term[3] * mp + term[4] * f);
		for (int i = 0; i < PLANET_TERMS.length; i += 3)
			jde += PLANET_TERMS[i] * Math.sin(Math.toRadians(PLANET_TERMS[i + 1] + PLANET_TERMS[i + 2] * k));
		double year = 2000 + k / 12.3685;
		// until 1929 the calendar kept the local time of Beijing's meridian, 116.4°E
		return dayOf(jde - deltaT(year) / 86400 + (year < 1929 ? 116.4 / 360 : 8 / 24.0));
	}

	/** The last new moon that falls on or before the given day. */
	private static int newMoonBefore(long day)
	{
		// Starts from a mean-lunation estimate; the loops then move k either way until
		// newMoonDay(k) ≤ day < newMoonDay(k + 1).
		int k = (int) Math.floor((day - 10962) / 29.530588861);
		while (newMoonDay(k + 1) <= day)
			k++;
		while (newMoonDay(k) > day)
			k--;
		return k;
	}

	/** Whether the lunar month that new moon k opens holds a 中气 (the sun at a multiple of 30°). */
	private static boolean hasZhongqi(int k)
	{
		// Epoch days go back to Julian days at Beijing midnight, less 8 h; the month spans its
		// new-moon day to the next new-moon day.
		double start = newMoonDay(k) + 2440587.5 - 8 / 24.0, end = newMoonDay(k + 1) + 2440587.5 - 8 / 24.0;
		// A 中气 falls inside when the longitude enters a new 30° sector between the two ends.
		return Math.floor(sunLongitude(start) / 30) != Math.floor(sunLongitude(end) / 30);
	}

	/**
	 * {lunar year, month 1..12, day, 1 for a leap month}. The month holding 冬至 is the eleventh,
	 * and in a 岁 of thirteen months the first month with no 中气 is the leap month.
	 */
	private static int[] lunarDate(int y, int m, int d)
	{
		long day = LocalDate.of(y, m, d).toEpochDay();
		// The 岁 is counted from the 冬至 on or before the day: this year's if already reached, else
		// last year's.
		int year = day >= dayOf(termTime(y, 23)) ? y : y - 1;
		// first is the new moon opening the month that holds that 冬至, month 11.
		int first = newMoonBefore(dayOf(termTime(year, 23)));
		int leap = 0;
		// Thirteen lunations to the next 冬至 month mean one leap month: the first of offsets 1..12
		// without 中气, where the loop stops.
		if (newMoonBefore(dayOf(termTime(year + 1, 23))) - first == 13)
			for (int i = 1; i < 13 && leap == 0; i++)
				leap = hasZhongqi(first + i) ? 0 : i;
		int k = newMoonBefore(day);
		int offset = k - first;
		// Offset 0 is month 11, 1 is month 12, 2 is 正月; from the leap month on one is taken off.
		// Example: leap = 5 turns offset 5 into month 3 with the leap flag, and offset 6 into
		// month 4.
		int month = (10 + offset - (leap > 0 && offset >= leap ? 1 : 0)) % 12 + 1;
		// Months 11 and 12 met in January or February belong to the previous lunar year.
		return new int[] { month >= 11 && m <= 2 ? y - 1 : y, month, (int) (day - newMoonDay(k)) + 1,
				leap > 0 && offset == leap ? 1 : 0 };
	}

	/** Julian day at 0h of a Gregorian date. */
	static double julianDay(int year, int month, int day)
	{
		return LocalDate.of(year, month, day).toEpochDay() + 2440587.5;
	}

	static long dayOf(double julianDay)
	{
		return (long) Math.floor(julianDay - 2440587.5);
	}

	static LocalDate dateOf(double julianDay)
	{
		return LocalDate.ofEpochDay(dayOf(julianDay));
	}

	static int cycleIndex(int stem, int branch)
	{
		// Gives the n with n ≡ stem (mod 10) and n ≡ branch (mod 12), which exists only when both
		// have the same parity. Example: 甲戌 (0, 10) gives -50, so 10.
		return ((6 * stem - 5 * branch) % 60 + 60) % 60;
	}

	/** The sixty-cycle index of a year's pillar, 1984 = 甲子 = 0. */
	static int yearCycle(int year)
	{
		// Example: 2024 gives 40, which cycleName reads as 甲辰.
		return ((year - 4) % 60 + 60) % 60;
	}

	static String cycleName(int index)
	{
		return heavenlyStems[index % 10] + earthlyBranches[index % 12];
	}

	public int getMonthDays(int year, int month)
	{
		return LocalDate.of(year, month, 1).lengthOfMonth();
	}

	/** Day of the month on which solar term termIndex falls. */
	public int getStartOffset(int year, int termIndex)
	{
		return dateOf(termTime(year, termIndex)).getDayOfMonth();
	}

	/** Days from the 节 of this month to the 节 of the next. */
	public int getSegmentLength(int year, int month)
	{
		// The 节 of month m is term 2m - 2, so December's next 节 is the following year's 小寒.
		double next = month == 12 ? termTime(year + 1, 0) : termTime(year, month * 2);
		return (int) (dateOf(next).toEpochDay() - dateOf(termTime(year, month * 2 - 2)).toEpochDay());
	}

	/** The day pillar's place in the sixty-cycle, 甲子 = 0. */
	public int getCycleStart(int year, int month, int day)
	{
		return (int) ((LocalDate.of(year, month, day).toEpochDay() + 2440588 + 49) % 60);
	}

	public String getJieQi(int year, int month)
	{
		String text = "";
		for (int i = month * 2 - 2; i < month * 2; i++)
		{
			double time = termTime(year, i);
			// Julian days begin at noon, so +0.5 moves to midnight; the fraction times 1440 is
			// minutes into the Beijing day. Example: a fraction of 0.75 gives 1080, 18时0分.
			int minutes = (int) Math.floor((time + 0.5 - Math.floor(time + 0.5)) * 1440);
			text += termNames[i] + month + "月" + dateOf(time).getDayOfMonth() + "日" + minutes / 60 + "时" + minutes % 60 + "分"
					+ (i % 2 == 0 ? "　" : "");
		}
		return text;
	}

	/**
	 * Month pillar as {year pillar index, month pillar index}, the year turning at 立春 and the
	 * month at each 节 day.
	 */
	private int[] yearAndMonthPillars(int y, int m, int d)
	{
		// solar month 1 = 寅 (from 立春) ... 11 = 子, 12 = 丑
		int solarMonth = d >= getStartOffset(y, m * 2 - 2) ? m - 1 : m - 2;
		if (solarMonth <= 0)
			solarMonth += 12;
		// Every January, and February before 立春, still belong to the previous pillar year.
		int pillarYear = (m == 1 || solarMonth == 12 && m == 2) ? y - 1 : y;
		int yearIndex = yearCycle(pillarYear);
		// The year stem fixes the stem of the 寅 month, 丙 for 甲 and 己 years, then one stem per
		// month. Example: 2024 (index 40) with solarMonth 1 gives stem 2, 丙, and branch 寅: 丙寅.
		int monthStem = ((yearIndex % 5) * 2 + 2 + solarMonth - 1) % 10;
		// Solar month 1 maps to branch 2 (寅), 11 to 子, 12 to 丑.
		return new int[] { yearIndex, cycleIndex(monthStem, (solarMonth + 1) % 12) };
	}

	/**
	 * Writes the lunar date and the year, month and day pillars into MingliState; the hour pillar
	 * comes only from calculateHourPillars.
	 */
	public void calculateLunar(int y, int m, int d)
	{
		int[] lunar = lunarDate(y, m, d);
		lunarMonth = lunar[1];
		lunarDay = lunar[2];
		lunarYearCycleIndex = yearCycle(lunar[0]);
		int[] pillars = yearAndMonthPillars(y, m, d);
		int day = getCycleStart(y, m, d);
		yearCycleIndex = pillars[0];
		yearStemIndex = pillars[0] % 10;
		yearBranchIndex = pillars[0] % 12;
		monthStemIndex = pillars[1] % 10;
		monthBranchIndex = pillars[1] % 12;
		dayStemIndex = day % 10;
		dayBranchIndex = day % 12;
		// Even stem and branch indices are yang.
		yearStemYang = yearStemIndex % 2 == 0;
		monthStemYang = monthStemIndex % 2 == 0;
		dayStemYang = dayStemIndex % 2 == 0;
		yearBranchNote = yinYangMark(yearBranchIndex);
		monthBranchNote = yinYangMark(monthBranchIndex);
		dayBranchNote = yinYangMark(dayBranchIndex);
		// the two branches left over by the day pillar's ten-day 旬
		dayVoidIndex1 = (dayBranchIndex - dayStemIndex + 22) % 12;
		dayVoidIndex2 = (dayVoidIndex1 + 1) % 12;
	}

	private static String yinYangMark(int index)
	{
		return index % 2 == 0 ? "︿" : "﹀";
	}

	/** The lunar date as text, for example 农历甲辰年正月初一. */
	public String getBaziText(int y, int m, int d)
	{
		int[] lunar = lunarDate(y, m, d);
		int day = lunar[2];
		return "农历" + cycleName(yearCycle(lunar[0])) + "年" + (lunar[3] == 1 ? "闰" : "") + monthNames[lunar[1] - 1] + "月"
				+ (day == 10 ? "初十" : day == 20 ? "二十" : day == 30 ? "三十" : dayTens[day / 10] + dayUnits[day % 10]);
	}

	public void calculateHourPillars(int y, int m, int d, int h, int min)
	{
		// 23 h and 0 h both give 子 (0), 1-2 h give 丑, 21-22 h give 亥 (11).
		hourBranchIndex = ((h + 1) / 2) % 12;
		// 五鼠遁: 甲己 days start at 甲子
		hourStemIndex = (getCycleStart(y, m, d) % 5 * 2 + hourBranchIndex) % 10;
		hourStemYang = hourStemIndex % 2 == 0;
		hourBranchNote = yinYangMark(hourBranchIndex);
	}

	/**
	 * The 起运 text. 大运 run forward for a yang year stem and 男 or a yin one and 女, else
	 * backward; the days from birth to the next (or back to the last) 节 give the start, three
	 * days to a year.
	 */
	public String getQiyunText(int y, int m, int d, int h, int min, String gender)
	{
		int[] pillars = yearAndMonthPillars(y, m, d);
		// The year cycle index has the same parity as the year stem.
		boolean forward = (pillars[0] % 2 == 0) == gender.equals("男");
		// Birth on the same Beijing-shifted Julian day scale as termTime.
		double birth = julianDay(y, m, d) + (h + min / 60.0) / 24;
		double jie = termTime(y, m * 2 - 2);
		// Forward wants the first 节 after birth, this month's if not yet reached, else next
		// month's; backward wants the last one before, this month's or the previous month's, which
		// for January is the previous year's 大雪 (term 22).
		if (forward && jie <= birth)
			jie = m == 12 ? termTime(y + 1, 0) : termTime(y, m * 2);
		else if (!forward && jie > birth)
			jie = m == 1 ? termTime(y - 1, 22) : termTime(y, m * 2 - 4);
		double days = Math.abs(jie - birth);
		// Three days make a year, one day four months, and what remains of a month thirty days.
		// Example: 7.625 days give 2 years, 1.625 × 4 = 6.5 so 6 months, 0.5 × 30 = 15 days.
		int years = (int) (days / 3);
		int months = (int) ((days - years * 3) * 4);
		int extraDays = (int) (((days - years * 3) * 4 - months) * 30);
		LocalDate start = LocalDate.of(y, m, d).plusYears(years).plusMonths(months).plusDays(extraDays);
		liuNianStartYear = start.getYear();
		// Counted by calendar year, the birth year being age 1.
		startAge = liuNianStartYear - y + 1;
		jiaoyunText = "公历" + start.getYear() + "年" + start.getMonthValue() + "月" + start.getDayOfMonth() + "日交运";
		DayunData.dayunLabels = new String[dayunSteps];
		for (int i = 0; i < dayunSteps; i++)
		{
			// Each step moves the month pillar one place along the sixty-cycle, kept non-negative.
			// Example: from 丙寅, forward gives 丁卯, 戊辰 ..., backward 乙丑, 甲子 ....
			int pillar = ((pillars[1] + (forward ? i + 1 : -i - 1)) % 60 + 60) % 60;
			// Labels start at liuNianStartYear and step ten years, the layout getDaYun and
			// getLiuNian rely on.
			DayunData.dayunLabels[i] = (liuNianStartYear + 10 * i) + "年" + cycleName(pillar);
		}
		return (forward ? "顺排，" : "逆排，") + "出生后" + years + "年" + months + "个月" + extraDays + "天起运";
	}
}
