/*
 * Exposes gen_indexedEditorText_fn as a function object, returning its result directly.
 */
package uni.UNI8BF05E4

internal object IndexedEditorTextFn : Function1<Any?, String?> {
    override fun invoke(value: Any?): String? {
        return gen_indexedEditorText_fn(value)
    }
}
