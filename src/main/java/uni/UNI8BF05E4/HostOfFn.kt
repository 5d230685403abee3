/*
 * Wraps the page's host-extraction helper as a Function1 from a URL string to a string.
 */
package uni.UNI8BF05E4

class HostOfFn : Function1<String, String> {
	override fun invoke(url: String): String {
		return GenPagesMessageQuoteDetail.genHostOfFn(url);
	}
}
