/*
 * Forwards one path, plus the captured loader, storage key and limit, to the sheet's
 * add-recent-dir helper and returns that helper's string array.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class AddRecentDirFn(
    private val loadRecentDirs: KFunction<UTSArray<String>>,
    private val recentStorageKey: String,
    private val recentLimit: Number
) : (String) -> UTSArray<String> {
    override fun invoke(path: String): UTSArray<String> {
        return GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet.`setup$lambda$27$gen_addRecentDir_fn`(loadRecentDirs, recentStorageKey, recentLimit, path);
    }
}
