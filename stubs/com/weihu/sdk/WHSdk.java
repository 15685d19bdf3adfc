package com.weihu.sdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.weihu.sdk.ad.ExitGameCallBack;
import com.weihu.sdk.ad.WHSdkCallback;
import com.weihu.sdk.callOtherApp.CheckAppCallBack;
import com.weihu.sdk.checkName.CheckNameCallBack;

import java.util.Arrays;

/**
 * Plain stand-in for the WHSdk ad SDK, which can't be had here: no ad is shown and nothing leaves
 * the device. A reward video counts as watched through, and leaving the game as confirmed.
 */
public class WHSdk {
	private static final String TAG = "WHSdk";
	private static final String[] BLOCKED_WORDS = { "admin", "fuck", "官方" };
	private static WHSdkCallback adCallback;

	public static void initActivity(Activity activity, WHSdkCallback callback) {
		adCallback = callback;
	}

	public static void showRewardVideoAd(Activity activity) {
		if (activity == null || activity.isFinishing()) {
			adCallback.callback("adshows$error");
			return;
		}
		adCallback.callback("adshows$onload");
		adCallback.callback("guanggao$sdk");
	}

	public static String getPrivacyTitle() {
		return "Privacy title (stand-in)";
	}

	public static String getPlayGameAdvice() {
		return "Advice on healthy play (stand-in)";
	}

	public static String getUseClauses() {
		return "Terms of use (stand-in)";
	}

	public static String getPrivacyPolicy() {
		return "Privacy policy (stand-in)";
	}

	public static String getAge() {
		return "Age rating 12+ (stand-in)";
	}

	public static void onEventPay(String s, String s1, String s2) {
		Log.i(TAG, "onEventPay " + Arrays.asList(s, s1, s2));
	}

	public static void onEventBuy(String s, String s1, String s2) {
		Log.i(TAG, "onEventBuy " + Arrays.asList(s, s1, s2));
	}

	public static void onEventLevel(String s, String s1, String s2, String s3) {
		Log.i(TAG, "onEventLevel " + Arrays.asList(s, s1, s2, s3));
	}

	public static void exitGame(Activity activity, ExitGameCallBack callBack) {
		callBack.exitMode("sdkExit");
		callBack.onExit("exit");
		activity.finish();
	}

	/**
	 * The flag handed to callBack is true when the name is refused: blank, or holding a blocked word.
	 */
	public static void checkNameIsLegal(Activity activity, String name, CheckNameCallBack callBack) {
		if (name == null || name.trim().isEmpty()) {
			callBack.callBack(true, "name is blank");
			return;
		}
		for (String word : BLOCKED_WORDS) {
			if (name.toLowerCase().contains(word)) {
				callBack.callBack(true, "name holds the blocked word " + word);
				return;
			}
		}
		callBack.callBack(false, "name is legal");
	}

	public static void gotoAppStore(Activity activity, CheckAppCallBack callBack) {
		Intent intent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + activity.getPackageName()));
		if (intent.resolveActivity(activity.getPackageManager()) == null) {
			callBack.callBack("noStore");
			return;
		}
		activity.startActivity(intent);
		callBack.callBack("opened");
	}
}
