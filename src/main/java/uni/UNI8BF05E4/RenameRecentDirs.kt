/*
 * Two-argument callable that returns the directory list from gen_renameRecentDirs_fn. It passes
 * the captured loader and storage key first, then oldPath and newPath.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class RenameRecentDirs(private val loadRecentDirs: KFunction<UTSArray<String>>, private val recentStorageKey: String): Function2<String, String, UTSArray<String>> {
	override fun invoke(oldPath: String, newPath: String): UTSArray<String> {
		return uni.UNI8BF05E4.GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet.gen_renameRecentDirs_fn(loadRecentDirs, recentStorageKey, oldPath, newPath)
	}
}
