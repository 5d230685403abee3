/*
 * Forwards each event object to setupGenOnAtPickEventFn, along with the appendMentionText function
 * and a mutable Boolean box.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/**
 * The BooleanRef is a shared box, so every holder sees writes made through it.
 */
internal class SetupOnAtPickEvent(private val `$pendingFocusAfterAtPick`: Ref.BooleanRef, private val `$appendMentionText`: KFunction<Unit>): Function1<Any, Unit> {
    override fun invoke(evt: Any): Unit {
        return GenPagesMessageChat.setupGenOnAtPickEventFn(`$pendingFocusAfterAtPick`, `$appendMentionText`, evt)
    }
}
