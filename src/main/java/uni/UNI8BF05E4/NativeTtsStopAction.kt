/*
 * Zero-argument callable that calls gen_nativeTtsStop_fn with the stored reporting function as its
 * only argument.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

class NativeTtsStopAction(private val `reportNativeTtsState`: KFunction<Unit>): () -> Unit {
    override fun invoke(): Unit {
        return GenSubpackagesPagesAgentDetailAgentDetail.gen_nativeTtsStop_fn(`reportNativeTtsState`)
    }
}
