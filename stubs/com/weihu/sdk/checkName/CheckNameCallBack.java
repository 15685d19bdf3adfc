package com.weihu.sdk.checkName;

/**
 * Part of the plain stand-in for the WHSdk ad SDK, which can't be had here (see WHSdk).
 */
public interface CheckNameCallBack {
	void callBack(boolean b, String s);
}
