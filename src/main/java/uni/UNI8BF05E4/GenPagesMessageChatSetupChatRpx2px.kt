/*
 * Passes rpx and the mutable window-width box to genChatRpx2pxFn, so later width updates apply.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

internal class GenPagesMessageChatSetupChatRpx2px (private val chatWindowWidthPx: Ref.ObjectRef<Number>) {
    operator fun invoke(rpx: Number): Number {
        return GenPagesMessageChat.genChatRpx2pxFn(chatWindowWidthPx, rpx);
    }
}
