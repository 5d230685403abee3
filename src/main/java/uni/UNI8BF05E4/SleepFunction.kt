/*
 * Stateless singleton that exposes genSleepFn as a millisecond-delay callable returning a promise.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise

internal object SleepFunction: (Number) -> UTSPromise<Unit> {
	override operator fun invoke(ms: Number): UTSPromise<Unit> {
		return GenPagesTestWebviewCrashTestWebviewCrash.genSleepFn(ms);
	}
}
