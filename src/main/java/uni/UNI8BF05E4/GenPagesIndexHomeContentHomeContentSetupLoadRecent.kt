/*
 * Binds six values from the home content setup into a no-argument function that forwards them to
 * gen_loadRecent_fn. These are the recent agent list ref, a page size, a holder for a nullable
 * promise, a loading flag ref, a request function and a counter ref. Because the promise sits in
 * an ObjectRef, anything the static function stores there is seen by every other closure holding
 * the same box.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

// Function reference to the setup's local gen_loadRecent_fn with its captured values bound.
internal class GenPagesIndexHomeContentHomeContentSetupLoadRecent(
    private val recentAgentList: Ref<UTSArray<AgentListItem>>,
    private val normalPageSize: Number,
    private val recentRequestPromise: ObjectRef<UTSPromise<Any?>?>,
    private val recentLoading: Ref<Boolean>,
    private val executeRecentRequest: KFunction<UTSPromise<Any?>>,
    private val refreshDrainTick: Ref<Number>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_loadRecent_fn",
    "setup\$lambda\$37\$gen_loadRecent_fn(Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;)Lio/dcloud/uts/UTSPromise;",
    0
), Function0<UTSPromise<Unit>> {
    /**
     * Refs and the ObjectRef are read at call time, so changes made between calls are visible.
     * normalPageSize is a plain Number fixed at construction and is the same for every call.
     */
    override fun invoke(): UTSPromise<Unit> {
        // Forwards the arguments in the order of the superclass signature string. Swapping the two
        // Ref<Boolean>/Ref<Number> arguments would still compile only where the types line up, so
        // keep the order exact.
        return GenPagesIndexHomeContentHomeContent.`setup$lambda$37$gen_loadRecent_fn`(recentAgentList, normalPageSize, recentRequestPromise, recentLoading, executeRecentRequest, refreshDrainTick)
    }
}
