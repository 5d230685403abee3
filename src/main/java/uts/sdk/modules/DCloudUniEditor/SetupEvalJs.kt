package uts.sdk.modules.DCloudUniEditor

import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniWebView.UniWebViewElement

// Callable wrapper that runs a script in the editor's web view.
class SetupEvalJs(
	private val webviewElement: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<UniWebViewElement?>>
	): (String) -> Unit {
	/**
	 * Passes the outer box itself, not its current contents, so a later reassignment is seen by
	 * this call.
	 */
	override fun invoke(script: String) {
		setupGenEvalJsFn(webviewElement, script);
	}
}
