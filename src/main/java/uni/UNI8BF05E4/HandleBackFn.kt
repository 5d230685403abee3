/*
 * Adapts the page's back handler to a no-argument Function0 by delegating to
 * GenPagesMessageQuoteDetail.
 */
package uni.UNI8BF05E4

class HandleBackFn : Function0<Unit> {
    override fun invoke() {
        return GenPagesMessageQuoteDetail.genHandleBackFn()
    }
}
