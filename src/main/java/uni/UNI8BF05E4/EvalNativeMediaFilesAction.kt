/*
 * Captures the bridge evaluator and a JSON stringifier, then forwards both, together with five
 * per-call arguments, to genEvalNativeMediaFilesFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

class EvalNativeMediaFilesAction(
	private val evalBridgeJS: KFunction<Unit>,
	private val jsonStringifyForBridge: KFunction<String>
) : (Boolean, String, Boolean, String, UTSArray<UTSJSONObject>) -> Unit {
	/**
	 * The arguments are positional (Boolean, String, Boolean, String, array), so swapping the two
	 * Booleans or the two Strings still compiles but sends the values to the wrong parameters.
	 */
	override fun invoke(highFrequency: Boolean, sourceLabel: String, isIOSNativeRecord: Boolean, pathFallback: String, files: UTSArray<UTSJSONObject>) {
		return GenSubpackagesPagesAgentDetailAgentDetail.genEvalNativeMediaFilesFn(this.evalBridgeJS, this.jsonStringifyForBridge, highFrequency, sourceLabel, isIOSNativeRecord, pathFallback, files)
	}
}
