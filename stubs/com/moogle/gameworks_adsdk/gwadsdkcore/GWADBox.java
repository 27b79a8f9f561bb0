// Stand-in for the ad SDK: it shows no ads, it logs interstitial requests.
package com.moogle.gameworks_adsdk.gwadsdkcore;

import android.app.Activity;
import android.util.Log;

public class GWADBox {
	public static void initialize(Activity activity) {}
	public static void onStart(Activity activity) {}
	public static void onStop(Activity activity) {}
	public static void onDestroy(Activity activity) {}
	public static void onPause(Activity activity) {}
	public static void onResume(Activity activity) {}

	public static void showInterstitialAdWithTimeInterval(Activity activity) {
		Log.i("GWADBox", "showInterstitialAdWithTimeInterval");
	}
}
