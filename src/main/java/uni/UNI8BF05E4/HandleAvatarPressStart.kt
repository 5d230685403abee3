/*
 * Builds the press-start callable for a message row. The row and event, six state boxes and the
 * mentionMessageSender function reference all go to gen_handleAvatarPressStart_fn. The start
 * position, start time, target and moved-flag boxes share names with those the move, end and tap
 * handlers take.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/**
 * mentionMessageSender is a KFunction returning UTSPromise<Unit>; this class only passes it on and
 * never calls it.
 */
class HandleAvatarPressStart(private val avatarPressTimer: Ref.ObjectRef<Number>, private val avatarPressStartX: Ref.ObjectRef<Number>, private val avatarPressStartY: Ref.ObjectRef<Number>, private val avatarPressTarget: Ref.ObjectRef<GenPagesMessageChat.ImMsgRow>, private val avatarPressStartMs: Ref.ObjectRef<Number>, private val avatarPressMoved: Ref.BooleanRef, private val mentionMessageSender: KFunction<UTSPromise<Unit>>): Function2<GenPagesMessageChat.ImMsgRow, Any, Unit> {
    override operator fun invoke(row: GenPagesMessageChat.ImMsgRow, e: Any) {
        return gen_handleAvatarPressStart_fn(avatarPressTimer, avatarPressStartX, avatarPressStartY, avatarPressTarget, avatarPressStartMs, avatarPressMoved, mentionMessageSender, row, e);
    }
}
