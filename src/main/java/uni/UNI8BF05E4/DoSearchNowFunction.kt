/*
 * Captures the search inputs, result holders and helper references as a no-argument function that
 * returns a UTSPromise, so the search can be started without passing any state. The Ref and
 * ObjectRef holders are passed by reference, so whatever the page's doSearchNow helper writes to
 * them is visible to every other function object built from the same holders.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

class DoSearchNowFunction(
    private val keyword: Ref<String>,
    private val resetSearchIdle: KFunction<Unit>,
    private val activeTab: Ref<String>,
    private val searchSeq: ObjectRef<Number>,
    private val searchState: Ref<String>,
    private val contactIdsLoaded: Ref<Boolean>,
    private val loadContactIds: KFunction<UTSPromise<Unit>>,
    private val readBool: KFunction<Boolean>,
    private val results: Ref<UTSArray<GenSubpackagesPagesImAddBuddyImAddBuddy.AbBuddy>>,
    private val resolveRowAvatars: KFunction<Unit>,
    private val autoSelectUserId: ObjectRef<String>,
    private val readAgentRow: KFunction<GenSubpackagesPagesImAddBuddyImAddBuddy.AbBuddy>,
    private val readUserRow: KFunction<GenSubpackagesPagesImAddBuddyImAddBuddy.AbBuddy>,
    private val selectedTarget: Ref<GenSubpackagesPagesImAddBuddyImAddBuddy.AbBuddy?>
) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        // The argument order must match the helper's parameter list exactly; several arguments
        // share a type, such as the two Ref<String> and the KFunction parameters, so a swapped
        // pair would still compile.
        return GenSubpackagesPagesImAddBuddyImAddBuddy.`setup$lambda$18$gen_doSearchNow_fn`(
            keyword,
            resetSearchIdle,
            activeTab,
            searchSeq,
            searchState,
            contactIdsLoaded,
            loadContactIds,
            readBool,
            results,
            resolveRowAvatars,
            autoSelectUserId,
            readAgentRow,
            readUserRow,
            selectedTarget
        )
    }
}
