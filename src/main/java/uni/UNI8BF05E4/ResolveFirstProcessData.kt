/*
 * Turns the first process data helper into a function object over a UniAiMarkdownElItem. It
 * carries two collaborators: the custom process list lookup and the process data resolver.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * Keep getCustomProcessList before resolveProcessData, because the helper receives them in that
 * order, as the signature string shows.
 */
internal class ResolveFirstProcessData(private val getCustomProcessList: KFunction<UTSArray<Any?>>, private val resolveProcessData: KFunction<Any?>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_resolveFirstProcessData_fn", "setup\$lambda\$26\$gen_resolveFirstProcessData_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Luni/UNI8BF05E4/UniAiMarkdownElItem;)Ljava/lang/Object;", 0), (UniAiMarkdownElItem) -> Any? {
    override fun invoke(p0: UniAiMarkdownElItem): Any? {
        return GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg.`setup$lambda$26$gen_resolveFirstProcessData_fn`(this.getCustomProcessList, this.resolveProcessData, p0)
    }
}
