package uni.UNI8BF05E4

import kotlin.Unit
import kotlin.reflect.KFunction

// Callable bound to the captured state of setup's handleChatFinishedEvent.
internal class HandleChatFinishedEvent(val queueActiveTabSilentRefresh: KFunction<Unit>): (Any?) -> Unit {
    /**
     * The event is typed Any? and forwarded, so null is accepted.
     */
    override fun invoke(_event: Any?) {
        GenPagesIndexHomeContentHomeContent.`setup$lambda$37$gen_handleChatFinishedEvent_fn`(queueActiveTabSilentRefresh, _event)
    }
}
