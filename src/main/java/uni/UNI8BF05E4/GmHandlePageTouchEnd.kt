package uni.UNI8BF05E4

import kotlin.reflect.KFunction

// Bound reference to the page setup's touch-end handler.
internal class GmHandlePageTouchEnd(private val finishPageTouch: KFunction<Unit>): (Any) -> Unit {
    /**
     * The event arrives as Any and is forwarded without inspection or casting.
     */
    override fun invoke(_e: Any) {
        GenSubpackagesPagesImGroupMembersImGroupMembers.`setup$lambda$31$gen_handlePageTouchEnd_fn`(finishPageTouch, _e)
    }
}
