/*
 * Holds the press timer and target boxes and passes them to gen_handleAvatarPressEnd_fn each time
 * it is invoked with no arguments.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

class HandleAvatarPressEnd(private val avatarPressTimer: Ref.ObjectRef<Number>, private val avatarPressTarget: Ref.ObjectRef<GenPagesMessageChat.ImMsgRow>): Function0<Unit> {
    override operator fun invoke() {
        return gen_handleAvatarPressEnd_fn(avatarPressTimer, avatarPressTarget);
    }
}
