package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniWebView.WebviewContext

// Reference to the page setup's local gen_handleOfflineContextReady_fn with its captured state.
internal class HandleOfflineContextReadyAction(private val appWebViewBridgeContext: Ref.ObjectRef<WebviewContext>) : (WebviewContext) -> Unit {
    override fun invoke(context2: WebviewContext) {
        // The bridge context is passed as its Ref box, not its value, so the callee may overwrite
        // the shared slot.
        GenSubpackagesPagesAgentDetailAgentDetail.`setup$lambda$48$gen_handleOfflineContextReady_fn`(appWebViewBridgeContext, context2)
    }
}
