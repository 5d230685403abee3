/*
 * Adapts a two-argument call, a JSON item and an owner flag, into a call to
 * gen_mapToAgentListItem_fn. The three reader references are supplied at construction. The
 * superclass arity of 2 matches the two parameters of invoke.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the setup's local gen_mapToAgentListItem_fn with its captured readers bound.
internal class GenPagesIndexHomeContentHomeContentSetupMapToAgentListItem(
    private val readNum: KFunction<Number>,
    private val readStr: KFunction<String>,
    private val readBool: KFunction<Boolean>
) : FunctionReferenceImpl(
    2,
    Intrinsics.Kotlin::class.java,
    "gen_mapToAgentListItem_fn",
    "setup\$lambda\$37\$gen_mapToAgentListItem_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lio/dcloud/uts/UTSJSONObject;Z)Luni/UNI8BF05E4/AgentListItem;",
    0
), Function2<UTSJSONObject, Boolean, AgentListItem> {
    /**
     * The readers stay the same for the life of this instance, while item and isOwner change per
     * call. The AgentListItem returned is whatever the static function builds.
     */
    override fun invoke(item: UTSJSONObject, isOwner: Boolean): AgentListItem {
        return GenPagesIndexHomeContentHomeContent.`setup$lambda$37$gen_mapToAgentListItem_fn`(readNum, readStr, readBool, item, isOwner)
    }
}
