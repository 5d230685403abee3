/*
 * Passes a URL to gen_markIconLoaded_fn along with the captured retry-timer map, the retry-count
 * map and the failed-URL set, all held by reference.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Map
import io.dcloud.uts.Set

private class SetupMarkIconLoaded(
	private val iconLoadRetryTimers: Map<String, Number>,
	private val iconLoadRetryCounts: Map<String, Number>,
	private val failedIconUrls: Set<String>
) : (String) -> Unit {
	override fun invoke(url: String) {
		gen_markIconLoaded_fn(this.iconLoadRetryTimers, this.iconLoadRetryCounts, this.failedIconUrls, url)
	}
}
