/*
 * Captures the read-report state and two helper functions, then forwards an incoming sequence
 * number with them to GenPagesMessageChat.reportReadIfNeededFn. The sequence numbers, running flag
 * and timer sit in mutable boxes, so successive calls and the flushReadReport helper can all see
 * and update one shared state rather than separate copies.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/**
 * isChatActive and flushReadReport are held as KFunction references and passed on without being
 * called here.
 */
internal class ReportReadIfNeededFn(private val isChatActive: KFunction<Boolean>, private val reportedReadSeq: Ref.ObjectRef<Number>, private val wantedReadSeq: Ref.ObjectRef<Number>, private val readReportRunning: Ref.BooleanRef, private val readReportTimer: Ref.ObjectRef<Number?>, private val flushReadReport: KFunction<UTSPromise<Unit>>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_reportReadIfNeeded_fn", "setup\$lambda\$388\$gen_reportReadIfNeeded_fn(Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;Ljava/lang/Number;)V", 0), Function1<Number, Unit> {
    override fun invoke(seq: Number) {
        // seq is the one per-call argument and is forwarded last, after the six captured values.
        return GenPagesMessageChat.reportReadIfNeededFn(this.isChatActive, this.reportedReadSeq, this.wantedReadSeq, this.readReportRunning, this.readReportTimer, this.flushReadReport, seq)
    }
}
