/*
 * Bundles the state and helpers that recording start needs into a one-argument callback, so the
 * recorder button's start handler can be passed around as a plain function. Each call hands every
 * captured reference, plus the incoming argument, to setupHandleRecordStart.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal class SetupHandleRecordStart(
    private val ignoreNextStopResult: Ref.BooleanRef,
    private val isTapped: io.dcloud.uniapp.vue.Ref<Boolean>,
    private val callRecorderStop: KFunction<Unit>,
    private val markDiscarded: KFunction<Unit>,
    private val ensureIdlePaint: KFunction<Unit>,
    private val hideConnectingLoading: KFunction<Unit>,
    private val currentState: io.dcloud.uniapp.vue.Ref<String>,
    private val preheatAppAsrConnect: KFunction<Unit>,
    private val isLiveAsrMode: KFunction<Boolean>,
    private val resetStreamSessionFlags: KFunction<Unit>,
    private val streamOnSpeechStart: Ref.ObjectRef<(() -> Unit)?>,
    private val beginStreamAsrSession: KFunction<Unit>,
    private val instance: ComponentInternalInstance
) : Function1<Any?, Unit> {
    /**
     * The Ref boxes themselves are held, not their values. A flag such as ignoreNextStopResult
     * that is read or written during the call is therefore the same box the stop and error
     * handlers capture.
     */
    override fun invoke(fsid: Any?) {
        GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.setupHandleRecordStart(ignoreNextStopResult, isTapped, callRecorderStop, markDiscarded, ensureIdlePaint, hideConnectingLoading, currentState, preheatAppAsrConnect, isLiveAsrMode, resetStreamSessionFlags, streamOnSpeechStart, beginStreamAsrSession, instance, fsid)
    }
}
