/*
 * Holds the busy flag, the selected target, the message Ref, the active tab, a string transform
 * and readBool, and passes them unchanged and in this order to the page's handleAddContact helper
 * each time the no-argument function is invoked.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.reflect.KFunction

class HandleAddContactFunction(
    private val busy: Ref<Boolean>,
    private val selectedTarget: Ref<GenSubpackagesPagesImAddBuddyImAddBuddy.AbBuddy?>,
    private val transform: (String) -> String,
    private val activeTab: Ref<String>,
    private val applyMessage: Ref<String>,
    private val readBool: KFunction<Boolean>
) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenSubpackagesPagesImAddBuddyImAddBuddy.`setup$lambda$18$gen_handleAddContact_fn`(
            busy,
            selectedTarget,
            transform,
            activeTab,
            applyMessage,
            readBool
        )
    }
}
