/*
 * Turns a call taking a String and a Number into a Function2 value and forwards it to a static
 * method of GenSubpackagesPagesAgentDetailAgentDetail. That value also carries two flag boxes, the
 * nativeReportRecordStop function reference and the text function t.
 */
package uni.UNI8BF05E4

import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/**
 * Arity 2 in the super call must match Function2. The signature string lists the four captured
 * values first, with t shown as Function1, then String and Number, in the order invoke passes
 * them.
 */
@Suppress("STATIC_EXTENSION_NOT_ALLOWED_IN_MULTIPLATFORM")
internal class GenSubpackagesPagesAgentDetailAgentDetailCompanionSetup1NativePushRecordedFileThenFinishFrom1(private val nativeAsrSessionActive: Ref.BooleanRef, private val nativeAsrWaitingResult: Ref.BooleanRef, private val nativeReportRecordStop: KFunction<Unit>, private val t: (text: String) -> String): FunctionReferenceImpl(2, Intrinsics.Kotlin::class.java, "gen_nativePushRecordedFileThenFinishFrom_fn", "setup${'$'}lambda${'$'}48${'$'}gen_nativePushRecordedFileThenFinishFrom_fn(Lkotlin/jvm/internal/Ref${'$'}BooleanRef;Lkotlin/jvm/internal/Ref${'$'}BooleanRef;Lkotlin/reflect/KFunction;Lkotlin/jvm/functions/Function1;Ljava/lang/String;Ljava/lang/Number;)V", 0), Function2<String, Number, Unit> {
    open override fun invoke(p0: String, p1: Number) {
        // The Number is passed on as given, so an integer or a floating value reaches the target
        // with its type unchanged.
        return GenSubpackagesPagesAgentDetailAgentDetail.`setup$lambda$48$gen_nativePushRecordedFileThenFinishFrom_fn`(this.nativeAsrSessionActive, this.nativeAsrWaitingResult, this.nativeReportRecordStop, this.t, p0, p1)
    }
}
