/*
 * Forwards a path and a Number index, with the captured toCrumbs function, to the sheet's
 * crumb-path helper and returns its string.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class CrumbPathOfFn(
    private val toCrumbs: KFunction<UTSArray<String>>
) : (String, Number) -> String {
    override fun invoke(path: String, index: Number): String {
        return GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet.`setup$lambda$27$gen_crumbPathOf_fn`(toCrumbs, path, index);
    }
}
