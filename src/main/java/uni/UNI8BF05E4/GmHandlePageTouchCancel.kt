package uni.UNI8BF05E4

import kotlin.reflect.KFunction

// Bound reference to the page setup's touch-cancel handler.
internal class GmHandlePageTouchCancel(private val finishPageTouch: KFunction<Unit>): (Any) -> Unit {
    /**
     * Mirrors touch end: the event is passed through untyped as Any.
     */
    override fun invoke(_e: Any) {
        GenSubpackagesPagesImGroupMembersImGroupMembers.`setup$lambda$31$gen_handlePageTouchCancel_fn`(finishPageTouch, _e)
    }
}
