/*
 * Lets the pin-toggle routine be passed or stored as a plain three-argument Kotlin function. The
 * toBool, applyTaskFlag and t helpers are fixed once at construction and reused on every call.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

import kotlin.jvm.functions.Function3
import kotlin.reflect.KFunction

// Callable wrapper that forwards to the component's gen_performTaskPinToggle_fn with the captured helpers.
class SetupPerformTaskPinToggle (
    private val toBool: KFunction<Boolean>,
    private val applyTaskFlag: KFunction<Unit>,
    private val t: (key: String) -> String
) : Function3<UTSJSONObject, String, String, Unit> {
    /**
     * The call arguments go after the captured helpers, in the order task, pinValue, pinFlag, and
     * the static routine's Unit result is returned as is.
     */
    override fun invoke(task: UTSJSONObject, pinValue: String, pinFlag: String) {
        return GenComponentsConversationHistoryListConversationHistoryList.gen_performTaskPinToggle_fn(toBool, applyTaskFlag, t, task, pinValue, pinFlag)
    }
}
