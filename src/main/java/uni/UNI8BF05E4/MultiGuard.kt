/*
 * Decides a Boolean for a message row through a static method on GenPagesMessageChat, given the
 * multiSelectMode Ref<Boolean> and the toggleMultiSelect callback.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/** setup 内局部函数 gen_multiGuard_fn 的函数引用，实现 [Function1]。 */
internal class MultiGuard(
    private val `multiSelectMode`: Ref<Boolean>,
    private val `toggleMultiSelect`: KFunction<Unit>
) : Function1<GenPagesMessageChat.ImMsgRow, Boolean> {
    override fun invoke(p1: GenPagesMessageChat.ImMsgRow): Boolean = GenPagesMessageChat.`setup$lambda$388$gen_multiGuard_fn`(`multiSelectMode`, `toggleMultiSelect`, p1)
}
