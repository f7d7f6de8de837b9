/*
 * Turns the pillar indices that LunarCalendar.calculateLunar and calculateHourPillars leave in
 * MingliState into the report's analysis text. Stems run 0..9 and branches 0..11, and a stem's
 * element is stem / 2 in the order of elements, so most rules come down to modular arithmetic on
 * these indices. supportCount feeds the strength verdict and the favourable elements, and the
 * chief favourable element picks the career line. The 大运 and 流年 methods read DayunData and
 * liuNianStartYear, so getQiyunText must have run first; every method reads the shared state at
 * call time.
 */
package com.android.jfzh.newbazi;

import static com.android.jfzh.newbazi.MingliState.*;

/**
 * Works out what the report says beyond the calendar, from the pillars in MingliState: the ten
 * gods, the day master's strength, 神煞, 旬空, 纳音, the 大运 and 流年 columns and the 称骨 reading.
 */
public class BaziCalculator
{
	/**
	 * Pair r holds the two gods of element relation r (0 same ... 4 produces the day master): the
	 * even entry for the same polarity, the odd one for the opposite.
	 */
	private static final String[] tenGods = { "比肩", "劫财", "食神", "伤官", "偏财", "正财", "七杀", "正官", "偏印", "正印" };
	private static final String[] elements = { "木", "火", "土", "金", "水" };
	// 地支本气的天干：子癸 丑己 寅甲 卯乙 辰戊 巳丙 午丁 未己 申庚 酉辛 戌戊 亥壬
	private static final int[] branchStems = { 9, 5, 0, 1, 4, 2, 3, 5, 6, 7, 4, 8 };
	/**
	 * Two adjacent sixty-cycle pillars share one 纳音, so the thirty entries are indexed by cycle
	 * index / 2.
	 */
	private static final String[] naYin = { "海中金", "炉中火", "大林木", "路旁土", "剑锋金", "山头火", "涧下水", "城头土", "白蜡金",
			"杨柳木", "泉中水", "屋上土", "霹雳火", "松柏木", "长流水", "沙中金", "山下火", "平地木", "壁上土", "金箔金", "覆灯火", "天河水",
			"大驿土", "钗钏金", "桑柘木", "大溪水", "沙中土", "天上火", "石榴木", "大海水" };
	/**
	 * Indexed by element, in the order of elements.
	 */
	private static final String[] careers = { "教育、文化、出版、林木、医药", "电子、能源、餐饮、传媒、照明", "房地产、建筑、农业、仓储、中介",
			"金融、机械、五金、法律、汽车", "贸易、物流、旅游、水产、信息" };
	// 天乙贵人，按日干：甲戊庚牛羊，乙己鼠猴，丙丁猪鸡，辛虎马，壬癸兔蛇
	private static final int[][] nobleBranches = { { 1, 7 }, { 0, 8 }, { 11, 9 }, { 11, 9 }, { 1, 7 }, { 0, 8 }, { 1, 7 },
			{ 2, 6 }, { 3, 5 }, { 3, 5 } };
	// 文昌，按日干
	private static final int[] scholarBranches = { 5, 6, 8, 9, 8, 9, 11, 0, 2, 3 };
	// 驿马、桃花、华盖，按年支或日支所在三合局（branch % 4）：申子辰、巳酉丑、寅午戌、亥卯未
	private static final int[] horseBranches = { 2, 11, 8, 5 };
	private static final int[] peachBranches = { 9, 6, 3, 0 };
	private static final int[] canopyBranches = { 4, 1, 10, 7 };
	// 称骨：六十甲子年、农历月、农历日、时辰的骨重，单位为钱
	private static final int[] yearWeights = { 12, 9, 6, 7, 12, 5, 9, 8, 7, 8, 15, 9, 16, 8, 8, 19, 12, 6, 8, 7, 5, 15, 6, 16,
			15, 7, 9, 12, 10, 7, 15, 6, 5, 14, 14, 9, 7, 7, 9, 12, 8, 7, 13, 5, 14, 5, 9, 17, 5, 7, 12, 8, 8, 6, 19, 6, 8, 16,
			10, 6 };
	/**
	 * Indexed by lunar month minus one, 0 being 正月, as buildAnalysis receives it; dayWeights
	 * likewise by lunar day minus one, hourWeights by hour branch.
	 */
	private static final int[] monthWeights = { 6, 7, 18, 9, 5, 16, 9, 15, 18, 8, 9, 5 };
	private static final int[] dayWeights = { 5, 10, 8, 15, 16, 15, 8, 16, 8, 16, 9, 17, 8, 17, 10, 8, 9, 18, 5, 15, 10, 9, 8, 9,
			15, 18, 7, 8, 16, 6 };
	private static final int[] hourWeights = { 16, 6, 7, 10, 9, 16, 10, 8, 8, 9, 6, 6 };
	private static final String[] weightLines = { "骨轻，早年辛劳，凡事须靠自身奋斗。", "衣食可足，勤俭持家方得安稳。", "中平之命，踏实经营可得小成。",
			"福禄渐厚，中年以后多有进益。", "富足之命，事业有成，家道兴旺。", "骨重，福禄深厚，名利俱全。" };
	private static final String[] numerals = { "零", "一", "二", "三", "四", "五", "六", "七", "八", "九" };

	/** tenGodTable[i][j]: the ten god of stem j seen from day stem i. */
	public final String[][] tenGodTable = new String[10][10];

	/**
	 * Each entry comes from the element difference r = (j/2 - i/2) mod 5 and the stems' polarity.
	 * Example: day 甲 (0) seeing 丁 (3) gives r = 1 and differing parity, so index 3, 伤官.
	 */
	public BaziCalculator()
	{
		for (int i = 0; i < 10; i++)
			for (int j = 0; j < 10; j++)
				tenGodTable[i][j] = tenGods[((j / 2 - i / 2 + 5) % 5) * 2 + (i + j) % 2];
	}

	/** How the element of the day stem relates to element e: 0 same, 1 it produces ... 4 it is produced by. */
	private static int relation(int e)
	{
		// The +5 keeps the difference non-negative before %; example: a 甲 day (element 0) and
		// element 4 (水) give 4, the element that produces 木.
		return (e - dayStemIndex / 2 + 5) % 5;
	}

	/** The elements of the seven characters beside the day stem, the month branch counted three times. */
	private static int supportCount()
	{
		// Year, month and hour stems, then the 本气 stems of the year branch, of the month branch
		// three times, of the day branch and of the hour branch: nine entries, so support runs
		// 0..9.
		int[] stems = { yearStemIndex, monthStemIndex, hourStemIndex, branchStems[yearBranchIndex],
				branchStems[monthBranchIndex], branchStems[monthBranchIndex], branchStems[monthBranchIndex],
				branchStems[dayBranchIndex], branchStems[hourBranchIndex] };
		int support = 0;
		for (int stem : stems)
		{
			int r = relation(stem / 2);
			// Only the same element (0) and the element that produces the day master (4) count as
			// support.
			if (r == 0 || r == 4)
				support++;
		}
		return support;
	}

	/** The day master's strength: 身旺, 身弱, 从强 or 从弱, then the favourable elements. */
	public String getPatternText()
	{
		int support = supportCount();
		// 8-9 is 从强, 0-1 从弱, 5-7 身旺 and 2-4 身弱; example: support 6 gives 身旺（扶6抑3）.
		String verdict = support >= 8 ? "从强" : support <= 1 ? "从弱" : support >= 5 ? "身旺" : "身弱";
		String text = verdict + "（扶" + support + "抑" + (9 - support) + "），喜用";
		for (int r : favourable(support))
			text += elements[(dayStemIndex / 2 + r) % 5];
		return text;
	}

	/** The favourable relations, the first one chief: 印比 for a weak or 从强 chart, else 官杀财食伤. */
	private static int[] favourable(int support)
	{
		// Support 2..4 or 8..9 gets 印 then 比; 0, 1 and 5..7 get 官杀, 财 and 食伤 in that order.
		return support >= 8 || support <= 4 && support > 1 ? new int[] { 4, 0 } : new int[] { 3, 2, 1 };
	}

	private String pillarLine(String label, int stem, int branch, boolean day)
	{
		// The branch's ten god is that of its 本气 stem from branchStems; the day pillar's own stem
		// is shown as 日主.
		String line = label + heavenlyStems[stem] + earthlyBranches[branch] + "：天干"
				+ (day ? "日主" : tenGodTable[dayStemIndex][stem]) + "，地支" + tenGodTable[dayStemIndex][branchStems[branch]];
		String stars = "";
		if (branch == nobleBranches[dayStemIndex][0] || branch == nobleBranches[dayStemIndex][1])
			stars += " 天乙贵人";
		if (branch == scholarBranches[dayStemIndex])
			stars += " 文昌";
		// 驿马, 桃花 and 华盖 are counted from both the year and the day branch; the contains checks
		// keep a star from being listed twice when both branches give it, for example both in 申子辰.
		for (int base : new int[] { yearBranchIndex, dayBranchIndex })
		{
			if (branch == horseBranches[base % 4] && !stars.contains("驿马"))
				stars += " 驿马";
			if (branch == peachBranches[base % 4] && !stars.contains("桃花"))
				stars += " 桃花";
			if (branch == canopyBranches[base % 4] && !stars.contains("华盖"))
				stars += " 华盖";
		}
		return line + (stars.isEmpty() ? "" : "，神煞：" + stars.trim()) + "\n";
	}

	/** Each pillar's ten gods and 神煞, then 【第一事业】: the work that suits the chief favourable element. */
	public String getPillarAnalysis()
	{
		// Entry 0 of favourable is the chief relation; adding the day element gives the element
		// that chooses both the name and the careers entry.
		int chief = (dayStemIndex / 2 + favourable(supportCount())[0]) % 5;
		return pillarLine("年柱", yearStemIndex, yearBranchIndex, false)
				+ pillarLine("月柱", monthStemIndex, monthBranchIndex, false)
				+ pillarLine("日柱", dayStemIndex, dayBranchIndex, true)
				+ pillarLine("时柱", hourStemIndex, hourBranchIndex, false)
				+ "【第一事业】\n　　喜用" + elements[chief] + "，宜从事" + careers[chief] + "等行业。\n";
	}

	/** A pillar's two 旬空 branches. */
	public String getXunKong(int stem, int branch)
	{
		// The 旬 this pillar belongs to starts at branch - stem and covers ten branches, so the two
		// left over are at +10 and +11; adding 22 instead of 10 keeps the sum positive, since
		// branch - stem is at least -9. Example: 甲子 gives 10, 戌亥.
		int first = (branch - stem + 22) % 12;
		return earthlyBranches[first] + earthlyBranches[(first + 1) % 12];
	}

	public String getNaYin(int stem, int branch)
	{
		// cycleIndex needs a stem and a branch of the same parity.
		return getYearNaYin(LunarCalendar.cycleIndex(stem, branch));
	}

	public String getYearNaYin(int yearCycleIndex)
	{
		return naYin[yearCycleIndex / 2];
	}

	/** The first n 大运 pillars on one line, in the columns of the report's age and year lines. */
	public String getDaYun(int n)
	{
		String line = "";
		// Each label starts with a four-digit year and 年, five characters that substring(5) drops,
		// leaving the pillar; n is capped by the number of labels getQiyunText made.
		for (int i = 0; i < n && i < DayunData.dayunLabels.length; i++)
			line += DayunData.dayunLabels[i].substring(5) + "　";
		return line;
	}

	/** The 流年 pillars under the n 大运 columns, one line for each year of the ten. */
	public String getLiuNian(int n)
	{
		String text = "";
		for (int k = 0; k < 10; k++)
		{
			String line = "";
			for (int i = 0; i < n; i++)
				line += LunarCalendar.cycleName(LunarCalendar.yearCycle(liuNianStartYear + 10 * i + k)) + "　";
			text += line + "\n";
		}
		return text;
	}

	/** The ten gods of the 大运 and 流年 stems, and the 冲 and 合 their branches make with the chart. */
	public String analyzeDayunLiunian(String dayun, String liunian)
	{
		String[] labels = { "年支", "月支", "日支", "时支" };
		int[] branches = { yearBranchIndex, monthBranchIndex, dayBranchIndex, hourBranchIndex };
		String[] pillars = { dayun, liunian };
		String text = "";
		for (int p = 0; p < 2; p++)
		{
			String pillar = pillars[p];
			String name = p == 0 ? "大运" : "流年";
			// The pillar must begin with a stem character and then a branch character, as
			// cycleName writes them; indexOf turns them back into indices.
			int stem = java.util.Arrays.asList(heavenlyStems).indexOf(pillar.substring(0, 1));
			int branch = java.util.Arrays.asList(earthlyBranches).indexOf(pillar.substring(1, 2));
			text += name + pillar + "：天干" + heavenlyStems[stem] + "为" + tenGodTable[dayStemIndex][stem] + "\n";
			for (int i = 0; i < 4; i++)
			{
				// Branches six apart clash: 子午, 丑未 and so on.
				if ((branch - branches[i] + 12) % 12 == 6)
					text += "　　" + name + earthlyBranches[branch] + "冲" + labels[i] + earthlyBranches[branches[i]] + "\n";
				// The combining pairs are those whose indices sum to 1 modulo 12: 子丑, 寅亥, 卯戌, 辰酉,
				// 巳申, 午未.
				if ((branch + branches[i]) % 12 == 1)
					text += "　　" + name + earthlyBranches[branch] + "合" + labels[i] + earthlyBranches[branches[i]] + "\n";
			}
		}
		return text;
	}

	/** The 称骨 reading: the weights of year, lunar month, lunar day and hour summed, as 几两几钱. */
	public String buildAnalysis(int yearCycleIndex, int lunarMonth0, int lunarDay0, int hourBranch, String gender)
	{
		// lunarMonth0 and lunarDay0 are zero-based. The tables' smallest entries sum to 21 and
		// their largest to 71, so weight / 10 is 2..7 and weight / 10 - 2 stays in 0..5; any
		// gender other than 男 reads 女命. Example: 43 becomes 四两三钱 with weightLines[2].
		int weight = yearWeights[yearCycleIndex] + monthWeights[lunarMonth0] + dayWeights[lunarDay0] + hourWeights[hourBranch];
		return "【称骨】" + (gender.equals("男") ? "男命" : "女命") + "骨重" + numerals[weight / 10] + "两"
				+ (weight % 10 == 0 ? "" : numerals[weight % 10] + "钱") + "\n　　"
				+ weightLines[weight / 10 - 2] + "\n";
	}
}
