package com.weihu.sdk.ad;

/**
 * Part of the plain stand-in for the WHSdk ad SDK, which can't be had here (see WHSdk).
 */
public interface ExitGameCallBack {
	void onExit(String s);

	void exitMode(String s);
}
