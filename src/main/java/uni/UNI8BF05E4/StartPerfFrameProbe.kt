/*
 * Holds the frame-probe state (running flag, frame deltas, display accumulator and FPS and gap
 * text refs) with the tick loop. It forwards them to gen_startPerfFrameProbe_fn when called with
 * no arguments.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal class StartPerfFrameProbe(
    private val perfProbeRunning: Ref.BooleanRef,
    private val perfFrameDeltas: Ref.ObjectRef<UTSArray<Number>>,
    private val perfDisplayAccum: Ref.ObjectRef<Number>,
    private val perfFpsText: io.dcloud.uniapp.vue.Ref<String?>,
    private val perfGapText: io.dcloud.uniapp.vue.Ref<String?>,
    private val perfFrameTickLoop: KFunction<UTSPromise<Unit>>
    ) : Function0<Unit> {
    override fun invoke() {
    gen_startPerfFrameProbe_fn(perfProbeRunning, perfFrameDeltas, perfDisplayAccum, perfFpsText, perfGapText, perfFrameTickLoop)
    }
}
