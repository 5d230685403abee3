package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

// Function reference that tells whether a row is among the selected keys.
internal class IsSelectedFn : Function1<GenSubpackagesPagesImForwardImForward.FwTarget, Boolean> {
	/**
	 * Keeps the Ref rather than its array, so the check follows the selection as it changes.
	 */
	val selectedKeys: Ref<UTSArray<String>>
	constructor(selectedKeys: Ref<UTSArray<String>>) : super() {
		this.selectedKeys = selectedKeys
	}
	override fun invoke(row: GenSubpackagesPagesImForwardImForward.FwTarget): Boolean {
		return GenSubpackagesPagesImForwardImForward.`setup$lambda$20$gen_isSelected_fn`(selectedKeys, row)
	}
}
