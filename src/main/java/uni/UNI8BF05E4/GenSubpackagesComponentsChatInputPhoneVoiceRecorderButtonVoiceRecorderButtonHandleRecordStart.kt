/*
 * Turns the recorder start callback into a one-argument function that passes its event, with the
 * captured refs and helpers, to the component's static handleRecordStart function.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/** Bound reference to the recorder button's handleRecordStart handler. */
internal class GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButtonHandleRecordStart(private val ignoreNextStopResult: kotlin.jvm.internal.Ref.BooleanRef, private val isTapped: Ref<Boolean>, private val callRecorderStop: KFunction<Unit>, private val markDiscarded: KFunction<Unit>, private val ensureIdlePaint: KFunction<Unit>, private val hideConnectingLoading: KFunction<Unit>, private val currentState: Ref<String>, private val preheatAppAsrConnect: KFunction<Unit>, private val componentInstance: ComponentInternalInstance): Function1<Any?, Unit> {
    /**
     * The event is nullable and forwarded unchecked, so a start callback with no payload still
     * reaches the handler.
     */
    override fun invoke(event: Any?) {
        // isTapped and currentState are reactive Vue refs, and ignoreNextStopResult is a plain
        // mutable box, which is why its type is fully qualified.
        GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$25$gen_handleRecordStart_fn`(ignoreNextStopResult, isTapped, callRecorderStop, markDiscarded, ensureIdlePaint, hideConnectingLoading, currentState, preheatAppAsrConnect, componentInstance, event)
    }
}
