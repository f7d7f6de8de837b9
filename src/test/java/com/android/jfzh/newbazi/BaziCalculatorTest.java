/*
 * Unit tests for BaziCalculator that set the eight pillar indexes in MingliState directly. They
 * check the table lookups, the strength verdicts and pillar analysis, the bone-weight line, and
 * the clash and combination text for a luck cycle and a year. Stems run from 甲=0 to 癸=9 and
 * branches from 子=0 to 亥=11.
 */
package com.android.jfzh.newbazi;

import static com.android.jfzh.newbazi.MingliState.*;
import static org.junit.Assert.*;

import org.junit.Test;

public class BaziCalculatorTest
{
	private final BaziCalculator calculator = new BaziCalculator();

	/**
	 * Takes stem and branch pairs in year, month, day, hour order. The fields are static and
	 * shared, so each test sets all eight before it reads any result.
	 */
	private static void setPillars(int... stemsAndBranches)
	{
		yearStemIndex = stemsAndBranches[0];
		yearBranchIndex = stemsAndBranches[1];
		monthStemIndex = stemsAndBranches[2];
		monthBranchIndex = stemsAndBranches[3];
		dayStemIndex = stemsAndBranches[4];
		dayBranchIndex = stemsAndBranches[5];
		hourStemIndex = stemsAndBranches[6];
		hourBranchIndex = stemsAndBranches[7];
	}

	@Test
	public void tenGodsNaYinAndXunKong()
	{
		// The row is the day stem and the column is the other stem.
		assertEquals("七杀", calculator.tenGodTable[0][6]); // 甲 sees 庚
		assertEquals("正官", calculator.tenGodTable[1][6]); // 乙 sees 庚
		assertEquals("正印", calculator.tenGodTable[2][1]); // 丙 sees 乙
		assertEquals("劫财", calculator.tenGodTable[9][8]); // 癸 sees 壬
		assertEquals("海中金", calculator.getNaYin(0, 0));
		assertEquals("大海水", calculator.getNaYin(9, 11));
		// getYearNaYin takes one cycle index: 40 has stem 40 mod 10 = 0 (甲) and branch 40 mod 12 =
		// 4 (辰).
		assertEquals("覆灯火", calculator.getYearNaYin(40)); // 甲辰
		assertEquals("戌亥", calculator.getXunKong(0, 0));
		assertEquals("寅卯", calculator.getXunKong(0, 4)); // 甲辰旬
	}

	@Test
	public void strengthVerdicts()
	{
		// The verdict gives the support and restraint counts in brackets. These two charts test
		// the extremes, 9 to 0 and 0 to 9.
		setPillars(0, 2, 1, 3, 0, 11, 8, 0); // 甲寅 乙卯 甲亥 壬子: all wood and water
		assertTrue(calculator.getPatternText().startsWith("从强（扶9抑0），喜用水木"));
		setPillars(6, 8, 7, 9, 0, 6, 6, 8); // 甲 among 庚申 辛酉 午 申: all metal and fire
		assertTrue(calculator.getPatternText().startsWith("从弱（扶0抑9），喜用金土火"));
		setPillars(0, 4, 2, 2, 0, 4, 0, 0); // 甲辰 丙寅 甲辰 甲子
		assertTrue(calculator.getPatternText().startsWith("身旺"));
		// getPillarAnalysis reads the pillars set just above, so it has to follow setPillars.
		String analysis = calculator.getPillarAnalysis();
		assertTrue(analysis, analysis.startsWith("年柱甲辰：天干比肩，地支偏财，神煞：华盖\n月柱丙寅：天干食神，地支比肩，神煞：驿马\n"));
		setPillars(6, 6, 2, 2, 0, 6, 9, 1); // 庚午 丙寅 甲午 癸丑: the month's 寅 and 癸 support
		assertTrue(calculator.getPatternText().startsWith("身弱（扶4抑5），喜用水木"));
		assertTrue(calculator.getPillarAnalysis().endsWith("【第一事业】\n　　喜用水，宜从事贸易、物流、旅游、水产、信息等行业。\n"));
	}

	@Test
	public void boneWeights()
	{
		// All four arguments are zero-based, so (0, 2, 1, 3) below means the 甲子 year, the third
		// month, the second day and the 卯 hour. Those add up to 1.2+1.8+1.0+1.0 = 5.0, shown as
		// 五两. Only the first line of the text is compared.
		assertEquals("【称骨】女命骨重二两一钱", calculator.buildAnalysis(20, 4, 0, 1, "女").split("\n")[0]); // lightest
		// 甲子 1.2 + 三月 1.8 + 初二 1.0 + 卯时 1.0
		assertEquals("【称骨】男命骨重五两", calculator.buildAnalysis(0, 2, 1, 3, "男").split("\n")[0]);
	}

	@Test
	public void daYunAndLiuNianClashesAndCombinations()
	{
		setPillars(0, 4, 2, 2, 0, 4, 0, 0); // 甲辰 丙寅 甲辰 甲子
		// Both strings are pillars. Each branch is checked against all four chart branches, and
		// neither 戌 nor 亥 clashes or combines with the hour's 子, so no 时支 line appears.
		String text = calculator.analyzeDayunLiunian("戊戌", "乙亥");
		assertTrue(text, text.contains("大运戊戌：天干戊为偏财"));
		assertTrue(text, text.contains("大运戌冲年支辰"));
		assertTrue(text, text.contains("大运戌冲日支辰"));
		assertTrue(text, text.contains("流年乙亥：天干乙为劫财"));
		assertTrue(text, text.contains("流年亥合月支寅"));
		assertFalse(text, text.contains("时支"));
	}
}
