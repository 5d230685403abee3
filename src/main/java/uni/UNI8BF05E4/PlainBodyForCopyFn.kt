/*
 * Produces a plain string from a raw body via GenPagesMessageChat, passing the richNeeded and
 * plainLineForCopy references with each call.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

class PlainBodyForCopyFn(
    private val richNeeded: KFunction<Boolean>,
    private val plainLineForCopy: KFunction<String>
) : (String) -> String {
    override fun invoke(raw: String): String {
        return GenPagesMessageChat.`setup$lambda$388$gen_plainBodyForCopy_fn`(richNeeded, plainLineForCopy, raw)
    }
}
