package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

// Binds the conversation list to the routine merging updated titles into it.
internal class MergeConversationTitlesAdapter(
    private val conversationList: Ref<UTSArray<UTSJSONObject>>
) : (UTSArray<UTSJSONObject>) -> Unit {
    /**
     * Unlike the head merge, no per-item update function is supplied, only the list ref and the
     * incoming titles.
     */
    override fun invoke(titles: UTSArray<UTSJSONObject>): Unit {
        return GenComponentsConversationHistoryListConversationHistoryList.setupLambda41GenMergeConversationTitlesFn(conversationList, titles)
    }
}
