/*
 * Static logging helpers over android.util.Log, plus formatters that turn a Bundle, an object's
 * declared fields or a byte array into text. Every log call is gated by the constant LOG_SWITCH.
 * Tag and message pass through String.valueOf, so null prints as "null". The one-argument forms
 * fall back to TAG, and showBytes and showBundle send their output or errors through the varargs
 * i.
 */
package com.unity3d.player;

import android.os.Bundle;
import android.util.Log;

import java.lang.reflect.Field;
import java.util.Arrays;

/**
 * Log 工具方法
 */
public final class GamePluginLog {
	public static final String TAG = "GamePluginLog";
	public static final boolean LOG_SWITCH = true;

	private GamePluginLog() { // 无需实例化本工具类
	}

	public static final void v(Object msg) {
		GamePluginLog.v(TAG, msg);
	}

	public static final void v(Object tag, Object msg) {
		if (LOG_SWITCH) {

			try {
				Log.v(String.valueOf(tag), String.valueOf(msg));
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}
	public static final void i(Object msg) {
		// There is no i(Object, Object), so this resolves to the varargs i: message "x" is logged
		// under TAG as "GamePluginLog , x , ".
		GamePluginLog.i(TAG, msg);
	}
	public static final void i(Object ...msg) {
		if (LOG_SWITCH) {
			StringBuffer sb=new StringBuffer();
			
			for (Object object : msg) {
				sb.append(String.valueOf(object));
				sb.append(" , ");
						}
			Log.i(TAG, sb.toString());
		}
	}

	public static final void logStackTraceElement(){
		 // The first frame is logStackTraceElement itself, then its caller and so on outward; each
		 // line is method name, underscore, class name.
		 StackTraceElement[] stackElements = new Throwable().getStackTrace(); 
		 for(StackTraceElement element:stackElements){ 
		  Log.i(TAG,  element.getMethodName()+"_"+element.getClassName()); 
		 } 
	}
	
	public static final void d(Object msg) {
		GamePluginLog.d(TAG, msg);
	}

	public static final void d(Object tag, Object msg) {
		if (LOG_SWITCH) {

			try {
				Log.d(String.valueOf(tag), String.valueOf(msg));
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	public static final void e(Object msg) {
		GamePluginLog.e(TAG, msg);
	}

	public static final void e(Object tag, Object msg) {
		e(tag, msg, null);
	}

	public static final void e(Object tag, Object msg, Throwable e) {
		if (LOG_SWITCH) {

			try {
				Log.e(String.valueOf(tag), String.valueOf(msg), e);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	public static final void w(Object msg) {
		GamePluginLog.w(TAG, msg);
	}

	public static final void w(Object tag, Object msg) {
		w(tag, msg, null);
	}

	public static final void w(Object tag, Object msg, Throwable e) {
		if (LOG_SWITCH) {

			try {
				Log.w(String.valueOf(tag), String.valueOf(msg), e);
			} catch (Exception ex) {
				ex.printStackTrace();
			}

		}
	}

	/**
	 * Returns the stack trace of the given throwable as a string.
	 * 
	 * @param tr
	 *            An exception to log
	 */
	public static String getStackTraceString(Throwable tr) {
		return Log.getStackTraceString(tr);

	}

	/**
	 * 将 Bundle 中所有键值对都显示出来
	 */
	public static final String showBundle(Bundle bundle) {

		if (bundle == null) {
			return "bundle == null";
		}

		StringBuilder sb = new StringBuilder();
		try {

			for (String k : bundle.keySet()) {
				sb.append(k);
				sb.append(" >>>>> ");
				sb.append(bundle.get(k));
				sb.append("\n");
			}
		} catch (Exception e) {
			// Resolves to the varargs i and logs the exception under TAG; the pairs appended
			// before the failure are still returned.
			GamePluginLog.i(TAG, e);
		}

		return sb.toString();

	}

	public static String buildFieldToString(Object o) {
		if (o == null) {
			return "o == null";
		}

		Class<?> cl = o.getClass();

		// 定义一个字符串缓冲区来记录一个对象的字段名和值。
		StringBuffer str = new StringBuffer();

		try {

			// Only fields declared by the runtime class itself are listed, not inherited ones; an
			// exception on any field ends the loop and returns the lines built so far.
			for (Field f : cl.getDeclaredFields()) {

				f.setAccessible(true);

				// 得到字段的值。
				Object val = f.get(o);
				// 如果是数组，包装为 list
				if (val != null && val.getClass().isArray()) {
					// Wrapping the array in an Object[] lets deepToString handle primitive arrays
					// too: int[]{1, 2} gives "[[1, 2]]", and trimming the outer brackets leaves
					// "[1, 2]".
					String list = Arrays.deepToString(new Object[] { val });
					val = list.substring(1, list.length() - 1);
				}

				str.append(f.getName() + ":" + val + "\n");

			}

		} catch (Exception e) {
		}

		return str.toString();

	}

	public static void showBytes(byte[] b) {
		StringBuilder sb = new StringBuilder();
		for (byte c : b) {
			// Masking with 0xff maps the signed byte to 0..255, so -1 prints as "ff" and not
			// "ffffffff"; a single digit gets a leading zero, so 10 becomes "0a".
			String a = Integer.toHexString(c & 0xff);
			if (a.length() == 1) {
				sb.append("0");
			}
			sb.append(a);
			sb.append(" ");
		}

		GamePluginLog.i(sb);
	}
}
