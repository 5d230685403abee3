/*
 * Binds genStepStreamingFn to the stop-timer callback, the stage-index Ref, the body and think
 * text Refs and the stage list, so each advance can run as a no-argument call. Unlike start and
 * reset, it takes no key Ref and no timer-id box.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction0

internal class GenPagesTestWorkTraceTestWorkTraceSetupStepStreaming: Function0<Unit> {
    private val streamBody: Ref<String>;
    private val streamThink: Ref<String>;
    override fun invoke() {
        // The arguments follow the called function's parameter order, not the order the fields are
        // declared in.
        return GenPagesTestWorkTraceTestWorkTrace.genStepStreamingFn(this.stopStreamTimer, this.streamStage, this.streamBody, this.streamThink, this.streamStages)
    }
    private val stopStreamTimer: KFunction0<Unit>;
    private val streamStage: Ref<Number>;
    private val streamStages: UTSArray<GenPagesTestWorkTraceTestWorkTrace.StreamStage>;
    constructor(stopStreamTimer: KFunction0<Unit>, streamStage: Ref<Number>, streamBody: Ref<String>, streamThink: Ref<String>, streamStages: UTSArray<GenPagesTestWorkTraceTestWorkTrace.StreamStage>) {
        this.stopStreamTimer = stopStreamTimer;
        this.streamStage = streamStage;
        this.streamBody = streamBody;
        this.streamThink = streamThink;
        this.streamStages = streamStages;
    }
}
