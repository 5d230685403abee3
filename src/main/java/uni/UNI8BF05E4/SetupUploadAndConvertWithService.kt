/*
 * Maps an audio file to a promise of a possibly null transcript through the recorder button's
 * helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/**
 * The uploader Ref is passed on unchanged, so the helper sees whatever value it holds at invoke
 * time.
 */
internal class SetupUploadAndConvertWithService(private val audioUploadService: Ref.ObjectRef<AudioUploader?>, private val t: KFunction<String>, private val readErrorMessage: KFunction<String>) : Function1<AudioFile, UTSPromise<TranscriptResult?>> {
	override fun invoke(payload: AudioFile): UTSPromise<TranscriptResult?> {
		return GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.setupLambda46GenUploadAndConvertWithServiceFn(audioUploadService, t, readErrorMessage, payload);
	}
}
