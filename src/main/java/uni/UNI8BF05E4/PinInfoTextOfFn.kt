/*
 * Builds a display string for a row via GenPagesMessageChat, using pinInfoOf, pinNameOf and the
 * isGroupLike flag. The result type is non-null even when pinInfoOf yields null.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import kotlin.reflect.KFunction

class PinInfoTextOfFn(
    private val pinInfoOf: KFunction<GenPagesMessageChat.ImPinInfo?>,
    private val pinNameOf: KFunction<String>,
    private val isGroupLike: ComputedRef<Boolean>
) : (GenPagesMessageChat.ImMsgRow) -> String {
    override fun invoke(m: GenPagesMessageChat.ImMsgRow): String {
        return GenPagesMessageChat.`setup$lambda$388$gen_pinInfoTextOf_fn`(pinInfoOf, pinNameOf, isGroupLike, m)
    }
}
