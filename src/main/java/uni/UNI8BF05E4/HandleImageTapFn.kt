/*
 * Exposes the image-tap handler as a Function1 that takes a URL string and delegates to the page.
 */
package uni.UNI8BF05E4

class HandleImageTapFn : Function1<String, Unit> {
    override fun invoke(url: String) {
        return GenPagesMessageQuoteDetail.genHandleImageTapFn(url)
    }
}
