/*
 * Packages gen_readCreatedNumber_fn as a two-argument callable that carries the same resObject and
 * numFromAny references used by the other read helpers.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class GenPagesIndexIndexContentSetupReadCreatedNumber(
    internal val resObject: KFunction<UTSJSONObject?>,
    internal val numFromAny: KFunction<Number?>
) : (Any?, String) -> Number {
    /**
     * key is passed through unchanged with resData, so one instance serves any field name.
     */
    override fun invoke(resData: Any?, key: String): Number {
        return GenPagesIndexIndexContent.gen_readCreatedNumber_fn(resObject, numFromAny, resData, key)
    }
}
