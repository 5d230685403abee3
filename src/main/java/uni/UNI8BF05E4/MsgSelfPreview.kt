/*
 * Produces a String for a message row from a static method on GenPagesMessageChat, which also
 * receives the captured String-to-String transform.
 */
package uni.UNI8BF05E4

/** setup 内局部函数 gen_msgSelfPreview_fn 的函数引用，实现 [Function1]。 */
internal class MsgSelfPreview(
    private val `transform`: Function1<String, String>
) : Function1<GenPagesMessageChat.ImMsgRow, String> {
    override fun invoke(p1: GenPagesMessageChat.ImMsgRow): String = GenPagesMessageChat.`setup$lambda$388$gen_msgSelfPreview_fn`(`transform`, p1)
}
