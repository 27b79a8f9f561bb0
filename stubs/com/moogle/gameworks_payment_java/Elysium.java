// Stand-in for the payment SDK, with no purchases; onKeyDown exits the game.
package com.moogle.gameworks_payment_java;

import android.app.Activity;
import android.view.KeyEvent;

public class Elysium {
	private static Activity mActivity;

	public static void Initalize(Activity activity) {
		mActivity = activity;
	}

	public static void FastSafeCheck() {}
	public static void onActivityStart() {}
	public static void onActivityStop() {}
	public static void onActivityDestroy() {}
	public static void onActivityPause() {}
	public static void onActivityResume() {}

	public static void onKeyDown(int keyCode, KeyEvent event) {
		mActivity.finish();
	}
}
