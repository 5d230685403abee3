/*
 * Binds genStopStreamTimerFn to one timer-id ObjectRef box. The called function therefore sees the
 * box's value at call time, not the value at construction.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

internal class GenPagesTestWorkTraceTestWorkTraceSetupStopStreamTimer: Function0<Unit> {
    override fun invoke() {
        return GenPagesTestWorkTraceTestWorkTrace.genStopStreamTimerFn(this.streamTimerId)
    }
    private val streamTimerId: Ref.ObjectRef<Number?>;
    constructor(streamTimerId: Ref.ObjectRef<Number?>) {
        this.streamTimerId = streamTimerId;
    }
}
