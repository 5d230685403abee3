/*
 * Forwards a long-pressed AgentListItem, the props component and a Unit-returning function
 * reference to a static function on the component class.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * This callable captures no Ref, only the component and one function reference. Arity 1 matches
 * the item parameter.
 */
class HandleLongPressRef(private val props: GenPagesIndexAgentListContentAgentListContent, private val handleDeleteUserUsedAgent: KFunction<Unit>) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_handleLongPress_fn", "setup\$lambda\$13\$gen_handleLongPress_fn(Luni/UNI8BF05E4/GenPagesIndexAgentListContentAgentListContent;Lkotlin/reflect/KFunction;Luni/UNI8BF05E4/AgentListItem;)V", 0), (AgentListItem) -> Unit {
    override fun invoke(item: AgentListItem): Unit = GenPagesIndexAgentListContentAgentListContent.`setup$lambda$13$gen_handleLongPress_fn`(props, handleDeleteUserUsedAgent, item)
}
