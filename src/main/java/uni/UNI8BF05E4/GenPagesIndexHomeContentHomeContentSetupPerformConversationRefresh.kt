/*
 * Exposes gen_performConversationRefresh_fn as a parameterless function returning a promise, with
 * seven values bound at construction. Two are mutable boxes: an ObjectRef holding a nullable
 * Boolean promise and a BooleanRef flag. Values the static function writes into them persist
 * across calls and are shared with any other closure holding the same boxes. The rest are
 * Vue-style refs and two function references, for requesting the list and for releasing the
 * refresher.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

// Function reference to the setup's local gen_performConversationRefresh_fn with its captured values bound.
internal class GenPagesIndexHomeContentHomeContentSetupPerformConversationRefresh(
    private val conversationRequestPromise: ObjectRef<UTSPromise<Boolean>?>,
    private val resumeConversationLoadMorePending: Ref<Boolean>,
    private val lastId: Ref<Number?>,
    private val convHasMore: Ref<Boolean>,
    private val requestConversationList: KFunction<UTSPromise<Boolean>>,
    private val convRefreshInFlight: BooleanRef,
    private val releaseConversationRefresher: KFunction<UTSPromise<Unit>>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_performConversationRefresh_fn",
    "setup\$lambda\$37\$gen_performConversationRefresh_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/reflect/KFunction;)Lio/dcloud/uts/UTSPromise;",
    0
), Function0<UTSPromise<Unit>> {
    /**
     * The arity of 0 matches this parameterless invoke. Each call forwards the current boxes and
     * refs rather than copies, so the static function reads and writes live state.
     */
    override fun invoke(): UTSPromise<Unit> {
        // Keep the argument order as in the superclass signature string: promise box, pending ref,
        // lastId, hasMore, request function, in-flight flag, release function.
        return GenPagesIndexHomeContentHomeContent.`setup$lambda$37$gen_performConversationRefresh_fn`(conversationRequestPromise, resumeConversationLoadMorePending, lastId, convHasMore, requestConversationList, convRefreshInFlight, releaseConversationRefresher)
    }
}
