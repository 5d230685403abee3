package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

// Function reference that reads a list of JSON objects from a field of the source.
internal class ItemsOfFn : Function2<Any?, String, UTSArray<UTSJSONObject>> {
	constructor() : super()
	override fun invoke(source: Any?, field: String): UTSArray<UTSJSONObject> {
		return GenSubpackagesPagesImForwardImForward.`setup$lambda$20$gen_itemsOf_fn`(source, field)
	}
	/**
	 * Stateless; source and field arrive on each call, so one shared INSTANCE serves every read.
	 */
	companion object {
		@JvmField
		val INSTANCE = ItemsOfFn()
	}
}
