package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

// Function reference that turns a conversation JSON object into a forward target row.
internal class ConvRowOfFn : Function1<UTSJSONObject, GenSubpackagesPagesImForwardImForward.FwTarget> {
	/**
	 * The row builder gets this reader on every call, so the same reader handles every
	 * conversation object.
	 */
	val readString: KFunction<String>
	constructor(readString: KFunction<String>) : super() {
		this.readString = readString
	}
	override fun invoke(c: UTSJSONObject): GenSubpackagesPagesImForwardImForward.FwTarget {
		return GenSubpackagesPagesImForwardImForward.`setup$lambda$20$gen_convRowOf_fn`(readString, c)
	}
}
