/*
 * A string-to-string callable that passes the captured decoder and its input to
 * gen_extractTitleFromHtml_fn.
 */
package uni.UNI8BF05E4

class ExtractTitleFromHtml(
        private val decodeHtmlEntities : (value : String) -> String) : (value : String) -> String {
    override fun invoke(p0: String): String {
        return gen_extractTitleFromHtml_fn(decodeHtmlEntities, p0)
    }
}
