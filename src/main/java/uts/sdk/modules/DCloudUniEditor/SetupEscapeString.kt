package uts.sdk.modules.DCloudUniEditor

// Callable wrapper around the editor setup's string escaping.
object SetupEscapeString : (String) -> String {
	/**
	 * Holds no state, so one shared object serves every caller.
	 */
	override fun invoke(str: String): String {
		return setupGenEscapeStringFn(str)
	}
}
