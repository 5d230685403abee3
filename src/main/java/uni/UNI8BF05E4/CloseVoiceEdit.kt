/*
 * Captures eight reactive Refs of voice draft and recording state plus a function reference, and
 * forwards them all, in constructor order, to closeVoiceEdit in GenPagesMessageChat.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class CloseVoiceEdit(
	private val voiceDraftFocus: Ref<Boolean>,
	private val voiceStage: Ref<String>,
	private val recordWillCancel: Ref<Boolean>,
	private val voiceDraftText: Ref<String>,
	private val voicePcmPath: Ref<String>,
	private val voicePcmDurationMs: Ref<Number>,
	private val voicePcmFileSize: Ref<Number>,
	private val voiceAudioSending: Ref<Boolean>,
	private val stopVoiceWaveTimer: KFunction<Unit>
) : Function0<Unit> {
	override fun invoke() {
		GenPagesMessageChat.`setup$lambda$388$gen_closeVoiceEdit_fn`(voiceDraftFocus, voiceStage, recordWillCancel,
			voiceDraftText, voicePcmPath, voicePcmDurationMs, voicePcmFileSize, voiceAudioSending,
			stopVoiceWaveTimer)
	}
}
