/*
 * Wraps the page's static row-merge helper as a two-argument function. It holds no state, so the
 * single INSTANCE can serve every caller.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

// Function reference that merges local rows with rows from the server.
internal class MergeRowsFn : Function2<UTSArray<GenSubpackagesPagesImForwardImForward.FwTarget>, UTSArray<GenSubpackagesPagesImForwardImForward.FwTarget>, UTSArray<GenSubpackagesPagesImForwardImForward.FwTarget>> {
	constructor() : super()
	override fun invoke(local: UTSArray<GenSubpackagesPagesImForwardImForward.FwTarget>, serverRows: UTSArray<GenSubpackagesPagesImForwardImForward.FwTarget>): UTSArray<GenSubpackagesPagesImForwardImForward.FwTarget> {
		return GenSubpackagesPagesImForwardImForward.`setup$lambda$20$gen_mergeRows_fn`(local, serverRows)
	}
	companion object {
		@JvmField
		val INSTANCE = MergeRowsFn()
	}
}
