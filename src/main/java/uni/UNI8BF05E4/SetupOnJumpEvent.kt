/*
 * Callable that hands each jump payload to setupGenOnJumpEventFn, together with the jumpToMsg
 * function and the shared ObjectRef that holds a pending id.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal class SetupOnJumpEvent(private val `$pendingJumpId`: Ref.ObjectRef<String>, private val `$jumpToMsg`: KFunction<UTSPromise<Unit>>): Function1<Any, Unit> {
    override fun invoke(payload: Any): Unit {
        return GenPagesMessageChat.setupGenOnJumpEventFn(`$pendingJumpId`, `$jumpToMsg`, payload)
    }
}
