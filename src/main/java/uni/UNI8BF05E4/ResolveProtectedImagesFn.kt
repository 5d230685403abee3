/*
 * Holds the image URL Ref and the image-attachment list Ref. On each call it passes both to the
 * page's protected-image resolver and takes no arguments of its own.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class ResolveProtectedImagesFn : Function0<Unit> {
	val imageUrl: Ref<String>;
	val imageAtts: Ref<UTSArray<GenPagesMessageQuoteDetail.QdAtt>>;
	
	override fun invoke() {
		return GenPagesMessageQuoteDetail.genResolveProtectedImagesFn(imageUrl, imageAtts);
	}
	constructor(imageUrl: Ref<String>, imageAtts: Ref<UTSArray<GenPagesMessageQuoteDetail.QdAtt>>) : super() {
		this.imageUrl = imageUrl
		this.imageAtts = imageAtts
	}
}
