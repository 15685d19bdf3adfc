/*
 * Lists as abstract methods what the game's scripts may call on their activity, so a concrete
 * subclass must implement every one; all return void, so any answer has to reach the engine by
 * another route than a return value.
 */
package com.unity3d.player;

import android.app.Activity;

/**
 * The game's activity: the methods that the game's scripts call on it.
 */
public abstract class UnityPlayerActivity extends Activity {
	public abstract void InitWHSDK();

	public abstract void setRateUsActive();

	public abstract void setMoreAppsActive();

	public abstract void onEventPay(String s, String s1, String s2);

	public abstract void onEventBuy(String s, String s1, String s2);

	public abstract void onEventLevel(String s, String s1, String s2, String s3);

	public abstract void showInterstitialAd();

	public abstract void LoadInitAD();

	public abstract void ShowRewardVideoAd();

	public abstract void exitGame();

	public abstract void checkNameIsLegitimate(String name);

	public abstract void getPlayGameAdvice();
}
