/*
 * Adapts a static voice-recorder-button routine to a one-argument callable that takes an audio
 * file and returns that routine's transcript promise unchanged.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal class UploadAndConvertWithServiceFunction(
    private val audioUploadService: Ref.ObjectRef<AudioUploader>,
    private val t: KFunction<String>,
    private val readErrorMessage: KFunction<String>
) : (AudioFile) -> UTSPromise<TranscriptResult> {
    override fun invoke(audioFile: AudioFile): UTSPromise<TranscriptResult> {
        // Passing the holder, not its element, lets a later reassigned uploader take effect.
        return GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$25$gen_uploadAndConvertWithService_fn`(audioUploadService, t, readErrorMessage, audioFile)
    }
}
