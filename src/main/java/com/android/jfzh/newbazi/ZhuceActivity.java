/*
 * Registration screen setup. onCreate sizes the views from MingliState's control and window font
 * sizes and reads the private "user" preferences. When a 注册码 is stored, it runs RegChecker's init
 * and five checks to choose between a registered view and an entry view. The confirm and cancel
 * buttons then get listeners, each handed this activity.
 */
package com.android.jfzh.newbazi;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Registration screen. It shows MingliState.deviceId as the identifier and reflects any saved
 * 注册码.
 */
public class ZhuceActivity extends Activity {
	TextView shibieText, sbmText, zcmText, zhucemaText;
	private Button confirmButton, cancelButton;
	EditText zhucemaEdit;	

	private SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	private String regCode;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zhuce);

		sbmText = (TextView) findViewById(R.id.zc_sbm);
		zcmText = (TextView) findViewById(R.id.zc_zcm);
		// xinxiText and imeiText are locals that are only sized here; xinxiText is the one view
		// that uses the window font size.
		TextView xinxiText = (TextView) findViewById(R.id.zc_xinxi);
		TextView imeiText = (TextView) findViewById(R.id.textimei);
		shibieText = (TextView) findViewById(R.id.shibiema);
		zhucemaEdit = (EditText) findViewById(R.id.zhucema);
		zhucemaText = (TextView) findViewById(R.id.textzhucema);
		shibieText.setText(MingliState.deviceId);
		confirmButton = (Button) findViewById(R.id.queding);
		cancelButton = (Button) findViewById(R.id.quxiao);

		sbmText.setTextSize(MingliState.controlFontSize);
		zcmText.setTextSize(MingliState.controlFontSize);
		xinxiText.setTextSize(MingliState.windowFontSize);
		shibieText.setTextSize(MingliState.controlFontSize);

		imeiText.setTextSize(MingliState.controlFontSize);

		zhucemaEdit.setTextSize(MingliState.controlFontSize);
		zhucemaText.setTextSize(MingliState.controlFontSize);
		confirmButton.setTextSize(MingliState.controlFontSize);
		cancelButton.setTextSize(MingliState.controlFontSize);

		// 初始化时显示系统当前状态的设置结果
		prefs = getSharedPreferences("user", MODE_PRIVATE);
		prefsEditor = prefs.edit();
		// null means no code is stored. Then neither branch below runs, and every view keeps its
		// layout-defined visibility.
		regCode = prefs.getString("注册码", null);

		// The stored code is not passed to RegChecker; it only decides whether the checks run. &&
		// stops at the first check that returns false, so the later steps are skipped.
		if (regCode != null) {
			// 初始化注册验证模块
			RegChecker.init();
			// 五项验证全部通过才算注册成功
			if (RegChecker.checkStepOne() && RegChecker.checkStepTwo()
					&& RegChecker.checkStepThree() && RegChecker.checkStepFour()
					&& RegChecker.checkStepFive()) {
				// On success the entry field is cleared and hidden, the confirmation text is
				// shown, and the identifier views are hidden.
				zhucemaEdit.setText("");
				zhucemaEdit.setHint("已经成功注册");
				zhucemaEdit.setVisibility(View.GONE);
				zhucemaText.setText("本软件已经成功注册");
				zhucemaText.setVisibility(View.VISIBLE);
				// 关闭确认注册码按钮，防止可重复注册
				confirmButton.setEnabled(false);
				shibieText.setVisibility(View.GONE);
				sbmText.setVisibility(View.GONE);
				zcmText.setVisibility(View.GONE);
			} else {
				// If any check fails, the entry field is shown again, emptied, with an input hint.
				zhucemaText.setVisibility(View.GONE);
				zhucemaEdit.setVisibility(View.VISIBLE);
				zhucemaEdit.setText("");
				zhucemaEdit.setHint("请在此处输入注册码");
			}
		}

		confirmButton.setOnClickListener(new RegConfirmClickListener(this));
		cancelButton.setOnClickListener(new RegCancelClickListener(this));
	}
}
