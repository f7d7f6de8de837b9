/*
 * Shows one chart result passed in the launching Intent's "paipanxinxi" extra. onCreate splits
 * that text into five sections by their headings. It builds the four pillar strings in MingliState
 * from its stem and branch index fields and sizes the controls from MingliState's font settings.
 * It then fills the two scrolling texts with the base and 流年 sections. The 大运 spinner lists
 * DayunData.dayunLabels and the 流年 spinner lists spinnerItems. Every listener created at the end
 * of onCreate is handed this activity, whose section strings and widgets are package-visible
 * fields.
 */
package com.android.jfzh.newbazi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

public class PaipanActivity extends Activity {
	/**
	 * Ten entries backing the 流年 spinner. All start empty, and updateLiunianSpinner shows whatever
	 * they hold when it runs.
	 */
	String[] spinnerItems = { "", "", "", "", "", "", "", "", "", "" };

	TextView paipanText1, paipanText2, paipanText3, paipanText4,
			liunianDetailText, liuyueText;
	Button backButton, saveButton, chengguButton, yunBackButton;
	Button yunYearButton;
	Spinner liunianSpinner;
	Intent intent = null;
	String liuyueTip;
	private boolean isFirstRun = true;

	// 新建排盘文本变量paipanText
	String paipanText;
	/**
	 * Sections cut out of paipanInfo in onCreate. Each starts with its own heading, while
	 * baseSection holds everything before 【流年】.
	 */
	String liunianSection;
	String gejuSection;
	String sizhuSection;
	String baseSection;
	String careerSection;
	TextView mainText, liunianMainText;
	TextView dayunText,liunianText;
	Spinner dayunSpinner;
	private RelativeLayout mainLayout;
	private LinearLayout subLayout;
	/**
	 * Raw chart text from the launching Intent; all five section fields are substrings of it.
	 */
	private String paipanInfo;
	/**
	 * Created with the other field initializers, before onCreate runs, with this activity as its
	 * context.
	 */
	DbHelper helper = new DbHelper(this);

	// 刷新流年栏的下拉组件
	final void updateLiunianSpinner() {
		// Builds a new adapter over spinnerItems on each call, so the spinner shows the array's
		// current contents. The item-selected listener set in onCreate stays attached to the
		// spinner.
		final ArrayAdapter<String> liunianAdapter = new ArrayAdapter<>(this,
				android.R.layout.simple_spinner_item, spinnerItems);
		liunianSpinner.setAdapter(liunianAdapter);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_paipan);
		// 接收参数传递过来的排盘信息文本
		Intent intent = getIntent();
		// getExtras() returns null when the Intent has no extras, and getString returns null for a
		// missing key. Either way the indexOf calls below throw, so the caller has to supply
		// paipanxinxi.
		Bundle bundle = intent.getExtras();
		paipanInfo = bundle.getString("paipanxinxi");// paipanxinxi是传递排盘信息的变量名

		// 把干支名称准备好，以便显示
		MingliState.yearPillarText = MingliState.heavenlyStems[MingliState.yearStemIndex]
				+ MingliState.earthlyBranches[MingliState.yearBranchIndex];// 年干支
		// Like the year pillar above, each pillar is a heavenlyStems name followed by an
		// earthlyBranches name, chosen by MingliState's index fields. Those indices must be in
		// range for both arrays.
		MingliState.monthPillarText = MingliState.heavenlyStems[MingliState.monthStemIndex]
				+ MingliState.earthlyBranches[MingliState.monthBranchIndex];// 月干支
		MingliState.dayPillarText = MingliState.heavenlyStems[MingliState.dayStemIndex]
				+ MingliState.earthlyBranches[MingliState.dayBranchIndex];// 日干支
		MingliState.hourPillarText = MingliState.heavenlyStems[MingliState.hourStemIndex]
				+ MingliState.earthlyBranches[MingliState.hourBranchIndex];// 时干支

		String shangShenLiuyue = getString(R.string.txt_liuyue);

		// indexOf gives -1 for a missing heading. The substrings below need all four headings
		// present, in the order 【流年】, 【格局分析】, 【四柱分析】, 【第一事业】, or they throw
		// StringIndexOutOfBoundsException.
		int liunianipos = paipanInfo.indexOf("【流年】");
		int gejupos = paipanInfo.indexOf("【格局分析】");
		int sizhupos = paipanInfo.indexOf("【四柱分析】");
		int cpos = paipanInfo.indexOf("【第一事业】");

		// 按段落标题把排盘信息拆分成几部分
		baseSection = paipanInfo.substring(0, liunianipos);
		// Example: with headings at 40, 120, 200 and 260 in a 300-character text, the sections are
		// [0,40), [40,120), [120,200), [200,260) and [260,300).
		liunianSection = paipanInfo.substring(liunianipos, gejupos);
		gejuSection = paipanInfo.substring(gejupos, sizhupos);
		sizhuSection = paipanInfo.substring(sizhupos, cpos);
		careerSection = paipanInfo.substring(cpos, paipanInfo.length());

		liuyueTip = "流月提示:\n\n" + shangShenLiuyue;

		// paipanText is a copy of baseSection with the six marker symbols turned into full-width
		// spaces to keep columns aligned. mainText below still starts with the unreplaced
		// baseSection.
		paipanText = baseSection.replace("▽", "　");
		paipanText = paipanText.replace("▼", "　"); // 标记符号替换成全角空格，以便整齐对齐
		paipanText = paipanText.replace("△", "　");
		paipanText = paipanText.replace("▲", "　");
		paipanText = paipanText.replace("﹀", "　"); // 标记符号替换成全角空格，以便整齐对齐
		paipanText = paipanText.replace("︿", "　");

		// Reset to false each time this screen is created.
		MingliState.showCompact = false;

		liunianMainText = (TextView) findViewById(R.id.textmain_liunian);
		mainText = (TextView) findViewById(R.id.textmain);
		mainLayout = (RelativeLayout) findViewById(R.id.linearLayout1);
		subLayout = (LinearLayout) findViewById(R.id.linearLayout2);
		// 排盘文本1
		paipanText1 = (TextView) findViewById(R.id.paipantext1);
		paipanText2 = (TextView) findViewById(R.id.paipantext2);
		paipanText3 = (TextView) findViewById(R.id.paipantext3);
		paipanText4 = (TextView) findViewById(R.id.paipantext4);

		liunianDetailText = (TextView) findViewById(R.id.paipantext_liunian);
		liuyueText = (TextView) findViewById(R.id.paipantext_liuyue);

		saveButton = (Button) findViewById(R.id.savemingli);
		backButton = (Button) findViewById(R.id.mingliback);
		chengguButton = (Button) findViewById(R.id.chenggumingli);
		// 大运流年选择按钮
		yunYearButton = (Button) findViewById(R.id.yunyearjianduan);
		
		dayunText = (TextView) findViewById(R.id.pp_tvdayun);
		liunianText = (TextView) findViewById(R.id.pp_tvliunian);
		yunBackButton = (Button) findViewById(R.id.ynjd_back);//大运流年后退按钮
		dayunSpinner = (Spinner) findViewById(R.id.jdDayun);//大运选择组件
		liunianSpinner = (Spinner) findViewById(R.id.jdLiunian);//流年选择组件

		//八字基本界面及流年界面均可滑动
		mainText.setMovementMethod(ScrollingMovementMethod.getInstance());
		liunianMainText.setMovementMethod(ScrollingMovementMethod.getInstance());
		
		// Initial contents are the base section with its markers intact and the 流年 section.
		mainText.setText(baseSection);
		liunianMainText.setText(liunianSection);

		// 为所有交互控件设定统一字号
		// MingliState.controlFontSize 控件文字大小； MingliState.windowFontSize 窗口文字大小
		saveButton.setTextSize(MingliState.controlFontSize);
		chengguButton.setTextSize(MingliState.controlFontSize);
		yunYearButton.setTextSize(MingliState.controlFontSize);
		backButton.setTextSize(MingliState.controlFontSize);
		//大运干支，流年干支文本
		dayunText.setTextSize(MingliState.controlFontSize);
		liunianText.setTextSize(MingliState.controlFontSize);
		yunBackButton.setTextSize(MingliState.controlFontSize);
		paipanText1.setTextSize(MingliState.controlFontSize);
		paipanText2.setTextSize(MingliState.controlFontSize);
		paipanText3.setTextSize(MingliState.controlFontSize);
		paipanText4.setTextSize(MingliState.controlFontSize);
		liunianDetailText.setTextSize(MingliState.controlFontSize);
		liuyueText.setTextSize(MingliState.controlFontSize);

		// 排盘信息
		mainText.setTextSize(MingliState.windowFontSize);
		//流年信息
		liunianMainText.setTextSize(MingliState.windowFontSize);

		// 初始化大运下拉组件
		final ArrayAdapter<String> dayunAdapter = new ArrayAdapter<>(this,
				android.R.layout.simple_spinner_item, DayunData.dayunLabels);
		dayunSpinner.setAdapter(dayunAdapter);
		dayunSpinner.setOnItemSelectedListener(new DayunItemSelectListener(this));//设置监听器
		
		// 初始化流年组件
		final ArrayAdapter<String> liunianAdapter = new ArrayAdapter<>(this,
				android.R.layout.simple_spinner_item, spinnerItems);
		// spinnerItems still holds ten empty strings at this point, so the 流年 spinner starts with
		// blank entries. updateLiunianSpinner repeats this adapter setup.
		liunianSpinner.setAdapter(liunianAdapter);
		liunianSpinner.setOnItemSelectedListener(new DayunSelectListener(this));

		// 返回按钮
		backButton.setOnClickListener(new MingliBackClickListener(this));

		// 各文本控件的点击事件
		paipanText1.setOnClickListener(new ToggleTextListener(this));

		liunianDetailText.setOnClickListener(new ShowLiunianListener(this));// 流年释义

		liuyueText.setOnClickListener(new ShowSummaryListener(this));// 流月提示

		paipanText2.setOnClickListener(new ShowGejuListener(this));

		paipanText3.setOnClickListener(new ShowSizhuListener(this));

		paipanText4.setOnClickListener(new ShowCareerListener(this));

		yunBackButton.setOnClickListener(new ResetViewListener(this));//流年后退按钮
		
		// 保存命例。
		saveButton.setOnClickListener(new SaveRecordClickListener(this));

		// 呈现命例文本。
		chengguButton.setOnClickListener(new ShowBaziTextListener(this));

		// 显示大运流年下拉框
		yunYearButton.setOnClickListener(new ShowSelectorsListener(this));

	}

}
