/*
 * Binds a reactive agent-list holder and a String-returning function reference into a one-argument
 * callable. Calling it with a numeric id hands all three values to a static function on
 * GenPagesIndexAgentListContentAgentListContent and returns that function's promise unchanged.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * The arity 1 given to FunctionReferenceImpl matches the single Number parameter of invoke.
 */
class DeleteUserUsedAgentRef(private val recentAgentList: Ref<UTSArray<AgentListItem>>, private val t1: KFunction<String>) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_deleteUserUsedAgent_fn", "setup\$lambda\$13\$gen_deleteUserUsedAgent_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Ljava/lang/Number;)Lio/dcloud/uts/UTSPromise;", 0), (Number) -> UTSPromise<Unit> {
    override fun invoke(id: Number): UTSPromise<Unit> = GenPagesIndexAgentListContentAgentListContent.`setup$lambda$13$gen_deleteUserUsedAgent_fn`(recentAgentList, t1, id)
}
