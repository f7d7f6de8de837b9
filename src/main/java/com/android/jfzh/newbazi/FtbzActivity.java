/*
 * Works back from four chosen pillars to matching calendar dates, and builds the full text chart
 * report from the shared MingliState fields. onCreate resets the shared state, looks up the views,
 * applies the font size, attaches listener objects and fills the two stem spinners. The branch,
 * month and hour spinners are filled by populateYearSpinners and populateDaySpinners, each
 * choosing a resource list from a stem index. searchBirthDates reads the public index fields,
 * scans 1900 to 2099 with LunarCalendar, stores up to four matches in the result arrays and shows
 * them as radio buttons. buildReport and getWeekdayText are static and read only MingliState,
 * BaziCalculator and LunarCalendar, so MingliState must be filled before either runs.
 */
package com.android.jfzh.newbazi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Calendar;

public class FtbzActivity extends Activity {

    /**
     * Parallel result arrays written by searchBirthDates, one slot per match in the order found.
     * Its reset loop leaves every slot past the match count at 0.
     */
    int[] resultYears = new int[4];
    int[] resultMonths = new int[4];
    int[] resultDays = new int[4];
    int[] resultHours = new int[4];
    Spinner yearStemSpinner;
    Spinner yearBranchSpinner;
    Spinner monthSpinner;
    Spinner dayStemSpinner;
    Spinner dayBranchSpinner;
    Spinner hourSpinner;
    String gender;
    /**
     * Compared against i % 10 and i % 12 in a 0..59 cycle, so yearStem must be 0..9 and
     * yearBranch 0..11.
     */
    public int yearStem;
    public int yearBranch;
    /**
     * Month-pillar index: the searched month is monthPillar + 2, so 0 gives month 2, 10 gives 12
     * and 11 wraps to month 1 of the next year.
     */
    public int monthPillar;
    String yearText;
    String monthText;
    String dayText;
    String timeText;
    String hourText;
    String minuteText;
    int selectedDateOption;
    /**
     * Same ranges as yearStem/yearBranch: 0..9 and 0..11.
     */
    public int dayStem;
    public int dayBranch;
    /**
     * Hour-pillar index; searchBirthDates reports hour birthHourIndex * 2, so 0 gives 00时 and 6
     * gives 12时.
     */
    public int birthHourIndex;
    private RadioGroup genderGroup;
    private RadioGroup dateTypeGroup;
    private RadioButton dateOption3;
    private RadioButton dateOption4;
    private TextView resultTitle;
    EditText userText;
    EditText nameInput;
    RadioButton dateOption1;
    RadioButton dateOption2;
    Intent launchIntent = null;

    /**
     * Fills the year-branch and month spinners from stem index y. The parity of y picks dizhi_0 or
     * dizhi_1, and y % 10 picks one of five month lists. A y outside 0..9 that is negative matches
     * no branch, and those spinners keep their old adapters.
     */
    final void populateYearSpinners(int y) {
        if (y % 2 == 0) {
            String[] dizhi0 = getResources().getStringArray(R.array.dizhi_0);
            ArrayAdapter<String> adapter0 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                    dizhi0);
            yearBranchSpinner.setAdapter(adapter0);
        }
        if (y % 2 == 1) {
            String[] dizhi1 = getResources().getStringArray(R.array.dizhi_1);
            ArrayAdapter<String> adapter1 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                    dizhi1);
            yearBranchSpinner.setAdapter(adapter1);
        }
        // Stems five apart share a month list: 0 and 5 use yue0, 1 and 6 use yue1, and so on up to
        // 4 and 9 with yue4.
        if (
                ((y % 10) == 0) || ((y % 10) == 5))
        {
            String[] yue0 = getResources().getStringArray(R.array.yue0);
            ArrayAdapter<String> adapter0 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                    yue0);
            monthSpinner.setAdapter(adapter0);
        }
        if (
                ((y % 10) == 1) || ((y % 10) == 6))
        {
            String[] yue1 = getResources().getStringArray(R.array.yue1);
            ArrayAdapter<String> adapter0 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                    yue1);
            monthSpinner.setAdapter(adapter0);
        }
        if (
                ((y % 10) == 2) || ((y % 10) == 7))
        {
            String[] yue2 = getResources().getStringArray(R.array.yue2);
            ArrayAdapter<String> adapter0 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                    yue2);
            monthSpinner.setAdapter(adapter0);
        }
        if (
                ((y % 10) == 3) || ((y % 10) == 8))
        {
            String[] yue3 = getResources().getStringArray(R.array.yue3);
            ArrayAdapter<String> adapter0 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                    yue3);
            monthSpinner.setAdapter(adapter0);
        }
        if (((y % 10) == 4) || ((y % 10) == 9)) {
            String[] yue4 = getResources().getStringArray(R.array.yue4);
            ArrayAdapter<String> adapter0 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                    yue4);
            monthSpinner.setAdapter(adapter0);
        }
    }

    /**
     * Hides all result views, then recomputes matches from the current index fields. Each call
     * starts from a clean result state.
     */
    final void searchBirthDates() {
        dateOption1.setVisibility(View.GONE);
        dateOption2.setVisibility(View.GONE);
        dateOption3.setVisibility(View.GONE);
        dateOption4.setVisibility(View.GONE);
        resultTitle.setVisibility(View.GONE);
        // 在1900至2099年间按六十年一轮查找年柱相同的年份，
        // 再在所选月柱对应的月份中查找日柱相同的日子，最多保留四个结果
        LunarCalendar ln = new LunarCalendar();
        int i;
        // Clears the earlier search so stale dates never survive in unused slots.
        for (i = 0; i < 4; i++) {
            resultYears[i] = 0;
            resultMonths[i] = 0;
            resultDays[i] = 0;
            resultHours[i] = 0;
        }
        int yz = 0;// 年柱在六十甲子中的序号
        // Finds the position in the 60-cycle whose stem and branch equal the selection. For
        // example, stem 2 and branch 6 give 42, since 42 % 10 = 2 and 42 % 12 = 6. If the stem and
        // branch differ in parity, no i matches and yz stays 0.
        for (i = 0; i < 60; i++) {
            if ((i % 12 == yearBranch)
                    && (i % 10 == yearStem)) {
                yz = i;
                break;
            }
        }
        // Same cycle lookup for the day pillar. Its index yts is compared with each day's cycle
        // index below.
        int yts = 0;// 日柱在六十甲子中的序号
        for (i = 0; i < 60; i++) {
            if ((i % 12 == dayBranch)
                    && (i % 10 == dayStem)) {
                yts = i;
                break;
            }
        }
        int tryMonth = monthPillar + 2;
        int tryCount = 0;
        int tryY;
        // Candidate years are yz + 1864 + 60i, so each has the same cycle position as the chosen
        // year pillar. With yz = 42 the loop tries 1906, 1966, 2026 and 2086. The 1900..2099
        // window holds at most four such years, which matches the four result slots.
        for (i = 0; (yz + 1864 + 60 * i) < 2100; i++) {
            tryY = yz + 1864 + 60 * i;
            // Reset on each pass because a match below can advance tryMonth, and tryY with it,
            // into the next month.
            tryMonth = monthPillar + 2;
            if (tryY < 1900)
                continue;
            // monthPillar 11 gives 13, which becomes month 1 of the following year.
            if (tryMonth > 12) {
                tryMonth -= 12;
                tryY++;
            }
            // ys days are scanned from a start offset tgindex within the month. dg is the cycle
            // index of the first scanned day (j = 0), so day j has index (dg + j) % 60.
            int ys = ln.getSegmentLength(tryY, tryMonth);
            int tgindex = ln.getStartOffset(tryY, tryMonth * 2 - 2);
            int dg = ln.getCycleStart(tryY, tryMonth, tgindex);
            for (int j = 0; j < ys; j++) {
                int ngindex = (dg + j) % 60;
                if (ngindex != yts)
                    continue;
                int d = j;
                // 超出本月天数的日子落在下个月
                if (j > (ln.getMonthDays(tryY, tryMonth) - tgindex)) {
                    // Example: with 31 month days and tgindex 6, j = 10 gives day 16, j = 25 gives
                    // day 31, and j = 26 gives day 1 of the next month. Month 12 rolls over to
                    // month 1 of the next year.
                    d = j - (ln.getMonthDays(tryY, tryMonth) - tgindex);
                    if (tryMonth < 12)
                        tryMonth++;
                    else {
                        tryMonth++;
                        tryMonth -= 12;
                        tryY++;
                    }
                } else
                    d += tgindex;
                // Only the hour is filled from the selected hour pillar. It is even, with no
                // minute.
                int h = birthHourIndex * 2;
                resultYears[tryCount] = tryY;
                resultMonths[tryCount] = tryMonth;
                resultDays[tryCount] = d;
                resultHours[tryCount] = h;
                tryCount++;
                // Zero-padded label; for example year 1966, month 3, day 5 and hour index 3
                // produce 1966年03月05日06时.
                String result = "" + tryY + "年" + (tryMonth < 10 ? "0": "")
                        + tryMonth + "月" + (d < 10 ? "0": "") + d + "日"
                        + (h < 10 ? "0": "") + h + "时";
                if (tryCount == 1) {
                    resultTitle.setVisibility(View.VISIBLE);
                    resultTitle.setText("符合这个八字的日期：");
                    // A first match in year 1900 sets the title, but dateOption1 stays hidden. The
                    // match is still stored in slot 0 and counted.
                    if (tryY != 1900) {
                        dateOption1.setVisibility(View.VISIBLE);
                        dateOption1.setText(result);
                    }
                }
                if (tryCount == 2) {
                    dateOption2.setVisibility(View.VISIBLE);
                    dateOption2.setText(result);
                }
                if (tryCount == 3) {
                    dateOption3.setVisibility(View.VISIBLE);
                    dateOption3.setText(result);
                }
                if (tryCount == 4) {
                    dateOption4.setVisibility(View.VISIBLE);
                    dateOption4.setText(result);
                }
                // At most one day is taken per candidate year. The scan then moves to the next
                // 60-year step.
                break;
            }
        }
        // The title doubles as the "not found" message when no candidate year produced a matching
        // day.
        if (tryCount == 0) {
            resultTitle.setVisibility(View.VISIBLE);
            resultTitle.setText("没有找到符合这个八字的日期！");
        }
    }

    /**
     * Same scheme as populateYearSpinners, but for the day-branch and hour spinners. Parity of y
     * picks the branch list, and y % 10 pairs (0/5 … 4/9) pick one of shi0..shi4.
     */
    final void populateDaySpinners(int y) {
        if (y % 2 == 0) {
            String[] dizhi0 = getResources().getStringArray(R.array.dizhi_0);
            ArrayAdapter<String> adapter0 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                    dizhi0);
            dayBranchSpinner.setAdapter(adapter0);
        }
        if (y % 2 == 1) {
            String[] dizhi1 = getResources().getStringArray(R.array.dizhi_1);
            ArrayAdapter<String> adapter1 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                    dizhi1);
            dayBranchSpinner.setAdapter(adapter1);
        }
        if (
                ((y % 10) == 0) || ((y % 10) == 5))
        {
            String[] shi0 = getResources().getStringArray(R.array.shi0);
            ArrayAdapter<String> adapter0 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                    shi0);
            hourSpinner.setAdapter(adapter0);
        }
        if (((y % 10) == 1) || ((y % 10) == 6)) {
            String[] shi1 = getResources().getStringArray(R.array.shi1);
            ArrayAdapter<String> adapter0 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                    shi1);
            hourSpinner.setAdapter(adapter0);
        }
        if (((y % 10) == 2) || (( y % 10) == 7)) {
            String[] shi2 = getResources().getStringArray(R.array.shi2);
            ArrayAdapter<String> adapter0 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                    shi2);
            hourSpinner.setAdapter(adapter0);
        }
        if (((y % 10) == 3) || ((y % 10) == 8)) {
            String[] shi3 = getResources().getStringArray(R.array.shi3);
            ArrayAdapter<String> adapter0 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                    shi3);
            hourSpinner.setAdapter(adapter0);
        }
        if (((y % 10) == 4) || ((y % 10) == 9)) {
            String[] shi4 = getResources().getStringArray(R.array.shi4);
            ArrayAdapter<String> adapter0 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                    shi4);
            hourSpinner.setAdapter(adapter0);
        }
    }

    /**
     * Assembles the multi-line chart report as one string from MingliState, with sections for
     * birth data, solar terms, luck start, nayin, the stem/branch grid, void branches, luck
     * periods, yearly flow and pattern analysis. It needs every index field in MingliState to be
     * in range for the gan, zhi and tenGodTable lookups.
     */
    public static String buildReport() {
        String sym = "";
        String[] gan = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
        String[] zhi = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
        LunarCalendar ln = new LunarCalendar();
        BaziCalculator bc = new BaziCalculator();
        String weekday = getWeekdayText();
        String strengthText = bc.getPatternText();
        String shensha = bc.getPillarAnalysis();
        // The marker after the day stem comes from the prefix of the pattern text: 身弱 ▽, 从弱 ▼, 身旺
        // △, 从强 ▲. Any other prefix leaves it empty.
        if (strengthText.startsWith("身弱")) {
            sym = "▽";
        } else if (strengthText.startsWith("从弱")) {
            sym = "▼";
        }
        if (strengthText.startsWith("身旺")) {
            sym = "△";
        } else if (strengthText.startsWith("从强")) {
            sym = "▲";
        }

        String daYunAges1 = "";
        String daYunYears1 = "";
        for (int i = 0; i < MingliState.dayunSteps; i++) {
            daYunAges1 = daYunAges1
                    + String.valueOf(MingliState.startAge + 10 * i)
                    + (i == 0 ? "岁": "　") + "　";
            daYunYears1 = daYunYears1
                    + String.valueOf(toTwoDigitYear(MingliState.liuNianStartYear
                    + 10 * i)) + (i == 0 ? "年": "　") + "　";
        }
        // A single-digit start age gets a leading 0 so the age row keeps its width, turning 3岁
        // into 03岁. trim() strips only characters up to U+0020, so the full-width spaces stay.
        String daYunAges = (MingliState.startAge < 10 ? "0": "") + daYunAges1;
        daYunAges = daYunAges.trim();
        String daYunYears = daYunYears1;
        daYunYears = daYunYears.trim();
        // The age line counts the birth year as 1, so a year difference of 30 prints 31岁. The
        // ten-god row indexes tenGodTable by the day stem against each other stem, and the day
        // column itself prints 日.
        String ftbzJG = MingliState.recordName
                + " "
                + (MingliState.gender.equals("男") ? "乾造": "坤造")
                + "\n"
                + "命主今年是"
                + (MingliState.currentYear - MingliState.birthYear + 1) + "岁" + "\n"
                + "【生辰】" + MingliState.baziText + " " + weekday + "\n"
                + MingliState.extraNote + MingliState.solarDateText
                + MingliState.birthHour + "时" + MingliState.birthMinute + "分"
                + "\n"
                + (MingliState.extraNote == "" ? "": "与北京时差："
                + MingliState.trueSolarOffsetText + "\n")
                + "【节气】 "
                + ln.getJieQi(MingliState.birthYear, MingliState.birthMonth)
                + "\n" + "【起运】 " + MingliState.qiyunText + "\n" + "【交运】 "
                + MingliState.jiaoyunText + "\n" + "【纳音】 " + "年-"
                + bc.getYearNaYin(MingliState.yearCycleIndex) + "  " + "月-"
                + bc.getNaYin(MingliState.monthStemIndex, MingliState.monthBranchIndex)
                + "  " + "日-"
                + bc.getNaYin(MingliState.dayStemIndex, MingliState.dayBranchIndex)
                + "  " + "时-"
                + bc.getNaYin(MingliState.hourStemIndex, MingliState.hourBranchIndex)
                + "\n\n"
                + "　　"
                + bc.tenGodTable[MingliState.dayStemIndex][MingliState.yearStemIndex]
                + "　　"
                + bc.tenGodTable[MingliState.dayStemIndex][MingliState.monthStemIndex]
                + "　　"
                + "日"
                + "　　"
                + bc.tenGodTable[MingliState.dayStemIndex][MingliState.hourStemIndex]
                + "\n"
                + "　　"
                + gan[MingliState.yearStemIndex]
                + (MingliState.yearStemYang ? "︿": "﹀") + "　"
                + gan[MingliState.monthStemIndex]
                + (MingliState.monthStemYang ? "︿": "﹀") + "　"
                + gan[MingliState.dayStemIndex] + sym + "　"
                + gan[MingliState.hourStemIndex]
                + (MingliState.hourStemYang ? "︿": "﹀") + "\n"
                + "　　" + zhi[MingliState.yearBranchIndex] + MingliState.yearBranchNote
                + "　" + zhi[MingliState.monthBranchIndex]
                + MingliState.monthBranchNote + "　"
                + zhi[MingliState.dayBranchIndex] + MingliState.dayBranchNote + "　"
                + zhi[MingliState.hourBranchIndex] + MingliState.hourBranchNote
                + "\n\n" + "【空亡】 " + "年-"
                + bc.getXunKong(MingliState.yearStemIndex, MingliState.yearBranchIndex)
                + " " + "月-"
                + bc.getXunKong(MingliState.monthStemIndex, MingliState.monthBranchIndex)
                + " " + "日-" + ln.branchNames[MingliState.dayVoidIndex1]
                + ln.branchNames[MingliState.dayVoidIndex2] + " "
                + "时-"
                + bc.getXunKong(MingliState.hourStemIndex, MingliState.hourBranchIndex)
                + "\n\n" + "【大运】" + "\n" + bc.getDaYun(MingliState.dayunSteps) + "\n"
                + daYunAges + "\n" + daYunYears + "\n\n" + "【流年】 " + "\n"
                + bc.getLiuNian(MingliState.dayunSteps) + "\n" + "【格局分析】\n"
                + "　　本命造" + strengthText + "\n" + "【四柱分析】 " + "\n" + shensha
                + "\n";
        return ftbzJG;
    }

    /**
     * Drops the first two characters of the decimal year, so 1995 becomes "95". A year with fewer
     * than two digits makes substring throw.
     */
    static String toTwoDigitYear(int year) {
        String yearStr = String.valueOf(year);
        return yearStr.substring(2, yearStr.length());
    }

    /**
     * Weekday of the MingliState birth date. MingliState.birthMonth is 1-based, while Calendar
     * months are 0-based. The time-of-day fields keep the current time and do not affect the day.
     */
    public static String getWeekdayText() {
        String[] labels = { "日", "一", "二", "三", "四", "五", "六" };
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, MingliState.birthYear);
        cal.set(Calendar.MONTH, MingliState.birthMonth - 1);
        cal.set(Calendar.DAY_OF_MONTH, MingliState.birthDay);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). Subtracting 1 maps 1 to "日" and 7 to
        // "六".
        int index = cal.get(Calendar.DAY_OF_WEEK);
        return "星期" + labels[index - 1];
    }

    /**
     * Entry point of the screen. It must run before any listener or search, since it assigns every
     * view field those methods use.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ftbz);
        // Overwrites shared MingliState defaults, which other screens may have set, so a report
        // built from this screen starts from a known name, gender and calendar type.
        MingliState.recordName = "某君";
        MingliState.birthPlace = "不清楚";
        MingliState.gender = "男";
        MingliState.extraNote = "";
        MingliState.calendarType = 0;
        gender = "男";
        yearStem = 0;
        yearBranch = 0;
        monthPillar = 0;
        dayStem = 0;
        dayBranch = 0;
        birthHourIndex = 0;
        genderGroup = (RadioGroup) findViewById(R.id.ftbz_xb);
        userText = (EditText) findViewById(R.id.ftbz_usertxt);
        nameInput = (EditText) findViewById(R.id.ftbz_name);
        Button btn_cancel = (Button) findViewById(R.id.ftbz_cancel);
        Button btn_ftrq = (Button) findViewById(R.id.ftbz_ftrq);
        Button btn_pp = (Button) findViewById(R.id.ftbz_pp);
        dateTypeGroup = (RadioGroup) findViewById(R.id.ftbz_rq);
        TextView txtv_usertxt = (TextView) findViewById(R.id.ftbz_txt1);
        TextView txtv_usertxt1 = (TextView) findViewById(R.id.ftbz_txt2);
        TextView txt_name = (TextView) findViewById(R.id.ftbz_txtname);
        TextView txt_xb = (TextView) findViewById(R.id.ftbz_txtxb);
        TextView txt_nzh = (TextView) findViewById(R.id.ftbz_txtnzh);
        TextView txt_yzh = (TextView) findViewById(R.id.ftbz_txtyzh);
        TextView txt_rzh = (TextView) findViewById(R.id.ftbz_txtrzh);
        TextView txt_szh = (TextView) findViewById(R.id.ftbz_txtszh);
        resultTitle = (TextView) findViewById(R.id.ftbz_titleyxrq);
        RadioButton rbtn_boy = (RadioButton) findViewById(R.id.ftbz_boy);
        RadioButton rbtn_girl = (RadioButton) findViewById(R.id.ftbz_girl);
        dateOption1 = (RadioButton) findViewById(R.id.ftbz_rq1);
        dateOption2 = (RadioButton) findViewById(R.id.ftbz_rq2);
        dateOption3 = (RadioButton) findViewById(R.id.ftbz_rq3);
        dateOption4 = (RadioButton) findViewById(R.id.ftbz_rq4);
        yearStemSpinner = (Spinner) findViewById(R.id.ngan);
        yearBranchSpinner = (Spinner) findViewById(R.id.nzhi);
        monthSpinner = (Spinner) findViewById(R.id.yzhu);
        dayStemSpinner = (Spinner) findViewById(R.id.rgan);
        dayBranchSpinner = (Spinner) findViewById(R.id.rzhi);
        hourSpinner = (Spinner) findViewById(R.id.szhu);
        nameInput.setTextSize(MingliState.fontSize);
        txt_name.setTextSize(MingliState.fontSize);
        txt_xb.setTextSize(MingliState.fontSize);
        txt_nzh.setTextSize(MingliState.fontSize);
        txt_yzh.setTextSize(MingliState.fontSize);
        txt_rzh.setTextSize(MingliState.fontSize);
        txt_szh.setTextSize(MingliState.fontSize);
        resultTitle.setTextSize(MingliState.fontSize);
        txtv_usertxt.setTextSize(MingliState.fontSize);
        txtv_usertxt1.setTextSize(MingliState.fontSize);
        rbtn_boy.setTextSize(MingliState.fontSize);
        rbtn_girl.setTextSize(MingliState.fontSize);
        dateOption1.setTextSize(MingliState.fontSize);
        dateOption2.setTextSize(MingliState.fontSize);
        dateOption3.setTextSize(MingliState.fontSize);
        dateOption4.setTextSize(MingliState.fontSize);
        btn_ftrq.setTextSize(MingliState.fontSize);
        btn_pp.setTextSize(MingliState.fontSize);
        btn_cancel.setTextSize(MingliState.fontSize);
        // Each listener gets this activity and reaches the index fields and populate methods
        // through it.
        btn_cancel.setOnClickListener(new CancelClickListener(this));
        genderGroup.setOnCheckedChangeListener(new GenderCheckedListener(this));
        dateTypeGroup.setOnCheckedChangeListener(new DateTypeCheckedListener(this));
        btn_pp.setOnClickListener(new PpClickListener(this));
        btn_ftrq.setOnClickListener(new FtrqClickListener(this));
        // The year and day stem spinners get separate adapters over the same tiangan array. The
        // branch, month and hour spinners get no adapter here and are filled only by the populate
        // methods.
        String[] gan = getResources().getStringArray(R.array.tiangan);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, gan);
        yearStemSpinner.setAdapter(adapter);
        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, gan);
        dayStemSpinner.setAdapter(adapter1);
        yearStemSpinner
                .setOnItemSelectedListener(new YearStemSelectedListener(this));
        yearBranchSpinner
                .setOnItemSelectedListener(new YearBranchSelectedListener(this));
        monthSpinner.setOnItemSelectedListener(new MonthSelectedListener(this));
        dayStemSpinner
                .setOnItemSelectedListener(new DayStemSelectedListener(this));
        dayBranchSpinner
                .setOnItemSelectedListener(new DayBranchSelectedListener(this));
        hourSpinner.setOnItemSelectedListener(new HourSelectedListener(this));
    }
}
