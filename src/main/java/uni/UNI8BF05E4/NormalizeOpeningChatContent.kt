/*
 * Runs the content through the supplied HTML normaliser and returns its result.
 */
package uni.UNI8BF05E4

fun normalizeOpeningChatContent(normalizeOpeningChatHtml: (String) -> String, content: String): String {
    return normalizeOpeningChatHtml(content)
}
