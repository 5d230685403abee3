/*
 * Wraps the message component's openui title helper as a one-argument function object. Any caller
 * expecting a (UniAiMarkdownElItem) -> String can then turn an item into a title string.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * Captures openuiInfoOf once and passes it first, then the item, on every invoke.
 */
internal class OpenuiTitleOf(private val openuiInfoOf: KFunction<OpenUiArtifactInfo>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_openuiTitleOf_fn", "setup\$lambda\$26\$gen_openuiTitleOf_fn(Lkotlin/reflect/KFunction;Luni/UNI8BF05E4/UniAiMarkdownElItem;)Ljava/lang/String;", 0), (UniAiMarkdownElItem) -> String {
    override fun invoke(p0: UniAiMarkdownElItem): String {
        return GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg.`setup$lambda$26$gen_openuiTitleOf_fn`(this.openuiInfoOf, p0)
    }
}
