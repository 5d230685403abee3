/*
 * Wraps a promise-returning refresh callback that binds the recent-list refreshing flag and list
 * key refs to a static helper on GenPagesIndexHomeContentHomeContent.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

internal class ReleaseRecentRefresher(
	private val recentRefreshing: Ref<Boolean>,
	private val recentListKey: Ref<Number>,
) : () -> UTSPromise<Unit> {
	override operator fun invoke(): UTSPromise<Unit> = GenPagesIndexHomeContentHomeContent.`setup$lambda$37$gen_releaseRecentRefresher_fn`(recentRefreshing, recentListKey)
}
