package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

// Binds the conversation list to the routine merging newly fetched head items into it.
internal class MergeConversationHeadAdapter(
    private val conversationList: Ref<UTSArray<UTSJSONObject>>,
    private val updateConversationItem: KFunction<Unit>
) : (UTSArray<UTSJSONObject>) -> Unit {
    /**
     * The reactive ref itself is passed rather than its array, so changes made through it reach
     * whatever observes conversationList.
     */
    override fun invoke(heads: UTSArray<UTSJSONObject>): Unit {
        return GenComponentsConversationHistoryListConversationHistoryList.setupLambda41GenMergeConversationHeadFn(conversationList, updateConversationItem, heads)
    }
}
