/*
 * Adapts a Kotlin function that takes the whole argument array into an EventCallback whose
 * identity follows the wrapped function.
 */
package uni.UNI8BF05E4

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.functions.Function1

/** Wraps a Kotlin function as an [EventCallback], comparing equal by the wrapped function. */
private class EventCallbackFunctionAdapter(private val function: Function1<Array<out Any?>, Unit>) : EventCallback,
    FunctionAdapter {
    override fun invoke(vararg args: Any?) {
        // The vararg array is passed as one argument, not spread.
        function.invoke(args)
    }

    override val functionDelegate: Function<*>
        get() = function

    override fun equals(other: Any?): Boolean {
        // Only peers implementing both interfaces can match, compared by delegate equality.
        return other is EventCallback && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        // Hashes the same delegate that equals compares.
        return functionDelegate.hashCode()
    }
}
