/*
 * Returns the Boolean from consumeTypedAt, given the input text Ref plus two shared boxes that the
 * routine can overwrite for later calls to see.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef

internal class ConsumeTypedAt(
	private val inputText: Ref<String>,
	private val typedAtConsumedMs: ObjectRef<Number>,
	private val inputSnapshot: ObjectRef<String>
) : Function0<Boolean> {
	override fun invoke(): Boolean {
		return GenPagesMessageChat.`setup$lambda$388$gen_consumeTypedAt_fn`(inputText, typedAtConsumedMs,
			inputSnapshot)
	}
}
