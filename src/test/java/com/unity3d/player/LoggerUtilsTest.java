/*
 * Checks which of LoggerUtils' levels reach Log under its two static switches, reading lines back
 * from ShadowLog under LoggerUtils.TAG.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoggerUtilsTest {
	/**
	 * The switches are static, so a test that flips one would leave it flipped for later tests
	 * without this.
	 */
	@After
	public void restore() {
		LoggerUtils.LOG_SWITCH = true;
		LoggerUtils.isMainLooper = true;
	}

	private static void logEach() {
		LoggerUtils.v("v");
		LoggerUtils.i("i");
		LoggerUtils.d("d");
	}

	private static List<ShadowLog.LogItem> logged() {
		return ShadowLog.getLogsForTag(LoggerUtils.TAG);
	}

	@Test
	public void logsEachLevelInADebugBuild() {
		logEach();
		assertEquals(3, logged().size());
		// i joins like GamePluginLog, with "Logger" put ahead of the single value.
		assertEquals("Logger , i , ", logged().get(1).msg);
	}

	@Test
	public void switchOffDropsEverything() {
		LoggerUtils.LOG_SWITCH = false;
		logEach();
		assertTrue(logged().isEmpty());
	}

	@Test
	public void offTheMainLooperOnlyDIsLogged() {
		LoggerUtils.isMainLooper = false;
		logEach();
		assertEquals(1, logged().size());
		// Off the main looper, d still logs, and its message is the bare text without the " , "
		// join.
		assertEquals("d", logged().get(0).msg);
	}
}
