/*
 * Turns the page setup helper gen_nativeHandleAsrReady_fn into a no-argument value. The pipeline
 * is held through an ObjectRef, so the helper reads whatever pipeline is stored when it is called.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

// Bound function value for the page setup's gen_nativeHandleAsrReady_fn.
internal class NativeHandleAsrReadyAdapter(
    private val nativeReadyReached: Ref.BooleanRef,
    private val nativeStreamPipeline: Ref.ObjectRef<NativeStreamAsrPipeline>
) : () -> Unit {
    override operator fun invoke() {
        GenSubpackagesPagesAgentDetailAgentDetail.`setup$lambda$48$gen_nativeHandleAsrReady_fn`(nativeReadyReached, nativeStreamPipeline)
    }
}
