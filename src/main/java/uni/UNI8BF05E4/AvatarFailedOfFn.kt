/*
 * Callable that yields a boolean for a message row by handing a function reference, a reactive
 * boolean ref and the row to a static helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class AvatarFailedOfFn(
    private val isMine: KFunction<Boolean>,
    private val myAvatarFailed: Ref<Boolean>
) : ((GenPagesMessageChat.ImMsgRow) -> Boolean) {
    override fun invoke(msg: GenPagesMessageChat.ImMsgRow) = GenPagesMessageChat.`setup$lambda$388$gen_avatarFailedOf_fn`(this.isMine, this.myAvatarFailed, msg)
}
