/*
 * Settings screen for three text sizes and the 起运步数 value. onCreate reads stored values from the
 * private "user" SharedPreferences, where 0 means nothing is stored. It sets each seek bar and
 * preview text from the stored value or the matching MingliState default, and fills the 起运步数
 * field, showing 6 when nothing is stored. The seek bars and the save and cancel buttons then get
 * listeners, each handed this activity. prefsEditor and the changed flag are package-visible
 * fields.
 */
package com.android.jfzh.newbazi;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

public class ShezhiActivity extends Activity {
	private SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	private int controlTextSize, windowTextSize, mingliTextSize,yunStep;

	TextView tipText, kjText, windowsText, yanshiText, mingliText, mingliListText;
	private TextView yunStepText;
	SeekBar kjSeekBar, winSeekBar, mingliSeekBar;
	Button saveButton, cancelButton;
	EditText yunStepEdit;

	/**
	 * Starts false each time this screen is created.
	 */
	boolean changed = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shezhi);

		tipText = (TextView) findViewById(R.id.shezhi_tishi);
		kjText = (TextView) findViewById(R.id.kjtxt);
		windowsText = (TextView) findViewById(R.id.windowstxt);
		yanshiText = (TextView) findViewById(R.id.yanshi);
		//起运步数
		yunStepText = (TextView) findViewById(R.id.tvyunstep);
		yunStepEdit = (EditText) findViewById(R.id.etyunstep);
		mingliText = (TextView) findViewById(R.id.minglitxt);
		mingliListText = (TextView) findViewById(R.id.mingliebiao);
		mingliSeekBar = (SeekBar) findViewById(R.id.mingliseekbar);
		kjSeekBar = (SeekBar) findViewById(R.id.kj);
		winSeekBar = (SeekBar) findViewById(R.id.win);
		saveButton = (Button) findViewById(R.id.shezhi_save);
		cancelButton = (Button) findViewById(R.id.shezhi_cancel);

		// 初始化时显示系统当前状态的设置结果
		prefs = getSharedPreferences("user", MODE_PRIVATE);
		// The editor is opened here and kept in a field; onCreate itself writes nothing through
		// it.
		prefsEditor = prefs.edit();
		// A stored 0 counts as unset. A real value of 0 therefore can't round-trip; the MingliState
		// defaults take its place.
		controlTextSize = prefs.getInt("控件文字大小", 0);
		windowTextSize = prefs.getInt("窗口文字大小", 0);
		mingliTextSize = prefs.getInt("命例文字大小", 0);
		yunStep = prefs.getInt("起运步数", 0);
		// A stored 0 and a missing key both show "6" in the field; any other value, such as 8,
		// shows as "8".
		if(yunStep == 0)
			yunStepEdit.setText("6");
		else
			yunStepEdit.setText(Integer.toString(yunStep));

		// Example: a stored 命例文字大小 of 20 puts the seek bar at 20 and the list preview at 20 sp.
		// With 0, both use MingliState.fontSize.
		if (mingliTextSize == 0) {
			mingliSeekBar.setProgress(MingliState.fontSize);
			mingliListText.setTextSize(MingliState.fontSize);
		} else {
			mingliSeekBar.setProgress(mingliTextSize);
			mingliListText.setTextSize(mingliTextSize);
		}

		// The window size sets the seek bar and the yanshi preview text only.
		if (windowTextSize == 0) {
			winSeekBar.setProgress(MingliState.windowFontSize);
			yanshiText.setTextSize(MingliState.windowFontSize);
		} else {
			winSeekBar.setProgress(windowTextSize);
			yanshiText.setTextSize(windowTextSize);
		}

		// The control size goes to the seek bar and to eight views: both buttons, the four labels,
		// and the 起运步数 label and field.
		if (controlTextSize == 0) {
			kjSeekBar.setProgress(MingliState.controlFontSize);
			saveButton.setTextSize(MingliState.controlFontSize);
			cancelButton.setTextSize(MingliState.controlFontSize);
			kjText.setTextSize(MingliState.controlFontSize);
			tipText.setTextSize(MingliState.controlFontSize);
			windowsText.setTextSize(MingliState.controlFontSize);
			yunStepText.setTextSize(MingliState.controlFontSize);
			yunStepEdit.setTextSize(MingliState.controlFontSize);
			mingliText.setTextSize(MingliState.controlFontSize);
		} else {
			kjSeekBar.setProgress(controlTextSize);
			saveButton.setTextSize(controlTextSize);
			cancelButton.setTextSize(controlTextSize);
			kjText.setTextSize(controlTextSize);
			tipText.setTextSize(controlTextSize);
			windowsText.setTextSize(controlTextSize);
			yunStepText.setTextSize(controlTextSize);
			yunStepEdit.setTextSize(controlTextSize);
			mingliText.setTextSize(controlTextSize);
		}

		// The labels show the current MingliState values, not the preferences just read.
		kjText.setText("控件文字大小" + MingliState.controlFontSize);
		windowsText.setText("窗口文字大小" + MingliState.windowFontSize);
		mingliText.setText("命例文字大小" + MingliState.fontSize);

		// 文本尺寸拖动条控件
		kjSeekBar.setOnSeekBarChangeListener(new KjSeekListener(this));

		winSeekBar.setOnSeekBarChangeListener(new WinSeekListener(this));

		mingliSeekBar.setOnSeekBarChangeListener(new MingliSeekListener(this));

		// 保存设置
		saveButton.setOnClickListener(new ShezhiSaveListener(this));
		// 取消
		cancelButton.setOnClickListener(new ShezhiCancelListener(this));
	}
}
