package uts.sdk.modules.DCloudUniEditor

// Callable wrapper around the editor setup's event name builder.
object SetupCreateEditorEventName : (String, String) -> String {
	/**
	 * Holds no state, so one shared object serves every caller.
	 */
	override fun invoke(prefix: String, event: String): String {
		return setupGenCreateEditorEventNameFn(prefix, event)
	}
}
