/*
 * Adapts the bridge's result callback interface to two Kotlin functions. It passes the success
 * value, and the failure code and message, through unchanged.
 */
package uts.sdk.modules.bravalorEspProvisioning

import com.bravalor.provisioning.BridgeResultCallback

open class ResultCallbackAdapter(
	private val success: (code: String) -> Unit,
	private val fail: (code: String, message: String) -> Unit
): BridgeResultCallback {
	override fun onSuccess(value: String) {
		success(value)
	}

	override fun onFailure(code: String, message: String) {
		fail(code, message)
	}
}
