/*
 * Exposes gen_markConversationLoadMoreForResume_fn as a no-argument function over four captured
 * values: the has-more ref, the pending ref, a boxed saved list length and the conversation list
 * ref. The length lives in an ObjectRef, so a number the static function writes there is shared
 * with other closures given the same box.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.ObjectRef

// Function reference to the setup's local gen_markConversationLoadMoreForResume_fn with its captured values bound.
internal class GenPagesIndexHomeContentHomeContentSetupMarkConversationLoadMoreForResume(
    private val convHasMore: Ref<Boolean>,
    private val resumeConversationLoadMorePending: Ref<Boolean>,
    private val resumeConversationListLength: ObjectRef<Number>,
    private val conversationList: Ref<UTSArray<UTSJSONObject>>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_markConversationLoadMoreForResume_fn",
    "setup\$lambda\$37\$gen_markConversationLoadMoreForResume_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;)V",
    0
), Function0<Unit> {
    /**
     * Returns Unit, so any effect can come only through the passed refs and the length box.
     */
    override fun invoke() {
        GenPagesIndexHomeContentHomeContent.`setup$lambda$37$gen_markConversationLoadMoreForResume_fn`(convHasMore, resumeConversationLoadMorePending, resumeConversationListLength, conversationList)
    }
}
