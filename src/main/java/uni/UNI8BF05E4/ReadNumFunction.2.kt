/*
 * Stateless singleton that hands the JSON object and key to a static function and returns its
 * Number.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

internal object ReadNumFunction : (UTSJSONObject, String) -> Number {
    override fun invoke(p0: UTSJSONObject, p1: String): Number {
        return GenPagesIndexHomeContentHomeContent.`setup$lambda$37$gen_readNum_fn`(p0, p1)
    }
}
