/*
 * Binds setup's revoke-window loader to the revokeWindowSec box and two helpers, giving a callable
 * that returns a UTSPromise.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Bound reference to setup's gen_loadRevokeWindow_fn.
internal class GenPagesMessageChatLoadRevokeWindow (val isChatCurrent: KFunction<Boolean>, val readNumber: KFunction<Number>, val revokeWindowSec: Ref.ObjectRef<Number>): () -> UTSPromise<Unit> {
    /**
     * Here Ref means kotlin.jvm.internal.Ref, not the reactive Vue Ref. revokeWindowSec is passed
     * as the box itself, so any reassignment of its element is seen by its other holders.
     */
    override operator fun invoke(): UTSPromise<Unit> {
        return GenPagesMessageChat.`setup$lambda$388$gen_loadRevokeWindow_fn`(isChatCurrent, readNumber, revokeWindowSec)
    }
}
