/*
 * Drives the settings screen under Robolectric. Moving a seek bar must update its label and the
 * preview text size at once. Save must write four ints to the "user" preferences, copy two of them
 * into MingliState and finish. A MainActivity built afterwards must take the control size from
 * those preferences. Cancel, or a step count that is not a number, must leave those keys unstored.
 */
package com.android.jfzh.newbazi;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShezhiActivityTest
{
	private ShezhiActivity settings;

	@Before
	public void open()
	{
		// Each test gets a new activity, which setup takes through create, start and resume first.
		settings = Robolectric.buildActivity(ShezhiActivity.class).setup().get();
	}

	private SharedPreferences prefs()
	{
		return settings.getSharedPreferences("user", Context.MODE_PRIVATE);
	}

	@Test
	public void savedSizesAndStepsAreKeptAndUsed()
	{
		// The step field shows 6 before anything has been saved.
		assertEquals("6", settings.yunStepEdit.getText().toString());
		settings.kjSeekBar.setProgress(25);
		assertEquals("控件文字大小25", settings.kjText.getText().toString());
		assertEquals(25f, settings.saveButton.getTextSize(), 0.01);
		settings.winSeekBar.setProgress(20);
		assertEquals(20f, settings.yanshiText.getTextSize(), 0.01);
		settings.mingliSeekBar.setProgress(19);
		assertEquals("命例文字大小19", settings.mingliText.getText().toString());
		settings.yunStepEdit.setText("8");
		settings.saveButton.performClick();
		assertTrue(settings.isFinishing());
		assertEquals(25, prefs().getInt("控件文字大小", 0));
		assertEquals(20, prefs().getInt("窗口文字大小", 0));
		assertEquals(19, prefs().getInt("命例文字大小", 0));
		assertEquals(8, prefs().getInt("起运步数", 0));
		assertEquals(19, MingliState.fontSize);
		assertEquals(8, MingliState.dayunSteps);
		// The field is set to another value first, so the 25 asserted below can only come from
		// MainActivity reading the saved preferences on startup.
		MingliState.controlFontSize = 18;
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(25, MingliState.controlFontSize);
		assertEquals(25f, main.ftbzButton.getTextSize(), 0.01);
		assertEquals(20f, main.infoText.getTextSize(), 0.01);
	}

	@Test
	public void cancelSavesNothing()
	{
		settings.kjSeekBar.setProgress(30);
		settings.cancelButton.performClick();
		assertTrue(settings.isFinishing());
		// The test uses contains rather than getInt because getInt with a default of 0 cannot tell
		// a missing key from a stored 0.
		assertFalse(prefs().contains("控件文字大小"));
	}

	@Test
	public void aStepCountThatIsNoNumberSavesNothing()
	{
		settings.yunStepEdit.setText("六");
		settings.saveButton.performClick();
		assertEquals("起运步数必须是数字！", ShadowToast.getTextOfLatestToast());
		assertFalse(settings.isFinishing());
		assertFalse(prefs().contains("起运步数"));
	}
}
