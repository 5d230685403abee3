/*
 * Wraps a chat component reference as a string callback, and each call forwards that string and
 * the reference to genCallChatMethodFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

class CallChatMethodAction(
	private val chatConversationComponentRef: Ref<Any?>
) : (String) -> Unit {
	override fun invoke(p1: String) {
		return GenSubpackagesPagesAgentDetailAgentDetail.genCallChatMethodFn(this.chatConversationComponentRef, p1)
	}
}
