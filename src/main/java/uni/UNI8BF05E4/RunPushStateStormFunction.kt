/*
 * Captures the scenario, alive and progress refs, the loaded flag, and the log, wait, push and
 * sleep callbacks, then passes them to genRunPushStateStormFn and returns its promise.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction1

internal class RunPushStateStormFunction(private val scenario: Ref<String>, private val wvLoaded: kotlin.jvm.internal.Ref.BooleanRef, private val log: KFunction1<String, Unit>, private val wvAlive: Ref<Boolean>, private val waitLoaded: KFunction1<Number, UTSPromise<Unit>>, private val pushStateOnce: KFunction1<Number, Unit>, private val sleep: KFunction1<Number, UTSPromise<Unit>>, private val progress: Ref<String>): () -> UTSPromise<Unit> {
	override operator fun invoke(): UTSPromise<Unit> {
		// The argument order here differs from the sibling runners and must match the callee's
		// parameter order.
		return GenPagesTestWebviewCrashTestWebviewCrash.genRunPushStateStormFn(scenario, wvLoaded, log, wvAlive, waitLoaded, pushStateOnce, sleep, progress);
	}
}
