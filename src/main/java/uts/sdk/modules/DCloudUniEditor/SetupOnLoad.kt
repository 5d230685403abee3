package uts.sdk.modules.DCloudUniEditor

// Callable wrapper for the web view's load event.
class SetupOnLoad(private val initEditorConfig: () -> Unit): () -> Unit {
	/**
	 * Only the injected config step is captured; this wrapper keeps no web view reference.
	 */
	override fun invoke() {
		setupGenOnLoadFn(initEditorConfig);
	}
}
