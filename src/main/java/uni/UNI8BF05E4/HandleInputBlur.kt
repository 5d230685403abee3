/*
 * Blur callback that holds the reactive inputFocused ref and hands it to a static helper on each
 * call; it keeps no other state.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class HandleInputBlur : ()-> Unit {
	val inputFocused: Ref<Boolean>
	override fun invoke() {
		return GenSubpackagesPagesImSearchImSearch.`setup$lambda$58$gen_handleInputBlur_fn`(this.inputFocused)
	}
	constructor(inputFocused: Ref<Boolean>) {
		this.inputFocused = inputFocused
	}
}
