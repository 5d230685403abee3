/*
 * Gathers six collaborators of the message component into one function object that resolves a
 * single value of any type to a result. It captures the tag execute id and tag type lookups, the
 * props, a processing info normalizer, a processing execute id lookup and a processing field
 * reader.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * Constructor order matches the helper's parameter list in the signature string. Each invoke
 * forwards all six, then the value.
 */
internal class ResolveProcessData(private val getTagExecuteId: KFunction<String>, private val getTagType: KFunction<String>, private val props: GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg, private val normalizeProcessingInfo: KFunction<UTSJSONObject?>, private val getProcessingExecuteId: KFunction<String>, private val readProcessingField: KFunction<Any?>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_resolveProcessData_fn", "setup\$lambda\$26\$gen_resolveProcessData_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Luni/UNI8BF05E4/GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Ljava/lang/Object;)Ljava/lang/Object;", 0), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg.`setup$lambda$26$gen_resolveProcessData_fn`(this.getTagExecuteId, this.getTagType, this.props, this.normalizeProcessingInfo, this.getProcessingExecuteId, this.readProcessingField, value)
    }
}
