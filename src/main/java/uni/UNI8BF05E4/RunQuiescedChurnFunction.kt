/*
 * Holds the same refs and callbacks as the mixed runner, including pushStateOnce, and hands them
 * to genRunQuiescedChurnFn on each call, returning that promise unchanged.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction1

/**
 * wvLoaded is a shared mutable box, not a snapshot.
 */
internal class RunQuiescedChurnFunction(private val scenario: Ref<String>, private val log: KFunction1<String, Unit>, private val wvLoaded: kotlin.jvm.internal.Ref.BooleanRef, private val wvAlive: Ref<Boolean>, private val waitLoaded: KFunction1<Number, UTSPromise<Unit>>, private val sleep: KFunction1<Number, UTSPromise<Unit>>, private val progress: Ref<String>, private val pushStateOnce: KFunction1<Number, Unit>): () -> UTSPromise<Unit> {
	override operator fun invoke(): UTSPromise<Unit> {
		return GenPagesTestWebviewCrashTestWebviewCrash.genRunQuiescedChurnFn(scenario, log, wvLoaded, wvAlive, waitLoaded, sleep, progress, pushStateOnce);
	}
}
