/*
 * Binds genResetStreamingFn to one stop-timer callback and seven reactive Refs captured at
 * construction, so callers can run the reset as a no-argument function. The Refs are kept as
 * references to the same objects. Any stage, body, think text, processing list, active flag, final
 * result or key that the called function writes is therefore seen by every other holder of those
 * Refs. The object holds no state of its own beyond these captured references.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction0

internal class GenPagesTestWorkTraceTestWorkTraceSetupResetStreaming: Function0<Unit> {
    private val streamFinalResult: Ref<UTSJSONObject>;
    override fun invoke() {
        // The arguments follow the called function's parameter order, with the timer stopper first
        // and the key last, not the order the fields are declared in. Reordering them would pass
        // Refs of the same type to the wrong parameters without a compile error.
        return GenPagesTestWorkTraceTestWorkTrace.genResetStreamingFn(this.stopStreamTimer, this.streamStage, this.streamBody, this.streamThink, this.streamProcessing, this.streamingActive, this.streamFinalResult, this.streamKey)
    }
    private val stopStreamTimer: KFunction0<Unit>;
    private val streamStage: Ref<Number>;
    private val streamBody: Ref<String>;
    private val streamThink: Ref<String>;
    private val streamProcessing: Ref<UTSArray<UTSJSONObject>>;
    private val streamingActive: Ref<Boolean>;
    private val streamKey: Ref<Number>;
    constructor(stopStreamTimer: KFunction0<Unit>, streamStage: Ref<Number>, streamBody: Ref<String>, streamThink: Ref<String>, streamProcessing: Ref<UTSArray<UTSJSONObject>>, streamingActive: Ref<Boolean>, streamFinalResult: Ref<UTSJSONObject>, streamKey: Ref<Number>) {
        this.stopStreamTimer = stopStreamTimer;
        this.streamStage = streamStage;
        this.streamBody = streamBody;
        this.streamThink = streamThink;
        this.streamProcessing = streamProcessing;
        this.streamingActive = streamingActive;
        this.streamFinalResult = streamFinalResult;
        this.streamKey = streamKey;
    }
}
