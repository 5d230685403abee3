/*
 * Converts a JSON object and a Boolean flag into an AgentListItem. It passes three reader function
 * references, typed to return Number, String and Boolean, to a static function on the component
 * class, followed by the two arguments.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * Arity 2 matches invoke's json and flag parameters. The readers come first in the signature
 * string, then UTSJSONObject and Z, the JVM code for boolean.
 */
class MapToAgentListItemRef(private val readNum: KFunction<Number>, private val readStr: KFunction<String>, private val readBool: KFunction<Boolean>) : FunctionReferenceImpl(2, Intrinsics.Kotlin::class.java, "gen_mapToAgentListItem_fn", "setup\$lambda\$13\$gen_mapToAgentListItem_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lio/dcloud/uts/UTSJSONObject;Z)Luni/UNI8BF05E4/AgentListItem;", 0), (UTSJSONObject, Boolean) -> AgentListItem {
    override fun invoke(json: UTSJSONObject, flag: Boolean): AgentListItem = GenPagesIndexAgentListContentAgentListContent.`setup$lambda$13$gen_mapToAgentListItem_fn`(readNum, readStr, readBool, json, flag)
}
