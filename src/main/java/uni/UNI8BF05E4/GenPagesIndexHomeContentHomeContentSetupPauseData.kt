/*
 * Bundles six values into a no-argument function that calls gen_pauseData_fn. Three are state
 * refs: page visibility, the active tab and the recent loading flag. Two are the mark-for-resume
 * function references, and one is the conversation load-more flag. The mark functions travel as
 * KFunction values, so the static function decides whether to call them.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the setup's local gen_pauseData_fn with its captured values bound.
internal class GenPagesIndexHomeContentHomeContentSetupPauseData(
    private val pageVisible: Ref<Boolean>,
    private val activeTab: Ref<String>,
    private val recentLoading: Ref<Boolean>,
    private val markRecentLoadMoreForResume: KFunction<Unit>,
    private val convLoadingMore: Ref<Boolean>,
    private val markConversationLoadMoreForResume: KFunction<Unit>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_pauseData_fn",
    "setup\$lambda\$37\$gen_pauseData_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)V",
    0
), Function0<Unit> {
    /**
     * Returns Unit, so pausing acts only through the refs and the two mark references passed
     * below.
     */
    override fun invoke() {
        GenPagesIndexHomeContentHomeContent.`setup$lambda$37$gen_pauseData_fn`(pageVisible, activeTab, recentLoading, markRecentLoadMoreForResume, convLoadingMore, markConversationLoadMoreForResume)
    }
}
