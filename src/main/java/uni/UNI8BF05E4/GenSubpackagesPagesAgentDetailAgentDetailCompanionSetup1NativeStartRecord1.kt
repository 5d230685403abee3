/*
 * Bundles the state and helpers needed to start recording into one Function0 value that holds
 * twenty-seven captured values. These are ten flag boxes, three object boxes, thirteen function
 * references and the text function t, all handed to a static method of
 * GenSubpackagesPagesAgentDetailAgentDetail on every call. The wrapper holds no logic of its own;
 * every decision is made by that method. Because the method can read and write the boxes, later
 * calls see the new values, whether made here or through other holders of the same boxes.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniRecorder.RecorderManagerStartOptions
import uts.sdk.modules.bravalorStreamPcmPlayer.StreamPcmRecorder

/**
 * The object boxes differ in what they hold: nativeRecordStartRetries holds a Number,
 * nativeStreamOnSpeechStart a nullable no-argument callback, and nativeStreamPipeline a nullable
 * NativeStreamAsrPipeline, so the target may find null in the last two. The signature string lists
 * the same twenty-seven types, with t shown as Function1 because it maps a String to a String.
 * Adding, removing or reordering a capture means updating the constructor, this string and the
 * argument list in invoke together.
 */
@Suppress("STATIC_EXTENSION_NOT_ALLOWED_IN_MULTIPLATFORM")
internal class GenSubpackagesPagesAgentDetailAgentDetailCompanionSetup1NativeStartRecord1(private val nativeRecordStartRetries: Ref.ObjectRef<Number>, private val nativeRecordingActive: Ref.BooleanRef, private val nativeSuppressNextStop: Ref.BooleanRef, private val ensureNativeRecorder: KFunction<StreamPcmRecorder>, private val nativeAsrSessionActive: Ref.BooleanRef, private val nativeAsrWaitingResult: Ref.BooleanRef, private val nativeVadSpeechDetected: Ref.BooleanRef, private val nativeReadyReached: Ref.BooleanRef, private val nativeStreamFallbackArmed: Ref.BooleanRef, private val clearNativeNoSpeechWatchdog: KFunction<Unit>, private val nativeStreamOnSpeechStart: Ref.ObjectRef<(() -> Unit)?>, private val beginStreamAsr: KFunction<Unit>, private val nativeStreamPipeline: Ref.ObjectRef<NativeStreamAsrPipeline?>, private val nativeRecordingStopArrived: Ref.BooleanRef, private val nativeRecordingDiscarded: Ref.BooleanRef, private val nativeRecordingStartPending: Ref.BooleanRef, private val ensureNativeMicPermission: KFunction<UTSPromise<GenSubpackagesPagesAgentDetailAgentDetail.NativeMicPermissionResult>>, private val evalBridgeJS: KFunction<Unit>, private val jsonStringifyForBridge: KFunction<String>, private val t: (text: String) -> String, private val guideNativeMicPermissionSettings: KFunction<Unit>, private val buildNativeRecordOptions: KFunction<RecorderManagerStartOptions>, private val armNativeRecordStartWatchdog: KFunction<Unit>, private val armNativeNoSpeechWatchdog: KFunction<Unit>, private val clearNativeRecordStartWatchdog: KFunction<Unit>, private val readRecorderErrorMessage: KFunction<String>, private val resetNativeRecorder: KFunction<Unit>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_nativeStartRecord_fn", "setup${'$'}lambda${'$'}48${'$'}gen_nativeStartRecord_fn(Lkotlin/jvm/internal/Ref${'$'}ObjectRef;Lkotlin/jvm/internal/Ref${'$'}BooleanRef;Lkotlin/jvm/internal/Ref${'$'}BooleanRef;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref${'$'}BooleanRef;Lkotlin/jvm/internal/Ref${'$'}BooleanRef;Lkotlin/jvm/internal/Ref${'$'}BooleanRef;Lkotlin/jvm/internal/Ref${'$'}BooleanRef;Lkotlin/jvm/internal/Ref${'$'}BooleanRef;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref${'$'}ObjectRef;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref${'$'}ObjectRef;Lkotlin/jvm/internal/Ref${'$'}BooleanRef;Lkotlin/jvm/internal/Ref${'$'}BooleanRef;Lkotlin/jvm/internal/Ref${'$'}BooleanRef;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/jvm/functions/Function1;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;)V", 0), Function0<Unit> {
    // Takes no arguments because everything a start needs was captured when this object was built.
    open override fun invoke() {
        // Forwards the boxes themselves rather than their current values, so a retry count or flag
        // changed by one run is what the next run reads. The argument order follows the
        // constructor exactly.
        return GenSubpackagesPagesAgentDetailAgentDetail.`setup$lambda$48$gen_nativeStartRecord_fn`(this.nativeRecordStartRetries, this.nativeRecordingActive, this.nativeSuppressNextStop, this.ensureNativeRecorder, this.nativeAsrSessionActive, this.nativeAsrWaitingResult, this.nativeVadSpeechDetected, this.nativeReadyReached, this.nativeStreamFallbackArmed, this.clearNativeNoSpeechWatchdog, this.nativeStreamOnSpeechStart, this.beginStreamAsr, this.nativeStreamPipeline, this.nativeRecordingStopArrived, this.nativeRecordingDiscarded, this.nativeRecordingStartPending, this.ensureNativeMicPermission, this.evalBridgeJS, this.jsonStringifyForBridge, this.t, this.guideNativeMicPermissionSettings, this.buildNativeRecordOptions, this.armNativeRecordStartWatchdog, this.armNativeNoSpeechWatchdog, this.clearNativeRecordStartWatchdog, this.readRecorderErrorMessage, this.resetNativeRecorder)
    }
}
