/*
 * Wraps the page's image-URL check as a Function1 from a string to a Boolean.
 */
package uni.UNI8BF05E4

class IsImageUrlFn : Function1<String, Boolean> {
	override fun invoke(url: String): Boolean {
		return GenPagesMessageQuoteDetail.genIsImageUrlFn(url);
	}
}
