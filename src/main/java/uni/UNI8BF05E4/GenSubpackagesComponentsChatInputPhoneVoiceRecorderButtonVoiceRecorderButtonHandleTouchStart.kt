/*
 * Turns touch start into a one-argument function that forwards the touch event, with the component
 * props, timing boxes, permission helpers and the recorder start and error helpers, to the
 * component's static handleTouchStart function, and returns that function's promise.
 * lastTouchEndAt and minPressGapMs travel with pressStartedAtMs, and the permission checks come in
 * as functions returning UTSPromise<Boolean>, so the outcome is only known once the returned
 * promise settles.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/** Bound reference to the recorder button's handleTouchStart handler. */
internal class GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButtonHandleTouchStart(private val lastTouchEndAt: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val minPressGapMs: Number, private val props: GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButton, private val translate: KFunction<String>, private val currentState: Ref<String>, private val pressStartedAtMs: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val isTapped: Ref<Boolean>, private val ignoreNextStopResult: kotlin.jvm.internal.Ref.BooleanRef, private val suppressAsrError: kotlin.jvm.internal.Ref.BooleanRef, private val vibrateOnRecordPress: KFunction<Unit>, private val hasRecordPermissionAlready: KFunction<UTSPromise<Boolean>>, private val recordVisualReady: Ref<Boolean>, private val showConnectingLoading: KFunction<Unit>, private val ensureRecordPermission: KFunction<UTSPromise<Boolean>>, private val recordPermissionCached: kotlin.jvm.internal.Ref.BooleanRef, private val hideConnectingLoading: KFunction<Unit>, private val markDiscarded: KFunction<Unit>, private val ensureIdlePaint: KFunction<Unit>, private val paintIdleAndNotify: KFunction<Unit>, private val showRecordPermissionModal: KFunction<Unit>, private val callRecorderStart: KFunction<Unit>, private val readErrorMessage: KFunction<String>, private val handleRecordError: KFunction<Unit>, private val componentInstance: ComponentInternalInstance): Function1<UniTouchEvent, UTSPromise<Unit>> {
    /**
     * Returns the UTSPromise unchanged without awaiting it, so a caller that ignores it gets no
     * signal when the handler finishes or fails.
     */
    override fun invoke(event: UniTouchEvent): UTSPromise<Unit> {
        // Arguments bind by position, and several KFunction<Unit> helpers and the BooleanRef flags
        // share types, so reordering them would compile but swap behaviour; handleRecordError must
        // already exist because it is taken as a reference.
        return GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$25$gen_handleTouchStart_fn`(lastTouchEndAt, minPressGapMs, props, translate, currentState, pressStartedAtMs, isTapped, ignoreNextStopResult, suppressAsrError, vibrateOnRecordPress, hasRecordPermissionAlready, recordVisualReady, showConnectingLoading, ensureRecordPermission, recordPermissionCached, hideConnectingLoading, markDiscarded, ensureIdlePaint, paintIdleAndNotify, showRecordPermissionModal, callRecorderStart, readErrorMessage, handleRecordError, componentInstance, event)
    }
}
