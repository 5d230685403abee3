/*
 * Maps a message row to a String by passing it, with the highlightId and listSettled Refs, to a
 * static method on GenPagesMessageChat.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

/** setup 内局部函数 gen_msgRowClass_fn 的函数引用，实现 [Function1]。 */
internal class MsgRowClass(
    private val `highlightId`: Ref<String>,
    private val `listSettled`: Ref<Boolean>
) : Function1<GenPagesMessageChat.ImMsgRow, String> {
    override fun invoke(p1: GenPagesMessageChat.ImMsgRow): String = GenPagesMessageChat.`setup$lambda$388$gen_msgRowClass_fn`(`highlightId`, `listSettled`, p1)
}
