/*
 * Wraps the tab-switch handler as a (String) -> Unit object that holds the active-tab ref, the
 * recent-agent and conversation state, their loaders and the component instance. Calling it with a
 * tab name passes that name, along with every held reference, to the matching static function.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

// Callable bound to the captured state of setup's changeContentTab.
internal class ChangeContentTab(val activeTab: Ref<String>, val queueActiveTabSilentRefresh: KFunction<Unit>, val recentAgentList: Ref<UTSArray<AgentListItem>>, val recentLoading: Ref<Boolean>, val loadRecent: KFunction<UTSPromise<Unit>>, val conversationList: Ref<UTSArray<UTSJSONObject>>, val conversationRequestPromise: ObjectRef<UTSPromise<Boolean>?>, val loadConversation: KFunction<UTSPromise<Unit>>, val instance: ComponentInternalInstance): (String) -> Unit {
    override fun invoke(tab: String) {
        // The tab argument goes last, after the nine captured values in constructor order.
        GenPagesIndexHomeContentHomeContent.`setup$lambda$37$gen_changeContentTab_fn`(activeTab, queueActiveTabSilentRefresh, recentAgentList, recentLoading, loadRecent, conversationList, conversationRequestPromise, loadConversation, instance, tab)
    }
}
