/*
 * Debug-only logging wrapper. LOG_SWITCH starts from the splash module's BuildConfig.DEBUG and,
 * like isMainLooper, is a mutable static that callers can change at runtime. The v and i forms
 * return early when isMainLooper is false, while the d forms check only LOG_SWITCH.
 */
package com.unity3d.player;

import android.util.Log;

public class LoggerUtils {
	public static final String TAG = "Logger";
	public static boolean LOG_SWITCH = com.unity3d.splash.BuildConfig.DEBUG;
	public static boolean isMainLooper = true;

	public static void v(Object msg) {
		if (!isMainLooper) {
			return;
		}
		if (LOG_SWITCH) {
			v(TAG, msg);
		}
	}

	public static void v(Object tag, Object msg) {
		if (!isMainLooper) {
			return;
		}
		if (LOG_SWITCH)
			try {
				Log.v(String.valueOf(tag), String.valueOf(msg));
			} catch (Exception e) {
				e.printStackTrace();
			}
	}

	public static void i(Object msg) {
		if (!isMainLooper) {
			return;
		}
		if (LOG_SWITCH) {
			// No i(Object, Object) exists, so this calls the varargs i and logs "Logger , msg , "
			// under TAG.
			i(TAG, msg);
		}
	}

	public static void i(Object... msg) {

		if (!isMainLooper) {
			return;
		}
		if (LOG_SWITCH) {
			StringBuilder sb = new StringBuilder();

			for (Object object : msg) {
				sb.append(String.valueOf(object));
				sb.append(" , ");
			}
			Log.i(TAG, sb.toString());
		}
	}

	public static void d(Object msg) {
		if (LOG_SWITCH)
			d(TAG, msg);
	}

	public static void d(Object tag, Object msg) {
		if (LOG_SWITCH) {

			try {
				Log.d(String.valueOf(tag), String.valueOf(msg));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
