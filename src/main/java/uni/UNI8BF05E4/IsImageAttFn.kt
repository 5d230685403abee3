/*
 * Decides whether an attachment is an image by passing it, together with the held URL check, to
 * the page helper.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

class IsImageAttFn : Function1<GenPagesMessageQuoteDetail.QdAtt, Boolean> {
	val isImageUrl: KFunction<Boolean>;
	
	override fun invoke(att: GenPagesMessageQuoteDetail.QdAtt): Boolean {
		return GenPagesMessageQuoteDetail.genIsImageAttFn(isImageUrl, att);
	}
	constructor(isImageUrl: KFunction<Boolean>) : super() {
		this.isImageUrl = isImageUrl
	}
}
