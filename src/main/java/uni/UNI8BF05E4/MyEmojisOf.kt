/*
 * Gives the String array for a message row, computed by a static method on GenPagesMessageChat
 * from the row and the captured myUserId Ref.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

/** setup 内局部函数 gen_myEmojisOf_fn 的函数引用，实现 [Function1]。 */
internal class MyEmojisOf(
    private val `myUserId`: Ref<String>
) : Function1<GenPagesMessageChat.ImMsgRow, UTSArray<String>> {
    /**
     * Each invoke makes a fresh call, and nothing is cached in this class.
     */
    override fun invoke(p1: GenPagesMessageChat.ImMsgRow): UTSArray<String> = GenPagesMessageChat.`setup$lambda$388$gen_myEmojisOf_fn`(`myUserId`, p1)
}
