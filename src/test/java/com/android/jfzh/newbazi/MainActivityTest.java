/*
 * Robolectric tests of the main menu. Each button has to start its screen, and the theory panel
 * has to swap the menu for topic text and back. Quit has to both finish the activity and call
 * System.exit(0).
 */
package com.android.jfzh.newbazi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import java.security.Permission;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	private MainActivity main;

	@Before
	public void start()
	{
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private String info()
	{
		return main.infoText.getText().toString();
	}

	@Test
	public void menuButtonsOpenTheirScreens()
	{
		// The two arrays match by position, and the first two buttons both open MingliActivity.
		int[] buttons = { R.id.mingliButton, R.id.birthButton, R.id.ftbzButton, R.id.setupButton, R.id.regButton };
		Class<?>[] screens = { MingliActivity.class, MingliActivity.class, FtbzActivity.class, ShezhiActivity.class,
				ZhuceActivity.class };
		for (int i = 0; i < buttons.length; i++)
		{
			main.findViewById(buttons[i]).performClick();
			// getNextStartedActivity removes the intent it returns, so each pass sees only the
			// intent its own click started.
			assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void theoryPanelShowsEachTopicAndReturns()
	{
		// The panel starts hidden. Opening it hides menu buttons such as setup and shows the
		// txt_jiazi text first.
		assertEquals(View.GONE, main.middleLeftLayout.getVisibility());
		main.theoryButton.performClick();
		assertEquals(View.VISIBLE, main.middleLeftLayout.getVisibility());
		assertEquals(View.GONE, main.setupButton.getVisibility());
		assertEquals(main.getString(R.string.txt_jiazi), info());
		main.findViewById(R.id.topic_kongwang).performClick();
		assertEquals(main.getString(R.string.txt_kongwang), info());
		main.findViewById(R.id.topic_yongshen).performClick();
		assertEquals(main.getString(R.string.txt_yongshen), info());
		main.findViewById(R.id.topic_jiazi).performClick();
		// The 甲子 topic is only checked by its opening words, because its text need not equal the
		// resource shown when the panel opens.
		assertTrue(info().startsWith("甲子："));
		main.findViewById(R.id.topic_back).performClick();
		assertEquals(View.GONE, main.middleLeftLayout.getVisibility());
		assertEquals(View.VISIBLE, main.theoryButton.getVisibility());
		assertEquals(View.VISIBLE, main.regButton.getVisibility());
	}

	@Test
	public void quitEndsTheApp()
	{
		// A manager that allows everything except exit turns System.exit into a catchable
		// exception. The test JVM keeps running and the exit status can be checked.
		SecurityManager old = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission)
			{
			}

			@Override
			public void checkExit(int status)
			{
				throw new SecurityException("exit " + status);
			}
		});
		try
		{
			main.quitButton.performClick();
			// This line runs only if the click never tried to exit.
			fail("the app did not exit");
		} catch (SecurityException e)
		{
			assertEquals("exit 0", e.getMessage());
		} finally
		{
			// The old manager is restored in finally, so later tests run under it even when an
			// assertion fails.
			System.setSecurityManager(old);
		}
		// finish has to come before the exit call, since isFinishing is already true once the exit
		// throws.
		assertTrue(main.isFinishing());
	}
}
