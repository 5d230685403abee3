/*
 * Stateless singleton that passes a bottom padding to gen_sheetBottomPaddingPx_fn and returns its
 * result.
 */
package uni.UNI8BF05E4

internal object SheetBottomPaddingPxFunction : (Number) -> Number {
    override fun invoke(bottomPadding: Number): Number {
        return gen_sheetBottomPaddingPx_fn(bottomPadding)
    }
}
