/*
 * Keeps a few int, long, string and boolean values in one private SharedPreferences file, each
 * value under its own key. Each accessor first calls PatchProxy.proxy with its boxed arguments and
 * its parameter and return types. If that result reports isSupported, the method returns early,
 * getters returning that result, and the preferences are not touched. Otherwise setters write
 * through an editor, using apply everywhere except commitIntSync, which uses commit. Getters read
 * with a default of 0, or null for the string. The file name and every key come from
 * StringDecoder.decode when the class is initialized.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class PrefsStore {
	/**
	 * Passed to every PatchProxy.proxy call; nothing in this class assigns it.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Opened when the class is first loaded, so IdiomApp.getInstance() must already return the
	 * application by then.
	 */
	public static SharedPreferences preferences = IdiomApp.getInstance().getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE);

	/**
	 * Each key is computed once, at class initialization, and reused by its paired getter and
	 * setter.
	 */
	public static final String stringKey = StringDecoder.decode("", "");

	public static final String primaryLongKey = StringDecoder.decode("", "");

	public static final String lastTimeKey = StringDecoder.decode("", "");

	public static final String indexKey = StringDecoder.decode("", "");

	public static final String primaryIntKey = StringDecoder.decode("", "");
	public static final String secondaryIntKey = StringDecoder.decode("", "");
	public static final String secondaryLongKey = StringDecoder.decode("", "");
	public static final String spareKey01 = StringDecoder.decode("", "");
	public static final String spareKey02 = StringDecoder.decode("", "");
	public static final String spareKey03 = StringDecoder.decode("", "");
	public static final String spareKey04 = StringDecoder.decode("", "");
	public static final String spareKey05 = StringDecoder.decode("", "");
	public static final String spareKey06 = StringDecoder.decode("", "");
	public static final String spareKey07 = StringDecoder.decode("", "");
	public static final String spareKey08 = StringDecoder.decode("", "");
	public static final String spareKey09 = StringDecoder.decode("", "");
	public static final String spareKey10 = StringDecoder.decode("", "");
	public static final String spareKey11 = StringDecoder.decode("", "");
	public static final String spareKey12 = StringDecoder.decode("", "");
	public static final String spareKey13 = StringDecoder.decode("", "");
	public static final String spareKey14 = StringDecoder.decode("", "");
	public static final String spareKey15 = StringDecoder.decode("", "");
	public static final String spareKey16 = StringDecoder.decode("", "");


	public static void commitIntSync(int i) {
		// When the proxy reports isSupported, the write is skipped entirely.
		if (PatchProxy.proxy(new Object[]{new Integer(i)}, null, changeQuickRedirect, true, 3704, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// commit writes synchronously on the calling thread, and its boolean success result is
		// ignored here.
		preferences.edit().putInt(commitIntKey, i).commit();
	}

	public static void saveString(String s) {
		if (PatchProxy.proxy(new Object[]{s}, null, changeQuickRedirect, true, 3707, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		// apply updates the in-memory values at once and writes to disk in the background, so a
		// following getStringValue already sees the string.
		preferences.edit().putString(stringKey, s).apply();
	}


	public static String getStringValue() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3706, new Class[0], String.class);
		// Returns null when no string has been stored.
		return result.isSupported ? (String) result.result : preferences.getString(stringKey, null);
	}

	public static void saveFlag(boolean z) {
		// The boolean reaches the proxy boxed as a Byte of 1 or 0, while the declared parameter
		// type is Boolean.TYPE.
		if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 3709, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		preferences.edit().putBoolean(flagKey, z).apply();
	}


	public static void saveIndex(int i) {
		if (PatchProxy.proxy(new Object[]{new Integer(i)}, null, changeQuickRedirect, true, 3716, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		preferences.edit().putInt(indexKey, i).apply();
	}

	/**
	 * Reads 0 when nothing is saved, so a stored 0 and a missing value look the same.
	 */
	public static int getIndex() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3715, new Class[0], Integer.TYPE);
		// The proxy result is cast straight to Integer, so when isSupported is set, that result
		// must be an Integer.
		return result.isSupported ? ((Integer) result.result).intValue() : preferences.getInt(indexKey, 0);
	}

	/**
	 * Reads the value saveSecondaryLong stored, or 0 if none.
	 */
	public static long getSecondaryLong() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3740, new Class[0], Long.TYPE);
		return result.isSupported ? ((Long) result.result).longValue() : preferences.getLong(secondaryLongKey, 0);
	}

	/**
	 * Paired with getPrimaryLong through primaryLongKey.
	 */
	public static void savePrimaryLong(long j) {
		if (PatchProxy.proxy(new Object[]{new Long(j)}, null, changeQuickRedirect, true, 3720, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		preferences.edit().putLong(primaryLongKey, j).apply();
	}

	public static long getPrimaryLong() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3719, new Class[0], Long.TYPE);
		return result.isSupported ? ((Long) result.result).longValue() : preferences.getLong(primaryLongKey, 0);
	}

	/**
	 * Reads the value saveSecondaryInt stored, or 0 if none.
	 */
	public static int getSecondaryInt() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3717, new Class[0], Integer.TYPE);
		return result.isSupported ? ((Integer) result.result).intValue() : preferences.getInt(secondaryIntKey, 0);
	}

	public static void saveSecondaryLong(long j) {
		if (PatchProxy.proxy(new Object[]{new Long(j)}, null, changeQuickRedirect, true, 3741, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		preferences.edit().putLong(secondaryLongKey, j).apply();
	}

	/**
	 * Paired with getPrimaryInt through primaryIntKey.
	 */
	public static void savePrimaryInt(int i) {
		if (PatchProxy.proxy(new Object[]{new Integer(i)}, null, changeQuickRedirect, true, 3739, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		preferences.edit().putInt(primaryIntKey, i).apply();
	}

	public static void saveLastTime(long j) {
		if (PatchProxy.proxy(new Object[]{new Long(j)}, null, changeQuickRedirect, true, 3737, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		preferences.edit().putLong(lastTimeKey, j).apply();
	}

	/**
	 * Reads the value saveLastTime stored, or 0 if none.
	 */
	public static long getLastTime() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3736, new Class[0], Long.TYPE);
		return result.isSupported ? ((Long) result.result).longValue() : preferences.getLong(lastTimeKey, 0);
	}

	public static void saveSecondaryInt(int i) {
		if (PatchProxy.proxy(new Object[]{new Integer(i)}, null, changeQuickRedirect, true, 3718, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		preferences.edit().putInt(secondaryIntKey, i).apply();
	}

	public static int getPrimaryInt() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3738, new Class[0], Integer.TYPE);
		return result.isSupported ? ((Integer) result.result).intValue() : preferences.getInt(primaryIntKey, 0);
	}

	/**
	 * Declared after the methods, but as static fields they are set during class initialization,
	 * before any method of the class can run.
	 */
	public static final String commitIntKey = StringDecoder.decode("", "");

	public static final String flagKey = StringDecoder.decode("", "");
}
