package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

// Function reference to the forward page's helper that serializes the forwarded items.
internal class BuildItemsJsonFn : Function1<UTSArray<ImForwardItem>, String> {
	constructor() : super()
	override fun invoke(items: UTSArray<ImForwardItem>): String {
		return GenSubpackagesPagesImForwardImForward.`setup$lambda$20$gen_buildItemsJson_fn`(items)
	}
	/**
	 * Captures nothing, so every caller can reuse the single shared INSTANCE; items arrive on each
	 * call.
	 */
	companion object {
		@JvmField
		val INSTANCE = BuildItemsJsonFn()
	}
}
