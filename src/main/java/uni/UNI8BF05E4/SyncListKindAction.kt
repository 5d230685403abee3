/*
 * Binds inputText, listKind and the two prefix-length functions into a no-argument callback for
 * GenPagesMessageChat's syncListKind function. listKind goes over as a Ref, so the callee can
 * write to it.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.Unit
import kotlin.reflect.KFunction

internal class SyncListKindAction(
    private val inputText: Ref<String>,
    private val olPrefixLen: KFunction<Number>,
    private val listKind: Ref<String>,
    private val ulPrefixLen: KFunction<Number>
): Function0<Unit> {
    override fun invoke(): Unit {
        return GenPagesMessageChat.`setup$lambda$388$gen_syncListKind_fn`(inputText, olPrefixLen, listKind, ulPrefixLen)
    }
}
