/*
 * Captures the translation function t, so callers supply only the result, which may be null.
 */
package uni.UNI8BF05E4

internal class SetupShowApiError(val t: (key: String) -> String) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        gen_showApiError_fn(this.t, result);
    }
}
