/*
 * Stateless singleton that passes a string and an optional Number callback to
 * gen_fetchChatVideoProtectedUrl_fn and returns its string promise.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise

object FetchChatVideoProtectedUrlAction : (String, ((Number) -> Unit)?) -> UTSPromise<String> {
	override fun invoke(p1: String, p2: ((Number) -> Unit)?): UTSPromise<String> {
		return GenPagesMessageChat.gen_fetchChatVideoProtectedUrl_fn(p1, p2)
	}
}
