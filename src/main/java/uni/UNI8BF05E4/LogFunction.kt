/*
 * Packages the shared counter box and the last-log ref as a String callback that forwards to
 * genLogFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class LogFunction(private val seq: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val lastLog: Ref<String>): (String) -> Unit {
	override operator fun invoke(message: String): Unit {
		GenPagesTestWebviewCrashTestWebviewCrash.genLogFn(seq, lastLog, message);
	}
}
