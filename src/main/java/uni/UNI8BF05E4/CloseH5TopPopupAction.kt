/*
 * Turns the shared webview context holder into a no-argument callback that passes it to
 * genCloseH5TopPopupFn.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniWebView.WebviewContext

class CloseH5TopPopupAction(
	private val appWebViewBridgeContext: Ref.ObjectRef<WebviewContext?>
) : () -> Unit {
	override fun invoke() {
		return GenSubpackagesPagesAgentDetailAgentDetail.genCloseH5TopPopupFn(this.appWebViewBridgeContext)
	}
}
