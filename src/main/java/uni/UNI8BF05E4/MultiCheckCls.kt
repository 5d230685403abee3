/*
 * Returns a String for a message row, computed by a static method on GenPagesMessageChat from the
 * row and two captured Boolean-returning callbacks.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

/** setup 内局部函数 gen_multiCheckCls_fn 的函数引用，实现 [Function1]。 */
internal class MultiCheckCls(
    private val `canForwardMsg`: KFunction<Boolean>,
    private val `isMultiSelected`: KFunction<Boolean>
) : Function1<GenPagesMessageChat.ImMsgRow, String> {
    override fun invoke(p1: GenPagesMessageChat.ImMsgRow): String = GenPagesMessageChat.`setup$lambda$388$gen_multiCheckCls_fn`(`canForwardMsg`, `isMultiSelected`, p1)
}
