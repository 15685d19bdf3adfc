/*
 * Activity that connects the Unity game to WHSdk. Unity-facing methods call into the SDK, and
 * results go back through UnityPlayer.UnitySendMessage, always to the GameObject "receiveObj" with
 * a method name and a string. SDK calls that need an Activity get the static mActivity set by
 * Init, so Init must come first. Ad results from the SDK are routed by the callback registered in
 * InitWHSDK. isOpenAD, true from construction and set again in InitWHSDK, decides whether reward
 * ads go to the SDK.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.weihu.sdk.WHSdk;
import com.weihu.sdk.ad.ExitGameCallBack;
import com.weihu.sdk.ad.WHSdkCallback;
import com.weihu.sdk.callOtherApp.CheckAppCallBack;
import com.weihu.sdk.checkName.CheckNameCallBack;

public class UnityCall extends UnityPlayerActivity {
	String lastMsg = "";
	private boolean isOpenAD = true;
	private static Activity mActivity;
	private static String TAG = "UnityCall测试";
	private static Context mContext;

	/**
	 * Must run before any method that passes mActivity to WHSdk. The fields are static, so the
	 * last call wins for every instance.
	 */
	public static void Init(Activity activity) {
		mActivity = activity;
		mContext = mActivity.getApplicationContext();
	}
	@Override
	public void InitWHSDK() {
		isOpenAD = true;
		Log.d(TAG, "shifoujinlai :" + isOpenAD);
		WHSdk.initActivity(mActivity, new WHSdkCallback() {
			@Override
			public void callback(String s) {
				Log.d(TAG, "CallBack: " + s);

				// Unity's WHADCallBack receives one of three outcomes: "guanggao$sdk" becomes
				// "Reward", "adshows$onload" is passed through unchanged, and any other string,
				// including null, becomes "errMsg".
				if ("guanggao$sdk".equals(s)) {
					UnityPlayer.UnitySendMessage("receiveObj",
							"WHADCallBack", "Reward");

				} else if ("adshows$onload".equals(s)) {
					UnityPlayer.UnitySendMessage("receiveObj",
							"WHADCallBack", "adshows$onload");

				} else {
					UnityPlayer.UnitySendMessage("receiveObj",
							"WHADCallBack", "errMsg");

				}

			}
		});
		// Both messages are sent right after initActivity is called, without waiting for its
		// callback.
		unityWudi();
		UnityPlayer.UnitySendMessage("receiveObj", "exitGameMode",
				"sdkExit");

	}

	public void unityGetMsg() {
		// Pushes six SDK texts to Unity in this order; ReceiveUseClauses and SendShiyong both
		// carry WHSdk.getUseClauses().
		sendPrivacyTitleToUnity();
		sendPrivacyContentToUnity();
		sendUseClausesToUnity();
		sendAgeToUnity();
		SendYinShiToUnity();
		SendShiYongToUnity();

	}
	
	
	
	public void unityWudi() {
		UnityPlayer.UnitySendMessage("receiveObj", "GameCesbool",
				"flase");
	}

	public static void sendPrivacyTitleToUnity() {
		UnityPlayer.UnitySendMessage("receiveObj", "ReceivePrivacyTitle",
				WHSdk.getPrivacyTitle());
	}

	public static void sendPrivacyContentToUnity() {
		String str = WHSdk.getPlayGameAdvice();
		Log.d(TAG, "sendPrivacyContentToUnity: " + str);
		UnityPlayer.UnitySendMessage("receiveObj", "ReceivePrivacyContent",
				str);
	}

	public static void sendUseClausesToUnity() {
		UnityPlayer.UnitySendMessage("receiveObj", "ReceiveUseClauses",
				WHSdk.getUseClauses());
	}

	public static void sendAgeToUnity() {
		UnityPlayer.UnitySendMessage("receiveObj", "age",
				WHSdk.getAge());
	}

	public static void SendYinShiToUnity() {
		UnityPlayer.UnitySendMessage("receiveObj", "SendYinshi",
				WHSdk.getPrivacyPolicy());
	}

	public static void SendShiYongToUnity() {
		UnityPlayer.UnitySendMessage("receiveObj", "SendShiyong",
				WHSdk.getUseClauses());
	}

	@Override
	public void setRateUsActive() {
		UnityPlayer.UnitySendMessage("receiveObj", "setRateUsActive",
				"false");
	}

	@Override
	public void setMoreAppsActive() {

		UnityPlayer.UnitySendMessage("receiveObj", "setMoreAppsActive",
				"true");
	}

	@Override
	public void onEventPay(String s, String s1, String s2) {

		WHSdk.onEventPay(s, s1, s2);
	}

	@Override
	public void onEventBuy(String s, String s1, String s2) {
		WHSdk.onEventBuy(s, s1, s2);
	}

	@Override
	public void onEventLevel(String s, String s1, String s2, String s3) {
		WHSdk.onEventLevel(s, s1, s2, s3);
	}


	@Override
	public void showInterstitialAd() {
		// No SDK call is made: Unity is told at once that the interstitial completed.
		lastMsg = "";
		UnityPlayer.UnitySendMessage("receiveObj", "WHADCallBack",
				"Interstitial$VideoComplete");
	}

	@Override
	public void LoadInitAD() {
		// Shows the same SDK reward video as ShowRewardVideoAd, but only while isOpenAD is true.
		if (isOpenAD) {
			Log.d("AdHelper", "isOpenAD+unitycall");
			WHSdk.showRewardVideoAd(mActivity);
		}
	}

	@Override
	public void ShowRewardVideoAd() {
		lastMsg = "";
		GamePluginLog.logStackTraceElement();
		Log.d("AdHelper", "isOpenAD:" + isOpenAD);
		// When isOpenAD is false, Unity gets "veideoCes$VideoComplete" at once in place of an ad;
		// otherwise the result comes later through the callback registered in InitWHSDK.
		if (isOpenAD) {

			WHSdk.showRewardVideoAd(mActivity);
		} else {
			Log.d(TAG, "VideoCes");
			UnityPlayer.UnitySendMessage("receiveObj", "WHADCallBack",
					"veideoCes$VideoComplete");
		}

	}

	@Override
	public void exitGame() {
		Log.d(TAG, "exitGame: " + mActivity);
		// Only exitMode reaches Unity, passing the SDK's mode string unchanged to exitGameMode;
		// onExit just logs.
		WHSdk.exitGame(mActivity, new ExitGameCallBack() {
			@Override
			public void onExit(String s) {
				Log.d(TAG, "onExit: " + s);

			}

			@Override
			public void exitMode(String s) {
				Log.d(TAG, "exitMode: " + s);
				UnityPlayer.UnitySendMessage("receiveObj",
						"exitGameMode", s);

			}
		});

	}

	/**
	 * Static twin of exitGame that can be called without an instance; it still depends on Init
	 * having set mActivity.
	 */
	public static void exitGameOn() {
		Log.d(TAG, "exitGame: " + mActivity);
		WHSdk.exitGame(mActivity, new ExitGameCallBack() {
			@Override
			public void onExit(String s) {
				Log.d(TAG, "onExit: " + s);

			}

			@Override
			public void exitMode(String s) {
				Log.d(TAG, "exitMode: " + s);
				UnityPlayer.UnitySendMessage("receiveObj",
						"exitGameMode", s);

			}
		});

	}

	@Override
	public void checkNameIsLegitimate(String name) {

		WHSdk.checkNameIsLegal(mActivity, name, new CheckNameCallBack() {
			@Override
			public void callBack(boolean b, String s) {
				Log.d(TAG, "checkNameIsLegitimate: " + !b);
				// Unity receives the negated SDK flag as text: b true sends "false", and b false
				// sends "true".
				UnityPlayer.UnitySendMessage("receiveObj",
						"checkNameIsLegitimate", String.valueOf(!b));

			}
		});

	}

	@Override
	public void getPlayGameAdvice() {
		UnityPlayer.UnitySendMessage("receiveObj", "getPlayGameAdvice",
				WHSdk.getPlayGameAdvice());
	}

	public void checkAppAndOpen_unity() {
		// The SDK's result string is passed unchanged to checkAppAndOpen.
		WHSdk.gotoAppStore(mActivity, new CheckAppCallBack() {
			@Override
			public void callBack(String s) {
				Log.d(TAG, "checkAppAndOpen: " + s);
				UnityPlayer.UnitySendMessage("receiveObj",
						"checkAppAndOpen", s);
			}
		});
	}
}
