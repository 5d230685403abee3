/*
 * Stateless two-argument predicate that takes a UTSJSONObject and a string and returns the page's
 * readBool helper result.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

object ReadBoolFunction : (UTSJSONObject, String) -> Boolean {
    override fun invoke(
        first: UTSJSONObject,
        second: String
    ): Boolean {
        return GenSubpackagesPagesImAddBuddyImAddBuddy.`setup$lambda$18$gen_readBool_fn`(first, second)
    }
}
