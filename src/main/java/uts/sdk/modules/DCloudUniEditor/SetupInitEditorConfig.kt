package uts.sdk.modules.DCloudUniEditor

import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniWebView.UniWebViewElement

// Callable wrapper that pushes the component's configuration to the editor.
class SetupInitEditorConfig(
	private val webviewElement: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<UniWebViewElement?>>,
	private val props: UniEditorComponent,
	private val evalJS: (script : String) -> Unit
	): () -> Unit {
	/**
	 * The whole component is passed on each call, so current prop values reach the setup function.
	 */
	override fun invoke() {
		setupGenInitEditorConfigFn(webviewElement, props, evalJS)
	}
}
