package uts.sdk.modules.DCloudUniEditor

import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject

// Callable wrapper that dispatches a callback result from the web view.
class SetupHandleCallback(
	private val callbackMap: Map<Number, UTSJSONObject>,
	private val createEditorEventName: (prefix : String, event : String) -> String,
	private val eventSeed: String
	) : (Number, UTSJSONObject) -> Unit {
	/**
	 * callbackMap is held by reference and not copied here, so entries added through other holders
	 * of the same map are seen.
	 */
	override fun invoke(callbackId: Number, data: UTSJSONObject) {
		setupGenHandleCallbackFn(callbackMap, createEditorEventName, eventSeed, callbackId, data);
	}
}
