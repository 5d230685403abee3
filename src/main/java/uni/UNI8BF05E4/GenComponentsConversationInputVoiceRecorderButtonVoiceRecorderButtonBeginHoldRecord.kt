/*
 * Bundles the state and callbacks for starting a hold-to-record press into a two-argument function
 * object that returns a UTSPromise. Its invoke appends the startedAt and endedAt numbers after
 * twenty-eight captured values and returns the promise that setupLambda46BeginHoldRecord yields,
 * so the caller can await the start attempt. Mutable state travels in kotlin.jvm.internal.Ref
 * boxes and vue Ref objects, which are shared by reference. Writes made through them are visible
 * to every holder of the same box.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/**
 * props is typed as the recorder button component class, and instance is its
 * ComponentInternalInstance; both are kept as plain references. lastTouchEndAt, pressStartedAtMs
 * and pressStartClientY are Number boxes whose element can be replaced in place.
 */
internal class GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButtonBeginHoldRecord(private val lastTouchEndAt: Ref.ObjectRef<Number>, private val MIN_PRESS_GAP_MS: Number, private val props: GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton, private val translate: KFunction<String>, private val currentState: io.dcloud.uniapp.vue.Ref<String>, private val pressStartedAtMs: Ref.ObjectRef<Number>, private val pressStartClientY: Ref.ObjectRef<Number>, private val setSlideWillCancel: KFunction<Unit>, private val holdOverlayDismissed: io.dcloud.uniapp.vue.Ref<Boolean?>, private val isTapped: io.dcloud.uniapp.vue.Ref<Boolean>, private val ignoreNextStopResult: Ref.BooleanRef, private val suppressAsrError: Ref.BooleanRef, private val vibrateOnRecordPress: KFunction<Unit>, private val hasRecordPermissionAlready: KFunction<UTSPromise<Boolean>>, private val recordVisualReady: io.dcloud.uniapp.vue.Ref<Boolean>, private val isNativeBridge: KFunction<Boolean>, private val showConnectingLoading: KFunction<Unit>, private val ensureRecordPermission: KFunction<UTSPromise<Boolean>>, private val recordPermissionCached: Ref.BooleanRef, private val hideConnectingLoading: KFunction<Unit>, private val markDiscarded: KFunction<Unit>, private val ensureIdlePaint: KFunction<Unit>, private val paintIdleAndNotify: KFunction<Unit>, private val showRecordPermissionModal: KFunction<Unit>, private val callRecorderStart: KFunction<Unit>, private val readErrorMessage: KFunction<String>, private val handleRecordError: KFunction<Unit>, private val instance: ComponentInternalInstance): Function2<Number, Number, UTSPromise<Unit>> {
    // startedAt and endedAt pass through unchanged. This class does no check or arithmetic on
    // them, so no comparison against MIN_PRESS_GAP_MS happens here.
    override fun invoke(startedAt: Number, endedAt: Number): UTSPromise<Unit> {
        return GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.setupLambda46BeginHoldRecord(this.lastTouchEndAt, this.MIN_PRESS_GAP_MS, this.props, this.translate, this.currentState, this.pressStartedAtMs, this.pressStartClientY, this.setSlideWillCancel, this.holdOverlayDismissed, this.isTapped, this.ignoreNextStopResult, this.suppressAsrError, this.vibrateOnRecordPress, this.hasRecordPermissionAlready, this.recordVisualReady, this.isNativeBridge, this.showConnectingLoading, this.ensureRecordPermission, this.recordPermissionCached, this.hideConnectingLoading, this.markDiscarded, this.ensureIdlePaint, this.paintIdleAndNotify, this.showRecordPermissionModal, this.callRecorderStart, this.readErrorMessage, this.handleRecordError, this.instance, startedAt, endedAt);
    }
}
