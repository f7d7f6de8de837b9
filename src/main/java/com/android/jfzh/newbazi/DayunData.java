/*
 * Holds one shared array for the app; each getQiyunText call replaces it whole, sized by
 * dayunSteps.
 */
package com.android.jfzh.newbazi;

/**
 * The 大运 of the current chart, one label a step: the 4-digit start year, 年, then the pillar
 * (for example 1991年丙寅). LunarCalendar.getQiyunText fills it.
 */
public class DayunData
{
	public static String[] dayunLabels;
}
