/*
 * Packages the paged project fetch as a (Boolean, String) -> UTSPromise<Unit> value. It captures
 * the request id and keyword boxes, the loading, page, list and hasMore refs, and the time-label
 * formatter. It passes all of them, followed by the call's two arguments, to one static routine,
 * so the state lives outside this object and is shared with its other holders.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.reflect.KFunction

// Function reference to the setup-local gen_fetchProjectList_fn, bound to its captured values.
class FetchProjectListRef(
    private val projectRequestId: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val projectLoading: io.dcloud.uniapp.vue.Ref<Boolean>,
    private val projectRequestKeyword: kotlin.jvm.internal.Ref.ObjectRef<String>,
    private val projectPage: io.dcloud.uniapp.vue.Ref<Number>,
    private val formatTimeLabel: KFunction<String>,
    private val projectList: io.dcloud.uniapp.vue.Ref<UTSArray<ProjectGroupView>>,
    private val projectHasMore: io.dcloud.uniapp.vue.Ref<Boolean>,
    private val projectKeyword: kotlin.jvm.internal.Ref.ObjectRef<String>
) : (Boolean, String) -> UTSPromise<Unit> {
    override fun invoke(hasMore: Boolean, keyword: String): UTSPromise<Unit> {
        // Two Ref<Boolean> and two ObjectRef<String> share types here, so swapping them compiles
        // silently but mixes up the project state.
        return GenSubpackagesPagesConversationSearchConversationSearch.`setup$lambda$40$gen_fetchProjectList_fn`(projectRequestId, projectLoading, projectRequestKeyword, projectPage, formatTimeLabel, projectList, projectHasMore, projectKeyword, hasMore, keyword)
    }
}
