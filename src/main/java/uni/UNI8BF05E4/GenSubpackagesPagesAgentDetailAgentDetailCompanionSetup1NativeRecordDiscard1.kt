/*
 * Wraps a no-argument action as a Function0 holding eleven captured values: eight flag boxes, one
 * nullable pipeline box and two function references. Each call hands all of them, unchanged and in
 * a fixed order, to a static method of GenSubpackagesPagesAgentDetailAgentDetail. The boxes are
 * mutable holders, so whatever that method writes into them is seen by every other holder of the
 * same box instance.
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
 * The wrapper never calls clearNativeNoSpeechWatchdog or ensureNativeRecorder itself; it only
 * passes the references on, so the target method decides whether and when they run. The signature
 * string records the same eleven parameter types in the same order. Changing a captured value
 * therefore means changing the constructor, that string and the forwarded argument list together.
 */
@Suppress("STATIC_EXTENSION_NOT_ALLOWED_IN_MULTIPLATFORM")
internal class GenSubpackagesPagesAgentDetailAgentDetailCompanionSetup1NativeRecordDiscard1(private val nativeRecordingDiscarded: Ref.BooleanRef, private val clearNativeNoSpeechWatchdog: KFunction<Unit>, private val nativeAsrSessionActive: Ref.BooleanRef, private val nativeAsrWaitingResult: Ref.BooleanRef, private val nativeStreamPipeline: Ref.ObjectRef<NativeStreamAsrPipeline?>, private val nativeVadSpeechDetected: Ref.BooleanRef, private val nativeReadyReached: Ref.BooleanRef, private val nativeStreamFallbackArmed: Ref.BooleanRef, private val nativeRecordingActive: Ref.BooleanRef, private val nativeSuppressNextStop: Ref.BooleanRef, private val ensureNativeRecorder: KFunction<StreamPcmRecorder>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_nativeRecordDiscard_fn", "setup${'$'}lambda${'$'}48${'$'}gen_nativeRecordDiscard_fn(Lkotlin/jvm/internal/Ref${'$'}BooleanRef;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref${'$'}BooleanRef;Lkotlin/jvm/internal/Ref${'$'}BooleanRef;Lkotlin/jvm/internal/Ref${'$'}ObjectRef;Lkotlin/jvm/internal/Ref${'$'}BooleanRef;Lkotlin/jvm/internal/Ref${'$'}BooleanRef;Lkotlin/jvm/internal/Ref${'$'}BooleanRef;Lkotlin/jvm/internal/Ref${'$'}BooleanRef;Lkotlin/jvm/internal/Ref${'$'}BooleanRef;Lkotlin/reflect/KFunction;)V", 0), Function0<Unit> {
    open override fun invoke() {
        // Each call forwards the boxes themselves, not snapshots of their values, so a flag
        // flipped between calls is read fresh every time.
        return GenSubpackagesPagesAgentDetailAgentDetail.`setup$lambda$48$gen_nativeRecordDiscard_fn`(this.nativeRecordingDiscarded, this.clearNativeNoSpeechWatchdog, this.nativeAsrSessionActive, this.nativeAsrWaitingResult, this.nativeStreamPipeline, this.nativeVadSpeechDetected, this.nativeReadyReached, this.nativeStreamFallbackArmed, this.nativeRecordingActive, this.nativeSuppressNextStop, this.ensureNativeRecorder)
    }
}
