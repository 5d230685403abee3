package uts.sdk.modules.bravalorEspProvisioning

import com.bravalor.provisioning.BridgeProgressCallback

/**
 * Forwards each provisioning stage name from the bridge to a plain function.
 */
open class ProgressCallbackAdapter(
	private val progress: (message: String) -> Unit
) : BridgeProgressCallback {
	override fun onProgress(stage: String) {
		progress(stage)
	}
}
