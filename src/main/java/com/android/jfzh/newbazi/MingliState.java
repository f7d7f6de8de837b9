/*
 * Holds the state shared by the activities and listeners as public static fields: the parsed
 * record, the stem and branch indexes of the four pillars, display settings and lookup tables.
 * Listeners such as PaipanStartListener write these fields, and others such as
 * DayunSelectListener, SaveRecordClickListener and ShowBaziTextListener read them later, so a
 * reader sees whatever the last writer left. There is no locking, and values carry over from one
 * record to the next until overwritten.
 */
package com.android.jfzh.newbazi;

public class MingliState
{
	/**
	 * Set by PaipanStartListener from lunarHelper.getQiyunText for the final, possibly corrected,
	 * birth time.
	 */
	public static String qiyunText;
	// 性别
	public static String gender;
	public static String jiaoyunText;
	// 命例的姓名
	public static String recordName;
	// 命例的公历生日
	public static String solarDateText;
	/**
	 * Field 6 of a stored record's text.
	 */
	public static String birthPlace;
	// 历法类别，0时直接使用记录中的出生时间
	public static int calendarType;
	// 命例的经度
	public static double longitude;
	// 真太阳时和原始出生时间的差值，格式为"m分s秒"
	public static String trueSolarOffsetText;
	/**
	 * Set from lunarHelper.getBaziText and shown by ShowBaziTextListener after 【此命造生于】.
	 */
	public static String baziText;
	/**
	 * PaipanStartListener sets it to 3 before opening PaipanActivity.
	 */
	public static int pageMode;
	public static String baseSection;
	public static int yearCycleIndex;
	public static String tailText;
	public static boolean registered;
	// 为null时表示未注册用户
	public static String loginUser;
	public static String userDisplayName;
	public static int dayunSteps = 6;
	// 年月日时四柱的天干索引，0到9分别对应甲、乙、丙…壬、癸
	public static int yearStemIndex;
	public static int monthStemIndex;
	public static int dayStemIndex;
	public static int hourStemIndex;
	/**
	 * The month, year and hour stem flags pick one of two marker characters after their stem in
	 * DayunSelectListener's chart; the day stem gets a strength marker there instead.
	 */
	public static boolean monthStemYang;
	public static boolean dayStemYang;
	// 年月日时四柱的地支索引，0到11分别对应子、丑、寅…戌、亥
	public static int yearBranchIndex;
	public static int monthBranchIndex;
	public static int dayBranchIndex;
	public static int hourBranchIndex;
	public static boolean yearStemYang;
	public static boolean hourStemYang;
	public static int startIndex;
	public static int solarTermIndex;
	public static String selectedRecordText;
	public static String deviceId;
	public static int pendingCount;
	/**
	 * Taken as 1-based: ShowBaziTextListener subtracts one from lunarDay and lunarMonth before
	 * passing them on.
	 */
	public static int lunarDay;
	public static String extraOptions;
	public static int sequence1;
	public static int sequence2;
	public static String lunarDateText;
	public static int lunarYearCycleIndex;
	// 每月每日的时差修正值（秒），按[月-1][日-1]取值
	public static int[][] equationOfTime = {
			// 1月1日－31日
	{ -189, -218, -246, -273, -301, -327, -354, -380, -405, -430, -455, -479, -502, -525, -547,
	  -568, -589, -609, -628, -647, -665, -682, -698, -714, -728, -742, -755, -779, -790, -799,
	  -817 },
			// 2月1日－29日
	{ -824, -830, -836, -841, -845, -849, -851, -853, -854, -855, -854, -853, -851, -848, -845,
	  -841, -836, -831, -824, -818, -810, -802, -793, -784, -774, -763, -752, -741, -728 },
			// 3月1日－31日
	{ -716, -703, -689, -675, -661, -647, -632, -616, -601, -585, -568, -552, -535, -518, -501,
	  -484, -466, -449, -431, -413, -395, -377, -358, -340, -322, -304, -285, -267, -249, -231, -213 },
			// 4月1日－30日
	{ -196, -178, -161, -144, -127, -110, -93, -77, -61, -46, -30, -16, 1, 13, 27, 41, 54, 66, 79,
	  91, 102, 113, 124, 134, 143, 153, 161, 169, 177, 184 },
			// 5月1日－31日
	{ 190, 196, 201, 206, 210, 217, 216, 219, 220, 222, 222, 222, 222, 221, 219, 217, 214, 211,
	  207, 203, 198, 193, 187, 181, 174, 167, 159, 151, 142, 133, 124 },
			// 6月1日－30日
	{ 114, 104, 94, 83, 72, 60, 48, 36, 24, 12, 1, -14, -39, -52, -65, -78, -91, -105, -117, -130,
	  -143, -156, -168, -181, -193, -205, -217, -229, -240, -251 },
			// 7月1日－31日
	{ -262, -273, -283, -293, -302, -311, -320, -328, -336, -343, -350, -356, -362, -368, -372,
	  -376, -380, -383, -385, -387, -389, -389, -389, -389, -388, -386, -384, -381, -377, -373, -368 },
			// 8月1日－31日
	{ -363, -357, -351, -344, -336, -328, -319, -310, -300, -290, -279, -267, -255, -242, -229,
	  -216, -201, -187, -171, -156, -140, -123, -107, -89, -72, -54, -35, -17, 2, 21, 41 },
			// 9月1日－30日
	{ 60, 80, 100, 121, 141, 162, 183, 183, 204, 225, 246, 267, 288, 310, 331, 353, 374, 395, 417,
	  438, 459, 480, 501, 522, 542, 562, 582, 602, 621, 640 },
			// 10月1日－31日
	{ 659, 678, 696, 696, 713, 731, 748, 764, 780, 796, 796, 811, 825, 839, 853, 866, 878, 890,
	  901, 912, 921, 931, 940, 948, 955, 961, 967, 972, 976, 980, 982 },
			// 11月1日－30日
	{ 984, 985, 985, 984, 983, 981, 977, 973, 969, 963, 956, 949, 941, 932, 922, 911, 900, 887, 874,
	  860, 846, 830, 814, 797, 779, 760, 741, 721, 700, 678 },
			// 12月1日－31日
	{ 656, 633, 609, 585, 561, 535, 509, 483, 456, 429, 402, 374, 346, 317, 288, 259, 230, 201, 171, 
	  142, 112, 82, 52, 23, -7, -37, -66, -96, -125, -154, -183 } };


	public static int[][] pairTable = { { 0x0B, 0x6F }, { 0x16, 0xDE } };
	// 天干
	public static String[] heavenlyStems = { "甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸" };
	// 地支
	public static String[] earthlyBranches = { "子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥" };
	
	/**
	 * Indexes into LunarCalendar.branchNames, read when DayunSelectListener appends the 日空 line.
	 */
	public static int dayVoidIndex1;
	
	/**
	 * Second index into LunarCalendar.branchNames, printed after dayVoidIndex1 in the 日空 line.
	 */
	public static int dayVoidIndex2;
	
	/**
	 * Each branch note is appended right after its branch character in DayunSelectListener's
	 * chart; a null note would print as the text null.
	 */
	public static String yearBranchNote;
	
	public static String monthBranchNote;
	
	public static String dayBranchNote;
	
	public static String hourBranchNote;

	/**
	 * Age at the first 大运 position; DayunSelectListener adds 10 per 大运 step and 1 per 流年 step.
	 */
	public static int startAge;
	public static int lunarMonth;
	public static int birthMinute;
	/**
	 * Year at the first 大运 position, stepped the same way as startAge.
	 */
	public static int liuNianStartYear;
	// 列表的字体大小
	public static int fontSize = 16;
	
	/**
	 * ToggleTextListener flips it on every click; while it is true the next click shows
	 * baseSection.
	 */
	public static boolean showCompact;
	/**
	 * The birth date and time fields hold the record's values as parsed, then the shifted time
	 * once PaipanStartListener corrects them when calendarType is not 0; SaveRecordClickListener
	 * writes them back into a record.
	 */
	public static int birthYear;
	public static int birthMonth;
	public static int birthDay;
	public static int birthHour;
	
	/**
	 * Fourteen empty strings, one per field of a stored record.
	 */
	public static String[] blankFields = {"", "", "", "", "", "", "", "", "", "", "", "", "", ""};
	/**
	 * PaipanStartListener does nothing on a click unless this is true.
	 */
	public static boolean licenseValid;
	// 控件文字大小
	public static int controlFontSize = 18;
	// 窗口文字大小
	public static int windowFontSize = 16;
	// 年、月、日、时四柱的干支文字，PaipanActivity填写
	public static String yearPillarText;
	public static String monthPillarText;
	public static String dayPillarText;
	public static String hourPillarText;
	/**
	 * Read once when the class is first initialized, so it keeps that year for as long as the
	 * process lives.
	 */
	public static int currentYear = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
	// 非空时放在公历生日之前，并加上与北京的时差一行
	public static String extraNote = "";
}
