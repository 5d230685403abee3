/*
 * Binds only the conversation list ref and exposes a one-argument function. The function takes a
 * response list of JSON objects and forwards both values to gen_mergeConversationHead_fn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the setup's local gen_mergeConversationHead_fn with the conversation list bound.
internal class GenPagesIndexHomeContentHomeContentSetupMergeConversationHead(
    private val conversationList: Ref<UTSArray<UTSJSONObject>>
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_mergeConversationHead_fn",
    "setup\$lambda\$37\$gen_mergeConversationHead_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uts/UTSArray;)V",
    0
), Function1<UTSArray<UTSJSONObject>, Unit> {
    /**
     * responseList is passed exactly as received. The bound ref is handed over as the ref itself,
     * so the static function sees its current value at call time.
     */
    override fun invoke(responseList: UTSArray<UTSJSONObject>) {
        GenPagesIndexHomeContentHomeContent.`setup$lambda$37$gen_mergeConversationHead_fn`(conversationList, responseList)
    }
}
