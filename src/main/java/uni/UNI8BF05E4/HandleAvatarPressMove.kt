/*
 * Turns avatar press movement into a one-argument callable: each event e goes, with the five
 * captured boxes, to gen_handleAvatarPressMove_fn.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

/**
 * The boxes are kept by reference, so a write through one reaches every holder of that same box.
 */
class HandleAvatarPressMove(private val avatarPressTimer: Ref.ObjectRef<Number>, private val avatarPressStartX: Ref.ObjectRef<Number>, private val avatarPressStartY: Ref.ObjectRef<Number>, private val avatarPressTarget: Ref.ObjectRef<GenPagesMessageChat.ImMsgRow>, private val avatarPressMoved: Ref.BooleanRef): Function1<Any, Unit> {
    override operator fun invoke(e: Any) {
        return gen_handleAvatarPressMove_fn(avatarPressTimer, avatarPressStartX, avatarPressStartY, avatarPressTarget, avatarPressMoved, e);
    }
}
