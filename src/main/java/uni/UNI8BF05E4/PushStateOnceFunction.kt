/*
 * Exposes genPushStateOnceFn as a Number callback bound to a component instance and the log
 * callback.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import kotlin.reflect.KFunction1

internal class PushStateOnceFunction(private val instance: ComponentInternalInstance, private val log: KFunction1<String, Unit>): (Number) -> Unit {
	override operator fun invoke(n: Number): Unit {
		GenPagesTestWebviewCrashTestWebviewCrash.genPushStateOnceFn(instance, log, n);
	}
}
