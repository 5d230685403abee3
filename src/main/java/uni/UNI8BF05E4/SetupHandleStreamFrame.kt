/*
 * Passes each incoming audio buffer, together with the pipeline holder, to setupHandleStreamFrame.
 * The box is captured rather than the pipeline, so each frame call sees whatever pipeline, or
 * null, the box holds at that moment.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.ArrayBuffer
import kotlin.jvm.internal.Ref

internal class SetupHandleStreamFrame(private val streamPipeline: Ref.ObjectRef<NativeStreamAsrPipeline?>) : Function1<ArrayBuffer, Unit> {
    override fun invoke(buffer: ArrayBuffer) {
        GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.setupHandleStreamFrame(streamPipeline, buffer)
    }
}
