package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

// Callable bound to the captured state of setup's getConvItemByIndex.
internal class GetConvItemByIndex(val conversationList: Ref<UTSArray<UTSJSONObject>>): (Number) -> UTSJSONObject {
    /**
     * The index is not range-checked here; out-of-range handling is left to the handler.
     */
    override fun invoke(index: Number): UTSJSONObject {
        return GenPagesIndexHomeContentHomeContent.`setup$lambda$37$gen_getConvItemByIndex_fn`(conversationList, index)
    }
}
