/*
 * A function reference and a String-to-String map are bound into a String-to-Boolean callable.
 * Each call forwards both, with the argument, to a static GenPagesMessageChat method.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Map
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

internal class GenPagesMessageChatCompanionSetup1IsPreviewableChatImage(private val isChatSvgDisplayUrl: KFunction<Boolean>, private val chatImageAkOrigins: Map<String, String>) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_isPreviewableChatImage_fn", "setup\$lambda\$388\$gen_isPreviewableChatImage_fn(Lkotlin/reflect/KFunction;Lio/dcloud/uts/Map;Ljava/lang/String;)Z", 0), Function1<String, Boolean> {
    override fun invoke(p0: String): Boolean {
        // The order is the function, then the map, then the string. This matches the parameter
        // list in the signature string on the declaration.
        return GenPagesMessageChat.`setup$lambda$388$gen_isPreviewableChatImage_fn`(this.isChatSvgDisplayUrl, this.chatImageAkOrigins, p0);
    }
}
