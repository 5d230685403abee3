/*
 * A function object that returns an InnerAudioContext for chat audio. It captures a mutable holder
 * for the context, the playing-audio id ref, a timer stop hook, a key-to-text transform and a
 * duration backfill hook.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext

/**
 * chatAudioCtx is a Kotlin ObjectRef, so any context the target function stores in its element is
 * shared with every other holder of that same ObjectRef.
 */
internal class EnsureChatAudioCtxRef(private val chatAudioCtx: Ref.ObjectRef<InnerAudioContext>, private val playingAudioId: io.dcloud.uniapp.vue.Ref<String>, private val stopVoiceTickTimer: KFunction<Unit>, private val transform: (key: String) -> String, private val backfillAudioDuration: KFunction<Unit>) : () -> InnerAudioContext {
    override fun invoke(): InnerAudioContext {
        return GenPagesMessageChat.`setup$lambda$388$gen_ensureChatAudioCtx_fn`(this.chatAudioCtx, this.playingAudioId, this.stopVoiceTickTimer, this.transform, this.backfillAudioDuration)
    }
}
