package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.Unit

// Function reference to the setup-local gen_handleConvClick_fn, bound to its captured value.
class HandleConvClickRef(
    private val conversationList: io.dcloud.uniapp.vue.Ref<UTSArray<UTSJSONObject>>
) : (Number) -> Unit {
    /**
     * The list ref is captured, not a snapshot, so index is resolved against the list's contents
     * at call time.
     */
    override fun invoke(index: Number) {
        GenSubpackagesPagesConversationSearchConversationSearch.`setup$lambda$40$gen_handleConvClick_fn`(conversationList, index)
    }
}
