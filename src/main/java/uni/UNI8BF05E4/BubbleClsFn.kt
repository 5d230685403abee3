/*
 * Callable that produces a string for a message row from a function reference, a reactive string
 * ref and the row, using a static GenPagesMessageChat helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class BubbleClsFn(
    private val isMine: KFunction<Boolean>,
    private val pressTouchId: Ref<String>
) : ((GenPagesMessageChat.ImMsgRow) -> String) {
    override fun invoke(msg: GenPagesMessageChat.ImMsgRow) = GenPagesMessageChat.`setup$lambda$388$gen_bubbleCls_fn`(this.isMine, this.pressTouchId, msg)
}
