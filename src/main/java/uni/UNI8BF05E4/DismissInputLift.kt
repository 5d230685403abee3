/*
 * Passes the expanded, panel mode and keyboard height Refs, plus the applyKeyboardHeight function,
 * to dismissInputLift when invoked without arguments.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class DismissInputLift(
	private val expanded: Ref<Boolean>,
	private val panelMode: Ref<String>,
	private val keyboardHeight: Ref<Number>,
	private val applyKeyboardHeight: KFunction<Unit>
) : Function0<Unit> {
	override fun invoke() {
		GenPagesMessageChat.`setup$lambda$388$gen_dismissInputLift_fn`(expanded, panelMode, keyboardHeight,
			applyKeyboardHeight)
	}
}
