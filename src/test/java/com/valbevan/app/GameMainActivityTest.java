/*
 * Robolectric tests for GameMainActivity. Each test starts it from the package's launcher intent,
 * and launch stores the controller that the @After hook destroys, so every test must call launch
 * first. Interstitial requests are counted through ShadowLog entries under the GWADBox tag, which
 * the ad stub writes. The joinQQGroup check relies on startActivity failing once Robolectric is
 * told to resolve activities.
 */
package com.valbevan.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class GameMainActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private ActivityController<GameMainActivity> controller;

	@After
	public void destroy() {
		controller.destroy();
	}

	private ActivityController<GameMainActivity> launch() {
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
		assertEquals(GameMainActivity.class.getName(), intent.getComponent().getClassName());
		return controller = Robolectric.buildActivity(GameMainActivity.class, intent).setup();
	}

	/**
	 * Stops the activity, sends the close-dialogs broadcast and idles the main looper so the
	 * receiver runs, then resumes the activity. The returned log count is cumulative, so 0, 1, 1
	 * means only the homekey return adds an interstitial.
	 */
	private int returnAfter(String reason) {
		controller.pause().stop();
		app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", reason));
		shadowOf(app.getMainLooper()).idle();
		controller.restart().start().resume();
		return ShadowLog.getLogsForTag("GWADBox").size();
	}

	@Test
	public void launcherStartsGameResumed() {
		assertTrue(launch().get().isResumed());
	}

	@Test
	public void secondBackPressExits() {
		GameMainActivity activity = launch().get();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_A, back));
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertEquals("再按一次退出键离开游戏", ShadowToast.getTextOfLatestToast());
		// A repeat event with repeat count 1 must not count as the second press, so the activity
		// is still not finishing afterwards.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent.changeTimeRepeat(back, 0, 1));
		assertFalse(activity.isFinishing());
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void homeKeyReturnShowsOneInterstitial() {
		launch();
		assertEquals(0, returnAfter("recentapps"));
		assertEquals(1, returnAfter("homekey"));
		assertEquals(1, returnAfter(null));
	}

	@Test
	public void joinQQGroupStartsQQOrFails() {
		GameMainActivity activity = launch().get();
		assertTrue(activity.joinQQGroup());
		assertTrue(shadowOf(app).getNextStartedActivity().getDataString().endsWith("k%3DYOUR_QQ_GROUP_KEY"));
		// With activity checks on, an intent that no activity resolves makes startActivity throw,
		// and the test expects joinQQGroup to report false.
		shadowOf(app).checkActivities(true);
		assertFalse(activity.joinQQGroup());
	}
}
