/*
 * Binds a reactive rows reference at construction, so each later no-argument call forwards that
 * same reference to a static helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class ResolveRowAvatarsFn: Function0<Unit> {
	private var rows: Ref<UTSArray<GenSubpackagesPagesImForwardImForward.FwTarget>>;
	constructor(rows: Ref<UTSArray<GenSubpackagesPagesImForwardImForward.FwTarget>>) {
		this.rows = rows;
	}
	override fun invoke() {
		GenSubpackagesPagesImForwardImForward.`setup$lambda$20$gen_resolveRowAvatars_fn`(this.rows)
	}
}
