/*
 * Captures the send-message inputs and forwards them to the page's handleSendMsg helper on every
 * call, returning its UTSPromise. sendMsgBlocked is stored as the ComputedRef object itself, not
 * as a snapshot of its value.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.reflect.KFunction

class HandleSendMsgFunction(
    private val busy: Ref<Boolean>,
    private val sendMsgBlocked: ComputedRef<Boolean>,
    private val transform: (String) -> String,
    private val selectedTarget: Ref<GenSubpackagesPagesImAddBuddyImAddBuddy.AbBuddy?>,
    private val readString: KFunction<String>
) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenSubpackagesPagesImAddBuddyImAddBuddy.`setup$lambda$18$gen_handleSendMsg_fn`(
            busy,
            sendMsgBlocked,
            transform,
            selectedTarget,
            readString
        )
    }
}
