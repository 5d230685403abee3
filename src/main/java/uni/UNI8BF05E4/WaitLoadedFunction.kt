/*
 * Exposes genWaitLoadedFn as a callable that takes a timeout, closing over the shared loaded flag
 * and the log and sleep callbacks.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction1

internal class WaitLoadedFunction(private val wvLoaded: kotlin.jvm.internal.Ref.BooleanRef, private val log: KFunction1<String, Unit>, private val sleep: KFunction1<Number, UTSPromise<Unit>>): (Number) -> UTSPromise<Unit> {
	/**
	 * timeoutMs is forwarded unchanged.
	 */
	override operator fun invoke(timeoutMs: Number): UTSPromise<Unit> {
		return GenPagesTestWebviewCrashTestWebviewCrash.genWaitLoadedFn(wvLoaded, log, sleep, timeoutMs);
	}
}
