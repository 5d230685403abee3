/*
 * Bundles the same state and helpers as the churn runner, plus pushStateOnce, into a no-argument
 * callable that starts genRunMixedFn and returns its promise.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction1

/**
 * Repeated invocations share the same captured flag and refs.
 */
internal class RunMixedFunction(private val scenario: Ref<String>, private val log: KFunction1<String, Unit>, private val wvLoaded: kotlin.jvm.internal.Ref.BooleanRef, private val wvAlive: Ref<Boolean>, private val waitLoaded: KFunction1<Number, UTSPromise<Unit>>, private val sleep: KFunction1<Number, UTSPromise<Unit>>, private val progress: Ref<String>, private val pushStateOnce: KFunction1<Number, Unit>): () -> UTSPromise<Unit> {
	override operator fun invoke(): UTSPromise<Unit> {
		return GenPagesTestWebviewCrashTestWebviewCrash.genRunMixedFn(scenario, log, wvLoaded, wvAlive, waitLoaded, sleep, progress, pushStateOnce);
	}
}
