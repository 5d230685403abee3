/*
 * Function object for tapping an audio message: it captures the playingAudioId ref, six function
 * references (one typed to return an InnerAudioContext) and t, and each call forwards them with
 * row m to gen_handleAudioMsgTap_fn, returning its promise.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext
import kotlin.reflect.KFunction

internal class HandleAudioMsgTap(
      private val pauseChatVideos: KFunction<Unit>,
      private val playingAudioId: Ref<String>,
      private val stopChatAudio: KFunction<Unit>,
      private val ensureChatAudioCtx: KFunction<InnerAudioContext>,
      private val startVoiceTickTimer: KFunction<Unit>,
      private val resolveChatAudioUrl: KFunction<UTSPromise<String>>,
      private val t: (key: String) -> String,
      private val isChatCurrent: KFunction<Boolean>
    ):
    (
         m: ImMsgRow
    ) -> UTSPromise<Unit> {
    override fun invoke(
         m: ImMsgRow
    ): UTSPromise<Unit> {
        // playingAudioId goes in as the Ref itself, so the callee works with the id current at
        // call time. Arguments are positional and t sits before isChatCurrent, so this order must
        // track the callee's signature.
        return gen_handleAudioMsgTap_fn(
          pauseChatVideos,
          playingAudioId,
          stopChatAudio,
          ensureChatAudioCtx,
          startVoiceTickTimer,
          resolveChatAudioUrl,
          t,
          isChatCurrent,
         m
        )
    }
}
