/*
 * Listens for the system broadcast that closes system dialogs and calls the listener only when the
 * broadcast's "reason" extra is "homekey". One static receiver is shared, so registering again
 * first unregisters the old one, and unregistering clears the field so repeat calls do nothing.
 */
package com.valbevan.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class HomeReceiverUtil {
	private static BroadcastReceiver mHomeReceiver;

	public interface HomeKeyListener {
		void homeKey();
	}

	public static void registerHomeKeyReceiver(Context context, HomeKeyListener listener) {
		unregisterHomeKeyReceiver(context);
		mHomeReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				// Calling equals on the literal means a missing or null reason, or another value
				// such as "recentapps", is ignored without error.
				if ("homekey".equals(intent.getStringExtra("reason"))) {
					listener.homeKey();
				}
			}
		};
		context.registerReceiver(mHomeReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
	}

	public static void unregisterHomeKeyReceiver(Context context) {
		if (mHomeReceiver != null) {
			context.unregisterReceiver(mHomeReceiver);
			mHomeReceiver = null;
		}
	}
}
