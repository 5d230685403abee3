/*
 * Builds a UniWebViewLoadEvent callback that passes each event, together with the captured
 * startAppWebViewBridge function, to a static handler on
 * GenSubpackagesPagesAgentDetailAgentDetail.
 */
package uni.UNI8BF05E4

import uts.sdk.modules.DCloudUniWebView.UniWebViewLoadEvent
import kotlin.reflect.KFunction

fun handleWebViewLoad(startAppWebViewBridge: KFunction<Unit>): (UniWebViewLoadEvent) -> Unit {
    return { p0: UniWebViewLoadEvent -> GenSubpackagesPagesAgentDetailAgentDetail.setupLambda48GenHandleWebViewLoadFn(startAppWebViewBridge, p0); }
}
