/*
 * Packages the paged conversation fetch as a reusable (Boolean, String) -> UTSPromise<Unit> value.
 * The constructor captures request bookkeeping, paging, loading and list state, plus the normalize
 * and dedup functions. Each invoke hands all of them to the static routine along with the call's
 * hasMore flag and keyword. Because the ObjectRef fields are Kotlin mutable boxes, a write to
 * their element is visible to every holder of the same box.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.reflect.KFunction

// Function reference to the setup-local gen_fetchConversationList_fn, bound to its captured values.
class FetchConversationListRef(
    private val taskRequestId: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val taskLoading: io.dcloud.uniapp.vue.Ref<Boolean>,
    private val taskRequestKeyword: kotlin.jvm.internal.Ref.ObjectRef<String>,
    private val lastId: io.dcloud.uniapp.vue.Ref<Number>,
    private val normalizeList: KFunction<UTSArray<UTSJSONObject>>,
    private val conversationList: io.dcloud.uniapp.vue.Ref<UTSArray<UTSJSONObject>>,
    private val appendConversationDedup: KFunction<UTSArray<UTSJSONObject>>,
    private val taskHasMore: io.dcloud.uniapp.vue.Ref<Boolean>,
    private val taskKeyword: kotlin.jvm.internal.Ref.ObjectRef<String>
) : (Boolean, String) -> UTSPromise<Unit> {
    override fun invoke(hasMore: Boolean, keyword: String): UTSPromise<Unit> {
        // Order must match the static signature exactly. Two Ref<Boolean> and two
        // ObjectRef<String> parameters share types, so a swap would still compile but would route
        // the wrong state.
        return GenSubpackagesPagesConversationSearchConversationSearch.`setup$lambda$40$gen_fetchConversationList_fn`(taskRequestId, taskLoading, taskRequestKeyword, lastId, normalizeList, conversationList, appendConversationDedup, taskHasMore, taskKeyword, hasMore, keyword)
    }
}
