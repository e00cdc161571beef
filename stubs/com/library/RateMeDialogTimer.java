// Replaces the com.library module's rate-me timer: it keeps the first start's time, counts starts
// and remembers when the user has rated.
package com.library;

import android.content.Context;
import android.content.SharedPreferences;

public class RateMeDialogTimer {

	private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;

	public static void onStart(Context context) {
		SharedPreferences prefs = getPreferences(context);
		prefs.edit().putLong("firstStart", prefs.getLong("firstStart", System.currentTimeMillis()))
				.putInt("launchTimes", prefs.getInt("launchTimes", 0) + 1).apply();
	}

	public static boolean shouldShowRateDialog(Context context, int days, int launchTimes) {
		SharedPreferences prefs = getPreferences(context);
		return !prefs.getBoolean("rated", false) && prefs.getInt("launchTimes", 0) >= launchTimes
				&& System.currentTimeMillis() - prefs.getLong("firstStart", 0) >= days * DAY_MILLIS;
	}

	static void onRated(Context context) {
		getPreferences(context).edit().putBoolean("rated", true).apply();
	}

	private static SharedPreferences getPreferences(Context context) {
		return context.getSharedPreferences("rate_me_dialog", Context.MODE_PRIVATE);
	}
}
