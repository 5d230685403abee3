/*
 * Stateless singleton that exposes gen_getChatVideoElement_fn as a string-keyed lookup returning a
 * UniVideoElement.
 */
package uni.UNI8BF05E4

import uts.sdk.modules.DCloudUniVideo.UniVideoElement

object GetChatVideoElementLookup : (String) -> UniVideoElement {
	override fun invoke(p1: String): UniVideoElement {
		return GenPagesMessageChat.gen_getChatVideoElement_fn(p1)
	}
}
