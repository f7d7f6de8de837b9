/*
 * Sets up the main menu: each button gets a listener that opens a screen, shows the theory panel
 * or exits, and each topic view of that panel gets its own listener. On creation the device's
 * ANDROID_ID goes into MingliState for the registration screen, and a stored 注册码 is handed to
 * RegConfirmClickListener.register. Every time the activity returns to the front, saved settings
 * from the "user" preferences are copied into MingliState and the font sizes are applied to the
 * menu buttons and infoText.
 */
package com.android.jfzh.newbazi;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The main menu, and the theory panel that theoryButton opens.
 */
public class MainActivity extends Activity
{
	/**
	 * Kept as fields so onResume can resize them each time.
	 */
	Button birthButton, mingliButton, ftbzButton, quitButton, setupButton, regButton, theoryButton;
	LinearLayout middleLeftLayout;
	TextView infoText;
	// 理论面板最后显示的文字
	String pendingText;
	Intent launchIntent = null;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		birthButton = (Button) findViewById(R.id.birthButton);
		mingliButton = (Button) findViewById(R.id.mingliButton);
		ftbzButton = (Button) findViewById(R.id.ftbzButton);
		setupButton = (Button) findViewById(R.id.setupButton);
		regButton = (Button) findViewById(R.id.regButton);
		theoryButton = (Button) findViewById(R.id.theoryButton);
		quitButton = (Button) findViewById(R.id.quitButton);
		middleLeftLayout = (LinearLayout) findViewById(R.id.middleLeftLayout);
		infoText = (TextView) findViewById(R.id.infoText);
		// Both buttons open the chart screen with the same kind of listener.
		birthButton.setOnClickListener(new MingliOpenListener(this));
		mingliButton.setOnClickListener(new MingliOpenListener(this));
		ftbzButton.setOnClickListener(new FtbzOpenListener(this));
		setupButton.setOnClickListener(new ShezhiOpenListener(this));
		regButton.setOnClickListener(new ZhuceOpenListener(this));
		theoryButton.setOnClickListener(new JiaziClickListener(this));
		quitButton.setOnClickListener(new ExitClickListener(this));
		// Topic entries of the theory panel, each wired to its own listener.
		findViewById(R.id.topic_jiazi).setOnClickListener(new JiaziTextClickListener(this));
		findViewById(R.id.topic_kongwang).setOnClickListener(new KongwangClickListener(this));
		findViewById(R.id.topic_baishen).setOnClickListener(new BaishenClickListener(this));
		findViewById(R.id.topic_diaogongzuo).setOnClickListener(new DiaogongzuoClickListener(this));
		findViewById(R.id.topic_dingrizhu).setOnClickListener(new DingrizhuClickListener(this));
		findViewById(R.id.topic_fanduan).setOnClickListener(new FanduanClickListener(this));
		findViewById(R.id.topic_huanjing).setOnClickListener(new HuanjingClickListener(this));
		findViewById(R.id.topic_xushi).setOnClickListener(new XushiClickListener(this));
		findViewById(R.id.topic_yongshen).setOnClickListener(new YongshenClickListener(this));
		findViewById(R.id.topic_help).setOnClickListener(new HelpClickListener(this));
		findViewById(R.id.topic_back).setOnClickListener(new RestoreViewClickListener(this));

		// 本机识别码，注册界面显示
		MingliState.deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
		// Runs at each creation, so a saved code is applied again on every start; with none stored
		// nothing runs.
		String regCode = getSharedPreferences("user", MODE_PRIVATE).getString("注册码", null);
		if (regCode != null)
			RegConfirmClickListener.register(regCode);
	}

	// 读取保存的设置（0表示从未保存，保留默认值），并应用到菜单
	@Override
	protected void onResume()
	{
		super.onResume();
		SharedPreferences prefs = getSharedPreferences("user", MODE_PRIVATE);
		// Running in onResume rather than onCreate means settings saved on another screen take
		// effect on return to the menu.
		if (prefs.getInt("控件文字大小", 0) != 0)
			MingliState.controlFontSize = prefs.getInt("控件文字大小", 0);
		if (prefs.getInt("窗口文字大小", 0) != 0)
			MingliState.windowFontSize = prefs.getInt("窗口文字大小", 0);
		if (prefs.getInt("命例文字大小", 0) != 0)
			MingliState.fontSize = prefs.getInt("命例文字大小", 0);
		if (prefs.getInt("起运步数", 0) != 0)
			MingliState.dayunSteps = prefs.getInt("起运步数", 0);
		// setTextSize(float) takes scaled pixels, so these sizes follow the user's font scale.
		for (Button button : new Button[] { birthButton, mingliButton, ftbzButton, setupButton, regButton, theoryButton, quitButton })
			button.setTextSize(MingliState.controlFontSize);
		infoText.setTextSize(MingliState.windowFontSize);
	}
}
