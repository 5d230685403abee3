/*
 * Adapts an AgentListItem into a call on a static function, together with two captured function
 * references. Because invoke returns Unit, callers get no handle on a promise from this call.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * Arity 1 and the trailing AgentListItem parameter in the signature string correspond to invoke's
 * item argument.
 */
class HandleDeleteUserUsedAgentRef(private val t1: KFunction<String>, private val deleteUserUsedAgent: KFunction<UTSPromise<Unit>>) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_handleDeleteUserUsedAgent_fn", "setup\$lambda\$13\$gen_handleDeleteUserUsedAgent_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Luni/UNI8BF05E4/AgentListItem;)V", 0), (AgentListItem) -> Unit {
    override fun invoke(item: AgentListItem): Unit = GenPagesIndexAgentListContentAgentListContent.`setup$lambda$13$gen_handleDeleteUserUsedAgent_fn`(t1, deleteUserUsedAgent, item)
}
