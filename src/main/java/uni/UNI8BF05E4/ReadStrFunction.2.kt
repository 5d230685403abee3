/*
 * Stateless singleton that hands the JSON object and key to a static function and returns its
 * String.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

internal object ReadStrFunction : (UTSJSONObject, String) -> String {
    override fun invoke(p0: UTSJSONObject, p1: String): String {
        return GenPagesIndexHomeContentHomeContent.`setup$lambda$37$gen_readStr_fn`(p0, p1)
    }
}
