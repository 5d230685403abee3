/*
 * Binds a string-to-string function t and passes it, with the tapped attachment, to the page's
 * link-tap handler on every call.
 */
package uni.UNI8BF05E4

class HandleLinkTapFn : Function1<GenPagesMessageQuoteDetail.QdAtt, Unit> {
	val t: (String) -> String;
	
	override fun invoke(att: GenPagesMessageQuoteDetail.QdAtt) {
		return GenPagesMessageQuoteDetail.genHandleLinkTapFn(t, att);
	}
	constructor(t: (String) -> String) : super() {
		this.t = t
	}
}
