/*
 * Takes a string and forwards it, with a timer box, a delay and a submit function, to the page's
 * debounced-search helper.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal class HandleSearchDebouncedFn(
    private val debounceTimer: Ref.ObjectRef<Number>,
    private val debounceMs: Number,
    private val submitKeyword: KFunction<Unit>
) : (String) -> Unit {
    override fun invoke(_value: String) {
        return GenSubpackagesPagesImChatSearchImChatSearch.setupLambda17GenHandleSearchDebouncedFn(debounceTimer, debounceMs, submitKeyword, _value)
    }
}
