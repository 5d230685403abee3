/*
 * A function object that maps a possibly null string to error text by forwarding it, with the
 * captured key-to-text transform, to GenPagesMessageChat.
 */
package uni.UNI8BF05E4

internal class DocsErrorTextRef(private val transform: (key: String) -> String) : (String?) -> String {
    override fun invoke(s: String?): String {
        return GenPagesMessageChat.`setup$lambda$388$gen_docsErrorText_fn`(this.transform, s)
    }
}
