/*
 * Zero-argument callable that passes gen_nativeTtsInitListener_fn a shared Ref holder, whose
 * element every holder of that Ref sees when it is reassigned, plus the reporting function.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

class NativeTtsInitListenerAction(private val `nativeTtsStateListenerId`: Ref.ObjectRef<Number>, private val `reportNativeTtsState`: KFunction<Unit>): () -> Unit {
    override fun invoke(): Unit {
        return GenSubpackagesPagesAgentDetailAgentDetail.gen_nativeTtsInitListener_fn(`nativeTtsStateListenerId`, `reportNativeTtsState`)
    }
}
