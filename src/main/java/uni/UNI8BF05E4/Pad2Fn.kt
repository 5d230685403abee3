/*
 * Wraps the page's two-digit padding helper as a Function1 from a Number to a String.
 */
package uni.UNI8BF05E4

class Pad2Fn : Function1<Number, String> {
	override fun invoke(n: Number): String {
		return GenPagesMessageQuoteDetail.genPad2Fn(n);
	}
}
