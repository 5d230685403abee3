/*
 * A callable that forwards an untyped item, together with the resObject and numFromAny references,
 * to gen_handleConversationClick_fn.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

class HandleConversationClickFunction(private val resObject: KFunction<UTSJSONObject?>, private val numFromAny: KFunction<Number?>) : (Any) -> Unit {
    /**
     * The item is typed Any, so this wrapper applies no type check.
     */
    override fun invoke(item: Any) {
        return gen_handleConversationClick_fn(resObject, numFromAny, item)
    }
}
