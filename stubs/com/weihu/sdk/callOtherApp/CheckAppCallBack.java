package com.weihu.sdk.callOtherApp;

/**
 * Part of the plain stand-in for the WHSdk ad SDK, which can't be had here (see WHSdk).
 */
public interface CheckAppCallBack {
	void callBack(String s);
}
