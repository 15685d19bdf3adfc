/*
 * Checks the text that GamePluginLog hands to Android's Log by reading it back from Robolectric's
 * ShadowLog, which keeps every logged line under its tag. Each test relies on Robolectric
 * resetting ShadowLog before it, so index 0 is that test's first line.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GamePluginLogTest {
	/**
	 * Fixture for buildFieldToString: an int array, a String array and a null field, expected in
	 * this order as numbers, names, none.
	 */
	static class Fields {
		int[] numbers = { 1, 2 };
		String[] names = { "a", "b" };
		Object none;
	}

	/**
	 * Most recent line under GamePluginLog.TAG; with nothing logged, get(-1) throws
	 * IndexOutOfBoundsException.
	 */
	private static ShadowLog.LogItem last() {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(GamePluginLog.TAG);
		return logs.get(logs.size() - 1);
	}

	@Test
	public void iJoinsEveryValueAndShowBytesLogsMaskedPaddedHex() {
		GamePluginLog.i("a", 1);
		// Every value is followed by " , ", so "a" and 1 give "a , 1 , ".
		assertEquals("a , 1 , ", last().msg);
		GamePluginLog.i("x");
		// Given one value, i puts "GamePluginLog" ahead of it.
		assertEquals("GamePluginLog , x , ", last().msg);
		GamePluginLog.showBytes(new byte[] { -1, 10 });
		// Each byte is masked to 0..255 and padded to two hex digits, then a space: -1 gives "ff
		// ", 10 gives "0a ".
		assertEquals("GamePluginLog , ff 0a  , ", last().msg);
	}

	@Test
	public void showBundleGivesOneLineAnEntry() {
		Bundle bundle = new Bundle();
		bundle.putInt("level", 3);
		// One "key >>>>> value" line per entry, each ending in a newline.
		assertEquals("level >>>>> 3\n", GamePluginLog.showBundle(bundle));
		assertEquals("bundle == null", GamePluginLog.showBundle(null));
	}

	@Test
	public void buildFieldToStringListsArrayElements() {
		// Each field gives "name:value" and a newline, with arrays written out element by element.
		assertEquals("numbers:[1, 2]\nnames:[a, b]\nnone:null\n", GamePluginLog.buildFieldToString(new Fields()));
		assertEquals("o == null", GamePluginLog.buildFieldToString(null));
	}

	@Test
	public void logStackTraceElementStartsWithItsOwnFrame() {
		GamePluginLog.logStackTraceElement();
		// The first line logged is method name, underscore, class name of logStackTraceElement's
		// own frame.
		assertEquals("logStackTraceElement_com.unity3d.player.GamePluginLog",
				ShadowLog.getLogsForTag(GamePluginLog.TAG).get(0).msg);
	}

	@Test
	public void wAndEHandTheThrowableOn() {
		Throwable t = new Throwable();
		GamePluginLog.w("tag", "warn", t);
		GamePluginLog.e("tag", "error", t);
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("tag");
		// assertSame shows w and e pass the very Throwable on, under the caller's tag.
		assertSame(t, logs.get(0).throwable);
		assertSame(t, logs.get(1).throwable);
	}
}
