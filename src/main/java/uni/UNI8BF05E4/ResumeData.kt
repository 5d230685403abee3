/*
 * Bundles what the resume step needs into one callable that returns a promise. It holds the
 * page-visibility and active-tab refs, both lists with their loading state or request promise, and
 * the load and silent-refresh functions as KFunction references. Invoking it only forwards these
 * values. Which list is reloaded, and when, is decided by the helper it calls.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

internal class ResumeData(
	private val pageVisible: Ref<Boolean>,
	private val queueActiveTabSilentRefresh: KFunction<Unit>,
	private val activeTab: Ref<String>,
	private val recentAgentList: Ref<UTSArray<AgentListItem>>,
	private val recentLoading: Ref<Boolean>,
	private val loadRecent: KFunction<UTSPromise<Unit>>,
	private val conversationList: Ref<UTSArray<UTSJSONObject>>,
	private val conversationRequestPromise: ObjectRef<UTSPromise<Boolean>>,
	private val loadConversation: KFunction<UTSPromise<Unit>>,
) : () -> UTSPromise<Unit> {
	override operator fun invoke(): UTSPromise<Unit> = GenPagesIndexHomeContentHomeContent.`setup$lambda$37$gen_resumeData_fn`(
		pageVisible,
		queueActiveTabSilentRefresh,
		activeTab,
		recentAgentList,
		recentLoading,
		loadRecent,
		conversationList,
		conversationRequestPromise,
		loadConversation,
	)
}
