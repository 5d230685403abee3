/*
 * No-argument callback that holds a Ref<Any?> named joinSheetRef and forwards it unchanged to a
 * static helper on each call.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class HandleJoinTap : ()-> Unit {
	val joinSheetRef: Ref<Any?>
	override fun invoke() {
		return GenSubpackagesPagesImSearchImSearch.`setup$lambda$58$gen_handleJoinTap_fn`(this.joinSheetRef)
	}
	constructor(joinSheetRef: Ref<Any?>) {
		this.joinSheetRef = joinSheetRef
	}
}
