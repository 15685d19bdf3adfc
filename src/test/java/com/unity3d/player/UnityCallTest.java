/*
 * Drives UnityCall, the app's launcher activity, the way the game's scripts do and checks what it
 * sends back. Replies are read from the "Unity" log tag, where UnityPlayer.UnitySendMessage writes
 * them, and SDK events from the "WHSdk" tag.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.weihu.sdk.WHSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnityCallTest {
	/**
	 * A fresh activity for each test, already passed to UnityCall.Init by launch.
	 */
	private UnityCall activity;

	@Before
	public void launch() throws Exception {
		activity = (UnityCall) UnityHost.launch();
	}

	/** What reached the engine, as method(message) sent to receiveObj. */
	private static List<String> unity() {
		List<String> sent = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
			// Every reply goes to receiveObj, so stripping that prefix leaves method(message).
			sent.add(item.msg.replace("receiveObj.", ""));
		}
		// Clearing here makes the next unity() see only replies sent after this one.
		ShadowLog.clear();
		return sent;
	}

	@Test
	public void initWHSDKThenRewardVideo() {
		activity.InitWHSDK();
		// Both strings are compared verbatim, spelling included.
		assertEquals(Arrays.asList("GameCesbool(flase)", "exitGameMode(sdkExit)"), unity());
		// The SDK reports "adshows$onload" then "guanggao$sdk"; UnityCall forwards the first as it
		// is and the second as "Reward".
		List<String> reward = Arrays.asList("WHADCallBack(adshows$onload)", "WHADCallBack(Reward)");
		activity.ShowRewardVideoAd();
		assertEquals(reward, unity());
		activity.LoadInitAD();
		// LoadInitAD gives the same pair as ShowRewardVideoAd.
		assertEquals(reward, unity());
		activity.finish();
		activity.ShowRewardVideoAd();
		// Once the activity is finishing, the SDK reports "adshows$error" and UnityCall forwards
		// "errMsg".
		assertEquals(Arrays.asList("WHADCallBack(errMsg)"), unity());
	}

	@Test
	public void unityGetMsgSendsTheSdkTexts() {
		activity.unityGetMsg();
		// Six replies in this order; the terms of use go out twice, under two method names.
		assertEquals(Arrays.asList("ReceivePrivacyTitle(" + WHSdk.getPrivacyTitle() + ")",
				"ReceivePrivacyContent(" + WHSdk.getPlayGameAdvice() + ")",
				"ReceiveUseClauses(" + WHSdk.getUseClauses() + ")",
				"age(" + WHSdk.getAge() + ")",
				"SendYinshi(" + WHSdk.getPrivacyPolicy() + ")",
				"SendShiyong(" + WHSdk.getUseClauses() + ")"), unity());
	}

	@Test
	public void fixedAnswers() {
		activity.setRateUsActive();
		activity.setMoreAppsActive();
		activity.showInterstitialAd();
		// These answers don't depend on the SDK.
		assertEquals(Arrays.asList("setRateUsActive(false)", "setMoreAppsActive(true)",
				"WHADCallBack(Interstitial$VideoComplete)"), unity());
	}

	@Test
	public void eventsReachTheSdk() {
		activity.onEventPay("6", "gems", "shop");
		activity.onEventBuy("sword", "1", "100");
		activity.onEventLevel("3", "win", "120", "2");
		List<String> events = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("WHSdk")) {
			events.add(item.msg);
		}
		// Each event reaches the SDK with its arguments in the same order.
		assertEquals(Arrays.asList("onEventPay [6, gems, shop]", "onEventBuy [sword, 1, 100]",
				"onEventLevel [3, win, 120, 2]"), events);
	}

	@Test
	public void exitGameAndExitGameOnFinishTheActivity() throws Exception {
		activity.exitGame();
		// Only exitGameMode reaches the engine; the SDK's onExit("exit") sends nothing.
		assertEquals(Arrays.asList("exitGameMode(sdkExit)"), unity());
		assertTrue(activity.isFinishing());
		// The first activity is finishing, so a new one is launched, which also hands it to Init
		// for the static exitGameOn to act on.
		activity = (UnityCall) UnityHost.launch();
		UnityCall.exitGameOn();
		assertEquals(Arrays.asList("exitGameMode(sdkExit)"), unity());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void checkNameIsLegitimate() {
		activity.checkNameIsLegitimate("Bob");
		activity.checkNameIsLegitimate(" ");
		activity.checkNameIsLegitimate("TheAdmin");
		// The SDK's flag is true when a name is refused, and UnityCall sends its inverse;
		// "TheAdmin" is refused because its lower case holds "admin".
		assertEquals(Arrays.asList("checkNameIsLegitimate(true)", "checkNameIsLegitimate(false)",
				"checkNameIsLegitimate(false)"), unity());
	}

	@Test
	public void adviceAndAppStoreAnswers() {
		activity.getPlayGameAdvice();
		activity.checkAppAndOpen_unity();
		// The test expects no app store to answer the market intent, so the SDK reports "noStore",
		// forwarded as it is.
		assertEquals(Arrays.asList("getPlayGameAdvice(" + WHSdk.getPlayGameAdvice() + ")",
				"checkAppAndOpen(noStore)"), unity());
	}
}
