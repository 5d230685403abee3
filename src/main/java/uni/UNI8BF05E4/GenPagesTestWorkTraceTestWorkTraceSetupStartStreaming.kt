/*
 * Binds genStartStreamingFn to the reset and stop-timer callbacks, the key and stage Refs, the
 * stage list and a mutable timer-id box, and exposes it as a no-argument function. The reset and
 * stop callbacks are passed in as references to functions, so the start logic can call them
 * without knowing the Refs they hold.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref as KotlinRef
import kotlin.reflect.KFunction0

internal class GenPagesTestWorkTraceTestWorkTraceSetupStartStreaming: Function0<Unit> {
    private val streamKey: Ref<Number>;
    private val streamStage: Ref<Number>;
    private val streamStages: UTSArray<GenPagesTestWorkTraceTestWorkTrace.StreamStage>;
    /**
     * The id is kept in a mutable ObjectRef box rather than a plain Number. A null or new id
     * stored through the box is then seen by every object built over the same box, such as the
     * stop-timer function.
     */
    private val streamTimerId: KotlinRef.ObjectRef<Number?>;
    override fun invoke() {
        return GenPagesTestWorkTraceTestWorkTrace.genStartStreamingFn(this.resetStreaming, this.streamKey, this.streamStage, this.streamStages, this.streamTimerId, this.stopStreamTimer)
    }
    private val resetStreaming: KFunction0<Unit>;
    private val stopStreamTimer: KFunction0<Unit>;
    constructor(resetStreaming: KFunction0<Unit>, streamKey: Ref<Number>, streamStage: Ref<Number>, streamStages: UTSArray<GenPagesTestWorkTraceTestWorkTrace.StreamStage>, streamTimerId: KotlinRef.ObjectRef<Number?>, stopStreamTimer: KFunction0<Unit>) {
        this.resetStreaming = resetStreaming;
        this.streamKey = streamKey;
        this.streamStage = streamStage;
        this.streamStages = streamStages;
        this.streamTimerId = streamTimerId;
        this.stopStreamTimer = stopStreamTimer;
    }
}
