/*
 * Binds the resolved-audio cache, the pending-request map and a currency check to a function that
 * takes a chat id and returns the promise from GenPagesMessageChat.resolveChatAudioUrlFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Map
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * Both maps are shared instances, so any entries the callee adds or reads are the same across all
 * calls through this object.
 */
internal class ResolveChatAudioUrlFn(private val chatAudioResolved: Map<String, String>, private val chatAudioRequests: Map<String, UTSPromise<String>>, private val isChatCurrent: KFunction<Boolean>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_resolveChatAudioUrl_fn", "setup\$lambda\$388\$gen_resolveChatAudioUrl_fn(Lio/dcloud/uts/Map;Lio/dcloud/uts/Map;Lkotlin/reflect/KFunction;Ljava/lang/String;)Lio/dcloud/uts/UTSPromise;", 0), Function1<String, UTSPromise<String>> {
    override fun invoke(chatId: String): UTSPromise<String> {
        // The promise is returned unchanged, so callers get the callee's result and rejection as
        // they are.
        return GenPagesMessageChat.resolveChatAudioUrlFn(this.chatAudioResolved, this.chatAudioRequests, this.isChatCurrent, chatId)
    }
}
