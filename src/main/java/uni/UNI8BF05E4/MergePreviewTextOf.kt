/*
 * Adapts a captured String-to-String function into a two-String function whose result comes from a
 * static method on GenPagesMessageChat.
 */
package uni.UNI8BF05E4

/** setup 内局部函数 gen_mergePreviewTextOf_fn 的函数引用，实现 [Function2]。 */
internal class MergePreviewTextOf(
    private val `transform`: Function1<String, String>
) : Function2<String, String, String> {
    override fun invoke(p1: String, p2: String): String = GenPagesMessageChat.`setup$lambda$388$gen_mergePreviewTextOf_fn`(`transform`, p1, p2)
}
