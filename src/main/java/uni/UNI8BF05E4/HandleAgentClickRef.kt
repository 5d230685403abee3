/*
 * Turns an item click into a call carrying a payload-building function reference and the component
 * instance. invoke passes both, plus the clicked AgentListItem, to a static function and returns
 * nothing.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * The component instance is held by reference for the target function. Arity 1 matches the single
 * item parameter.
 */
class HandleAgentClickRef(private val toEmitPayload: KFunction<UTSJSONObject>, private val instance: ComponentInternalInstance) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_handleAgentClick_fn", "setup\$lambda\$13\$gen_handleAgentClick_fn(Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/ComponentInternalInstance;Luni/UNI8BF05E4/AgentListItem;)V", 0), (AgentListItem) -> Unit {
    override fun invoke(item: AgentListItem): Unit = GenPagesIndexAgentListContentAgentListContent.`setup$lambda$13$gen_handleAgentClick_fn`(toEmitPayload, instance, item)
}
