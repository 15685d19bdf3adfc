/*
 * launch is shared with UnityCallTest; run asserts nothing and only replays the requested calls,
 * so it passes unless a call throws.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Plays the Unity engine's part: starts the app's launcher activity, hands it to UnityCall.Init and
 * makes the calls named in the system property "calls" by reflection, as the game's scripts do.
 * Calls are separated by ";", a call's name and its String arguments by ",". Every logged line is
 * printed.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHost {
	static Activity launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Null when the app declares no launcher activity, and then the next line throws
		// NullPointerException.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup takes the activity through its lifecycle until it is resumed and visible.
		Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
		UnityCall.Init(activity);
		return activity;
	}

	@Test
	public void run() throws Exception {
		ShadowLog.stream = System.out;
		Activity activity = launch();
		// With no property set, "" splits to one empty call, whose name matches no method, so it
		// is reported and skipped.
		for (String call : System.getProperty("calls", "").split(";")) {
			// Limit -1 keeps trailing empty arguments: "onEventPay,6,gems," gives the name and
			// three Strings, the last empty.
			String[] parts = call.split(",", -1);
			Class<?>[] types = new Class<?>[parts.length - 1];
			Arrays.fill(types, String.class);
			Method method;
			try {
				// getMethod finds only public methods, inherited ones included.
				method = activity.getClass().getMethod(parts[0], types);
			} catch (NoSuchMethodException e) {
				System.out.println("UnityCall has no " + parts[0] + " with " + types.length + " String arguments");
				continue;
			}
			// The cast makes the array the argument list rather than one argument.
			method.invoke(activity, (Object[]) Arrays.copyOfRange(parts, 1, parts.length));
		}
	}
}
