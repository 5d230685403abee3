/*
 * Replaces paragraphs that are empty or hold only a br with ones holding a rich-empty-line span,
 * keeping the p attributes captured as $1.
 */
package uni.UNI8BF05E4

val normalizeOpeningChatHtml = fun(value: String): String {
    var output = value
    output = output.replace(Regex("""<p(\s[^>]*)?>\s*<br[^>]*>\s*</p>""", RegexOption.IGNORE_CASE), """<p$1><span class="rich-empty-line"></span></p>""")
    output = output.replace(Regex("""<p(\s[^>]*)?>\s*</p>""", RegexOption.IGNORE_CASE), """<p$1><span class="rich-empty-line"></span></p>""")
    return output
}
