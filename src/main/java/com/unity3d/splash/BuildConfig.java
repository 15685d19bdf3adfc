package com.unity3d.splash;

/**
 * What an Android build generates for the app's package; this is a debug build.
 */
public final class BuildConfig {
	public static final boolean DEBUG = true;
}
