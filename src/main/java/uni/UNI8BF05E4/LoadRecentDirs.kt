/*
 * Binds a storage key into a no-argument callable that returns the recent directory list from
 * gen_loadRecentDirs_fn.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

internal class LoadRecentDirs(private val recentStorageKey: String): Function0<UTSArray<String>> {
	override fun invoke(): UTSArray<String> {
		return uni.UNI8BF05E4.GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet.gen_loadRecentDirs_fn(recentStorageKey)
	}
}
