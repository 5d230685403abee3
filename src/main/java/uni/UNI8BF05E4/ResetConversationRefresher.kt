/*
 * Wraps a callback with no result that passes the conversation refreshing flag ref to a static
 * helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class ResetConversationRefresher(
	private val convRefreshing: Ref<Boolean>,
) : () -> Unit {
	override operator fun invoke() {
		GenPagesIndexHomeContentHomeContent.`setup$lambda$37$gen_resetConversationRefresher_fn`(convRefreshing)
	}
}
