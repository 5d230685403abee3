/*
 * Turns genOnWvLoadFn into a load-event handler that holds the shared loaded flag and the log
 * callback.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction1
import uts.sdk.modules.DCloudUniWebView.UniWebViewLoadEvent

/**
 * BooleanRef is a mutable box shared with the caller.
 */
internal class OnWvLoadFunction(private val wvLoaded: kotlin.jvm.internal.Ref.BooleanRef, private val log: KFunction1<String, Unit>): (UniWebViewLoadEvent) -> Unit {
	override operator fun invoke(event: UniWebViewLoadEvent): Unit {
		GenPagesTestWebviewCrashTestWebviewCrash.genOnWvLoadFn(wvLoaded, log, event);
	}
}
