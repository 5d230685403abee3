/*
 * Accepts a raw payload of any type, including null, and returns an array of JSON objects by
 * delegating to genExtractNativeMediaFilesFn with the captured string reader.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

class ExtractNativeMediaFilesAction(
	private val readRecorderStopString: KFunction<String>
) : (Any?) -> UTSArray<UTSJSONObject> {
	override fun invoke(raw: Any?): UTSArray<UTSJSONObject> {
		return GenSubpackagesPagesAgentDetailAgentDetail.genExtractNativeMediaFilesFn(this.readRecorderStopString, raw)
	}
}
