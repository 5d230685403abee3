/*
 * Wraps a callback with no result that passes the recent-list refreshing flag ref to its own
 * helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class ResetRecentRefresher(
	private val recentRefreshing: Ref<Boolean>,
) : () -> Unit {
	override operator fun invoke() {
		GenPagesIndexHomeContentHomeContent.`setup$lambda$37$gen_resetRecentRefresher_fn`(recentRefreshing)
	}
}
