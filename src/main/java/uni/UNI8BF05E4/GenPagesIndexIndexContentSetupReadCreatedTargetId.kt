/*
 * Exposes gen_readCreatedTargetId_fn as a one-argument callable that keeps the resObject and
 * numFromAny function references.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class GenPagesIndexIndexContentSetupReadCreatedTargetId(
    internal val resObject: KFunction<UTSJSONObject?>,
    internal val numFromAny: KFunction<Number?>
) : (Any?) -> Number {
    /**
     * A null resData is accepted by the signature, and the Number result is returned as given.
     */
    override fun invoke(resData: Any?): Number {
        return GenPagesIndexIndexContent.gen_readCreatedTargetId_fn(resObject, numFromAny, resData)
    }
}
