/*
 * Holds the Refs for the parsed body text, the image URL, and the image and link attachment lists,
 * plus two helpers. On each call it hands all of them, with the message type and raw body, to
 * genParseBodyFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class ParseBodyFn : Function2<String, Any?, Unit> {
	val bodyText: Ref<String>;
	val readString: KFunction<String>;
	val imageUrl: Ref<String>;
	val isImageAtt: KFunction<Boolean>;
	val imageAtts: Ref<UTSArray<GenPagesMessageQuoteDetail.QdAtt>>;
	val linkAtts: Ref<UTSArray<GenPagesMessageQuoteDetail.QdAtt>>;
	
	/**
	 * body is typed Any? and is passed through unchanged, so null or non-object bodies are left to
	 * the page function to handle.
	 */
	override fun invoke(type: String, body: Any?) {
		return GenPagesMessageQuoteDetail.genParseBodyFn(bodyText, readString, imageUrl, isImageAtt, imageAtts, linkAtts, type, body);
	}
	constructor(bodyText: Ref<String>, readString: KFunction<String>, imageUrl: Ref<String>, isImageAtt: KFunction<Boolean>, imageAtts: Ref<UTSArray<GenPagesMessageQuoteDetail.QdAtt>>, linkAtts: Ref<UTSArray<GenPagesMessageQuoteDetail.QdAtt>>) : super() {
		this.bodyText = bodyText
		this.readString = readString
		this.imageUrl = imageUrl
		this.isImageAtt = isImageAtt
		this.imageAtts = imageAtts
		this.linkAtts = linkAtts
	}
}
