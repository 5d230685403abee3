/*
 * Packages the scenario, progress and alive refs, the loaded flag, and the log, wait and sleep
 * callbacks into a no-argument promise factory that delegates to genRunChurnFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction1

internal class RunChurnFunction(private val scenario: Ref<String>, private val log: KFunction1<String, Unit>, private val wvLoaded: kotlin.jvm.internal.Ref.BooleanRef, private val wvAlive: Ref<Boolean>, private val waitLoaded: KFunction1<Number, UTSPromise<Unit>>, private val sleep: KFunction1<Number, UTSPromise<Unit>>, private val progress: Ref<String>): () -> UTSPromise<Unit> {
	override operator fun invoke(): UTSPromise<Unit> {
		// Returns the callee's promise directly.
		return GenPagesTestWebviewCrashTestWebviewCrash.genRunChurnFn(scenario, log, wvLoaded, wvAlive, waitLoaded, sleep, progress);
	}
}
