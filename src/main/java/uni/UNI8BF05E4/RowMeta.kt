/*
 * Holds a string-mapping function t and passes it, with unit and fallback, to a helper whose
 * string it returns.
 */
package uni.UNI8BF05E4

internal class RowMeta(
    private val t: (String) -> String
) : (String, String) -> String {
    override operator fun invoke(unit: String, fallback: String): String {
        return GenSubpackagesPagesConversationSearchConversationSearch.`setup$lambda$40$gen_rowMeta_fn`(t, unit, fallback)
    }
}
