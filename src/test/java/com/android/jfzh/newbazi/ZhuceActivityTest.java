/*
 * Runs the registration screen with a fixed device id. A code the checker refuses must still be
 * stored, yet log no one in and leave licenseValid false. This must stay so after MainActivity and
 * a reopened registration screen check the stored code, and charting in MingliActivity stays
 * locked. A second test covers the empty-code toast and cancel.
 */
package com.android.jfzh.newbazi;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ZhuceActivityTest
{
	private ZhuceActivity registration;

	@Before
	public void open()
	{
		// MingliState is static and keeps values between tests, so the login is cleared here. The
		// device id set here is the one the screen must show.
		MingliState.loginUser = null;
		MingliState.deviceId = "device-7";
		registration = Robolectric.buildActivity(ZhuceActivity.class).setup().get();
	}

	@Test
	public void anEnteredCodeIsRefusedAndChartingStaysLocked()
	{
		assertEquals("device-7", registration.shibieText.getText().toString());
		registration.zhucemaEdit.setText("1234-5678");
		registration.findViewById(R.id.queding).performClick();
		assertEquals("注册码错误！", ShadowToast.getTextOfLatestToast());
		assertEquals("1234-5678", registration.getSharedPreferences("user", Context.MODE_PRIVATE).getString("注册码", null));
		assertNull(MingliState.loginUser);
		assertFalse(MingliState.licenseValid);
		// the saved code is checked again when the app starts, and when this screen opens
		Robolectric.buildActivity(MainActivity.class).setup();
		assertNull(MingliState.loginUser);
		ZhuceActivity reopened = Robolectric.buildActivity(ZhuceActivity.class).setup().get();
		// The label stays GONE on reopening because the stored code fails its check again.
		assertEquals(View.GONE, reopened.zhucemaText.getVisibility());
		MingliActivity records = Robolectric.buildActivity(MingliActivity.class).setup().get();
		records.findViewById(R.id.mingli_paipan).performClick();
		assertEquals("只有注册用户才能使用本功能！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void noCodeShowsAToastAndCancelCloses()
	{
		registration.findViewById(R.id.queding).performClick();
		assertEquals("请输入注册码！", ShadowToast.getTextOfLatestToast());
		registration.findViewById(R.id.quxiao).performClick();
		assertTrue(registration.isFinishing());
	}
}
