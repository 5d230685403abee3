/*
 * Wraps a lookup function for video elements in a one-argument function that passes it and a chat
 * id to GenPagesMessageChat.requestChatVideoFullscreenFn.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniVideo.UniVideoElement

/**
 * The lookup is stored as a function rather than an element, so the element is obtained only when
 * the callee uses it.
 */
internal class RequestChatVideoFullscreenFn(private val getChatVideoElement: KFunction<UniVideoElement>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_requestChatVideoFullscreen_fn", "setup\$lambda\$388\$gen_requestChatVideoFullscreen_fn(Lkotlin/reflect/KFunction;Ljava/lang/String;)V", 0), Function1<String, Unit> {
    override fun invoke(chatId: String) {
        return GenPagesMessageChat.requestChatVideoFullscreenFn(this.getChatVideoElement, chatId)
    }
}
