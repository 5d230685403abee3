/*
 * Turns an audio file into a promise by forwarding it to the recorder button's static routine,
 * together with the captured upload, state, reset, translation and error callbacks and the
 * component instance.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButtonRunUploadAfterStop(
    private val uploadAndConvertWithService: KFunction<UTSPromise<TranscriptResult>>,
    private val currentState: Ref<String>,
    private val resetState: KFunction<Unit>,
    private val translate: KFunction<String>,
    private val handleRecordError: KFunction<Unit>,
    private val instance: ComponentInternalInstance
) : (AudioFile) -> UTSPromise<Unit> {
    /**
     * The routine's UTSPromise is returned as it is, so a caller that awaits it waits on that
     * routine's work.
     */
    override fun invoke(audioFile: AudioFile): UTSPromise<Unit> {
        return GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$46$gen_runUploadAfterStop_fn`(this.uploadAndConvertWithService, this.currentState, this.resetState, this.translate, this.handleRecordError, this.instance, audioFile)
    }
}
