package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

// Function reference that turns a contact JSON object into a forward target row.
internal class ContactRowOfFn : Function1<UTSJSONObject, GenSubpackagesPagesImForwardImForward.FwTarget> {
	/**
	 * Reader supplied by whoever builds this; every call hands it to the row builder with the
	 * contact object.
	 */
	val readString: KFunction<String>
	constructor(readString: KFunction<String>) : super() {
		this.readString = readString
	}
	override fun invoke(ct: UTSJSONObject): GenSubpackagesPagesImForwardImForward.FwTarget {
		return GenSubpackagesPagesImForwardImForward.`setup$lambda$20$gen_contactRowOf_fn`(readString, ct)
	}
}
