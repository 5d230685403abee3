/*
 * Produces a yes-or-no answer for each UniAiMarkdownElItem by forwarding to the component helper.
 * It passes along the props, the custom process list lookup and the process data resolver captured
 * here.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * Takes the same getCustomProcessList and resolveProcessData pair as ResolveFirstProcessData, plus
 * the props. The trailing Z in the signature string marks a primitive Boolean result.
 */
internal class ShouldAutoExpandToolGroup(private val props: GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg, private val getCustomProcessList: KFunction<UTSArray<Any?>>, private val resolveProcessData: KFunction<Any?>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_shouldAutoExpandToolGroup_fn", "setup\$lambda\$26\$gen_shouldAutoExpandToolGroup_fn(Luni/UNI8BF05E4/GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Luni/UNI8BF05E4/UniAiMarkdownElItem;)Z", 0), (UniAiMarkdownElItem) -> Boolean {
    override fun invoke(p0: UniAiMarkdownElItem): Boolean {
        return GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg.`setup$lambda$26$gen_shouldAutoExpandToolGroup_fn`(this.props, this.getCustomProcessList, this.resolveProcessData, p0)
    }
}
