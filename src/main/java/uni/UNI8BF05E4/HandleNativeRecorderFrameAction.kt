package uni.UNI8BF05E4

import io.dcloud.uts.ArrayBuffer
import kotlin.jvm.internal.Ref

// Reference to the page setup's local gen_handleNativeRecorderFrame_fn with its captured state.
internal class HandleNativeRecorderFrameAction(private val nativeStreamPipeline: Ref.ObjectRef<NativeStreamAsrPipeline?>) : (ArrayBuffer) -> Unit {
    override fun invoke(arrayBuffer: ArrayBuffer) {
        // The pipeline is read through its Ref on every frame, so a swapped or nulled pipeline
        // takes effect on the next frame.
        GenSubpackagesPagesAgentDetailAgentDetail.`setup$lambda$48$gen_handleNativeRecorderFrame_fn`(nativeStreamPipeline, arrayBuffer)
    }
}
