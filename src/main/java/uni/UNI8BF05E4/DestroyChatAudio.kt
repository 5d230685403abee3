/*
 * Gives destroyChatAudio the shared audio context box, the playing-audio id Ref and a
 * timer-stopping function; because the context sits in an ObjectRef, reassigning it replaces it
 * for every holder.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext

internal class DestroyChatAudio(
	private val chatAudioCtx: ObjectRef<InnerAudioContext>,
	private val playingAudioId: Ref<String>,
	private val stopVoiceTickTimer: KFunction<Unit>
) : Function0<Unit> {
	override fun invoke() {
		GenPagesMessageChat.`setup$lambda$388$gen_destroyChatAudio_fn`(chatAudioCtx, playingAudioId,
			stopVoiceTickTimer)
	}
}
