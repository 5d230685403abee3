/*
 * Bundles the member search state and helpers into a no-argument function that runs the page's
 * search step and returns its UTSPromise. The keyword, tab, state, degraded flag and result list
 * are the same Ref objects the page holds, so any change the delegate makes to them is seen there.
 * resolveRowAvatars is also passed to SetupLoadDefaultMembers.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class SetupDoSearchNow(private val memberKeyword: Ref<String>, private val resetSearchIdle: KFunction<Unit>, private val activeTab: Ref<String>, private val searchSeq: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val searchState: Ref<String>, private val searchDegraded: Ref<Boolean>, private val readBool: KFunction<Boolean>, private val searchMembers: Ref<UTSArray<GenSubpackagesPagesImCreateGroupImCreateGroup.CgMember>>, private val resolveRowAvatars: KFunction<Unit>, private val readAgentRow: KFunction<GenSubpackagesPagesImCreateGroupImCreateGroup.CgMember?>, private val readSearchMember: KFunction<GenSubpackagesPagesImCreateGroupImCreateGroup.CgMember?>): Function0<UTSPromise<Unit>> {
    /**
     * searchSeq is a plain JVM ObjectRef rather than a reactive Ref, so it is shared by reference
     * but its changes drive no view update.
     */
    override operator fun invoke(): UTSPromise<Unit> {
        return GenSubpackagesPagesImCreateGroupImCreateGroup.`setup$lambda$36$gen_doSearchNow_fn`(memberKeyword, resetSearchIdle, activeTab, searchSeq, searchState, searchDegraded, readBool, searchMembers, resolveRowAvatars, readAgentRow, readSearchMember)
    }
}
