/*
 * Reads ANDROID_ID through the app context's content resolver, returning it trimmed or null;
 * callers never see an exception.
 */
package uts.sdk.modules.bravalorDeviceIdentity

import android.provider.Settings

import io.dcloud.uts.UTSAndroid

/**
 * Returns Settings.Secure.ANDROID_ID, trimmed, or null when it is unavailable
 * or blank.
 */
fun getStableDeviceBaseId(): String? {
	try {
		val context = UTSAndroid.getAppContext()
		if (context == null) return null
		val resolver = context.getContentResolver()
		val androidId = Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID)
		if (androidId == null) return null
		// A whitespace-only value trims to empty and falls through to null.
		val s = ("" + androidId).trim()
		if (s.length > 0) {
			return s
		}
		return null
	} catch (e: Throwable) {
		return null
	}
}
