/*
 * Binds the shared webview context holder and the component instance into a string callback that
 * forwards JavaScript source to genEvalBridgeJSFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniWebView.WebviewContext

class EvalBridgeJSAction(
	private val appWebViewBridgeContext: Ref.ObjectRef<WebviewContext?>,
	private val instance: ComponentInternalInstance
) : (String) -> Unit {
	/**
	 * Each call passes the current holder, so the delegate sees a context assigned after
	 * construction.
	 */
	override fun invoke(js: String) {
		return GenSubpackagesPagesAgentDetailAgentDetail.genEvalBridgeJSFn(this.appWebViewBridgeContext, this.instance, js)
	}
}
