/*
 * Captures the timer-clearing function, the highlighted-id ref and a box of timer handles, then
 * passes each string id to gen_flashHighlight_fn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * ObjectRef is a mutable box shared by reference, so the callee can swap in a new array and every
 * holder of the box sees it.
 */
class FlashHighlightAction(private val clearFlashTimers: KFunction<Unit>, private val highlightId: Ref<String>, private val flashTimers: ObjectRef<UTSArray<Number>>) : (String) -> Unit {
	override fun invoke(p1: String) {
		return GenPagesMessageChat.gen_flashHighlight_fn(clearFlashTimers, highlightId, flashTimers, p1)
	}
}
