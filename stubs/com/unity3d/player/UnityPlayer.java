package com.unity3d.player;

import android.util.Log;

/**
 * Plain stand-in for the Unity engine's UnityPlayer, which can't be had here: a message for a game
 * object's script is only logged, under the tag "Unity", as gameObject.method(message).
 */
public class UnityPlayer {
	public static void UnitySendMessage(String gameObject, String method, String message) {
		// Only logs; Unity would deliver the message to that object's script method.
		Log.i("Unity", gameObject + "." + method + "(" + message + ")");
	}
}
