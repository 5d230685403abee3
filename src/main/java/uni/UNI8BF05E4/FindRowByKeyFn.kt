package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

// Function reference that looks up a row by its key in the bound rows ref.
internal class FindRowByKeyFn : Function1<String, GenSubpackagesPagesImForwardImForward.FwTarget> {
	/**
	 * Stores the Ref, not its array, so each lookup searches whatever rows the Ref holds when it
	 * is called.
	 */
	val rows: Ref<UTSArray<GenSubpackagesPagesImForwardImForward.FwTarget>>
	constructor(rows: Ref<UTSArray<GenSubpackagesPagesImForwardImForward.FwTarget>>) : super() {
		this.rows = rows
	}
	override fun invoke(key: String): GenSubpackagesPagesImForwardImForward.FwTarget {
		return GenSubpackagesPagesImForwardImForward.`setup$lambda$20$gen_findRowByKey_fn`(rows, key)
	}
}
