/*
 * A stateless singleton that takes a file path and a format string and returns the string
 * GenPagesMessageChat derives from them.
 */
package uni.UNI8BF05E4

internal object EnsureWavSuffixForSttRef : (String, String) -> String {
    override fun invoke(fp: String, fmt: String): String {
        return GenPagesMessageChat.`setup$lambda$388$gen_ensureWavSuffixForStt_fn`(fp, fmt)
    }
}
