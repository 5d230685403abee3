/*
 * Bundles the callback id generator, callback map and script runner once, so the blur function can
 * be passed around as a single-argument function value.
 */
package uts.sdk.modules.DCloudUniEditor

import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject

// Callable wrapper around the editor setup's blur function.
class SetupBlurHandler(
	private val generateCallbackId: () -> Number,
	private val callbackMap: Map<Number, UTSJSONObject>,
	private val evalJS : (script : String) -> Unit
	) : (UTSJSONObject?) -> Unit {
	/**
	 * Options may be null and are forwarded unchanged, with the three stored dependencies, to
	 * setupGenBlurFn.
	 */
	override fun invoke(options: UTSJSONObject?) {
		setupGenBlurFn(generateCallbackId, callbackMap, evalJS, options)
	}
}
