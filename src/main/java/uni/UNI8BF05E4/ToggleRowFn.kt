/*
 * Captures the reactive selected-keys reference once, so each call with a row forwards that row
 * and the same reference to a static helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class ToggleRowFn: Function1<GenSubpackagesPagesImForwardImForward.FwTarget, Unit> {
	private var selectedKeys: Ref<UTSArray<String>>;
	constructor(selectedKeys: Ref<UTSArray<String>>) {
		this.selectedKeys = selectedKeys;
	}
	override fun invoke(row: GenSubpackagesPagesImForwardImForward.FwTarget) {
		GenSubpackagesPagesImForwardImForward.`setup$lambda$20$gen_toggleRow_fn`(this.selectedKeys, row)
	}
}
