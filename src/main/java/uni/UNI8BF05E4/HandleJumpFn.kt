/*
 * Keeps the message-id Ref and passes that same Ref object to the page's jump handler on every
 * call.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

class HandleJumpFn : Function0<Unit> {
	val msgId: Ref<String>;
	
	override fun invoke() {
		return GenPagesMessageQuoteDetail.genHandleJumpFn(msgId);
	}
	constructor(msgId: Ref<String>) : super() {
		this.msgId = msgId
	}
}
