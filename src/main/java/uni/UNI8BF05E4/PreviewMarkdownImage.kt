/*
 * Packs the image preview helper into a function object that takes a UniAiMarkdownElItem and
 * returns nothing. It carries the image source lookup and the component props with it.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * Both captured values are fixed at construction. Every call passes them in this order, followed
 * by the item, matching the three parameters and void result in the signature string.
 */
internal class PreviewMarkdownImage(private val getMarkdownImageSrc: KFunction<String>, private val props: GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_previewMarkdownImage_fn", "setup\$lambda\$26\$gen_previewMarkdownImage_fn(Lkotlin/reflect/KFunction;Luni/UNI8BF05E4/GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg;Luni/UNI8BF05E4/UniAiMarkdownElItem;)V", 0), (UniAiMarkdownElItem) -> Unit {
    override fun invoke(p0: UniAiMarkdownElItem) {
        return GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg.`setup$lambda$26$gen_previewMarkdownImage_fn`(this.getMarkdownImageSrc, this.props, p0)
    }
}
