/*
 * Wraps a no-argument stop action as a Function0 holding nine captured values: three flag boxes,
 * five function references and the text function t. Each call forwards them to a static method of
 * GenSubpackagesPagesAgentDetailAgentDetail.
 */
package uni.UNI8BF05E4

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction
import uts.sdk.modules.bravalorStreamPcmPlayer.StreamPcmRecorder

/**
 * The boxes nativeRecordingActive, nativeRecordingStartPending and nativeRecordingStopArrived have
 * the same names and types as boxes captured by the start wrapper. A change made while stopping
 * reaches that wrapper only when the same instances are passed to both.
 */
@Suppress("STATIC_EXTENSION_NOT_ALLOWED_IN_MULTIPLATFORM")
internal class GenSubpackagesPagesAgentDetailAgentDetailCompanionSetup1NativeStopRecord1(private val nativeRecordingStopArrived: Ref.BooleanRef, private val clearNativeRecordStartWatchdog: KFunction<Unit>, private val clearNativeNoSpeechWatchdog: KFunction<Unit>, private val nativeRecordingActive: Ref.BooleanRef, private val ensureNativeRecorder: KFunction<StreamPcmRecorder>, private val nativeRecordingStartPending: Ref.BooleanRef, private val evalBridgeJS: KFunction<Unit>, private val jsonStringifyForBridge: KFunction<String>, private val t: (text: String) -> String): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_nativeStopRecord_fn", "setup${'$'}lambda${'$'}48${'$'}gen_nativeStopRecord_fn(Lkotlin/jvm/internal/Ref${'$'}BooleanRef;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref${'$'}BooleanRef;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref${'$'}BooleanRef;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/jvm/functions/Function1;)V", 0), Function0<Unit> {
    open override fun invoke() {
        // Passes the boxes, not copies of their values, in the order written in the signature
        // string.
        return GenSubpackagesPagesAgentDetailAgentDetail.`setup$lambda$48$gen_nativeStopRecord_fn`(this.nativeRecordingStopArrived, this.clearNativeRecordStartWatchdog, this.clearNativeNoSpeechWatchdog, this.nativeRecordingActive, this.ensureNativeRecorder, this.nativeRecordingStartPending, this.evalBridgeJS, this.jsonStringifyForBridge, this.t)
    }
}
