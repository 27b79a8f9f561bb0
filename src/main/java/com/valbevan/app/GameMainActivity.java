/*
 * Connects a game player activity to the Elysium payment library and the GWADBox ad library,
 * passing the start, stop, pause, resume and destroy callbacks to them. Each resume registers a
 * home-key listener that only sets the static flag. The next resume reads that flag, shows an
 * interstitial and clears it. Back needs two presses within two seconds before it is passed to
 * Elysium.
 */
package com.valbevan.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import com.moogle.gameworks_adsdk.gwadsdkcore.GWADBox;
import com.moogle.gameworks_payment_java.Elysium;

public class GameMainActivity extends UnityPlayerActivity {
	/**
	 * Time of the last first press of Back; starting at 0 makes the first press always show the
	 * toast.
	 */
	private long mExitTime = 0;
	/**
	 * 首次进入程序不调用插屏广告，之后每次home键重新进入都调用
	 */
	public static boolean inst_Enable = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Elysium.Initalize(this);
		GWADBox.initialize(this);
		// 安全自检方式初始化
		Elysium.FastSafeCheck();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
	}

	@Override
	protected void onStart() {
		super.onStart();
		Elysium.onActivityStart();
		GWADBox.onStart(this);
	}

	@Override
	protected void onStop() {
		Elysium.onActivityStop();
		GWADBox.onStop(this);
		super.onStop();
	}
	@Override
	protected void onDestroy() {
		Elysium.onActivityDestroy();
		GWADBox.onDestroy(this);
		// Pairs with the registration made in onResume.
		HomeReceiverUtil.unregisterHomeKeyReceiver(this);
		super.onDestroy();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		Elysium.onActivityPause();
		GWADBox.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		Elysium.onActivityResume();
		HomeReceiverUtil.registerHomeKeyReceiver(this, new HomeReceiverUtil.HomeKeyListener() {
			@Override
			public void homeKey() {
				GameMainActivity.inst_Enable = true;
			}
		});
		// Launch skips this because the flag starts false; leaving with the home key and returning
		// shows the ad once.
		if (inst_Enable) {
			GWADBox.showInterstitialAdWithTimeInterval(this);
			inst_Enable = false;
		}
		GWADBox.onResume(this);
	}

	private void ForceExit(int keyCode, KeyEvent event) {
		// Example: a press at 10000 ms with mExitTime 0 shows the toast and stores 10000; a press
		// at 11500 ms differs by 1500, so Elysium gets the key.
		if ((System.currentTimeMillis() - mExitTime) > 2000) {
			Toast.makeText(getApplicationContext(), "再按一次退出键离开游戏",
					Toast.LENGTH_SHORT).show();
			mExitTime = System.currentTimeMillis();
		} else {
			Elysium.onKeyDown(keyCode, event);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Auto-repeats from a held key fall through to the default handling instead of counting as
		// a second press.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			ForceExit(keyCode, event);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/****************
	 *
	 * 发起添加群流程。
	 * 
	 * @return 返回true表示呼起手Q成功，返回false表示呼起失败
	 ******************/
	public boolean joinQQGroup() {
		String key = "YOUR_QQ_GROUP_KEY";
		Intent intent = new Intent();
		intent.setData(Uri
				.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D"
						+ key));
		try {
			startActivity(intent);
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}
