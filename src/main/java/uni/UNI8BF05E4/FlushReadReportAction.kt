/*
 * Gives gen_flushReadReport_fn to callers as a no-argument action that returns the callee's
 * promise unchanged.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * The BooleanRef running flag and the ObjectRef boxes for the wanted and reported read sequences
 * are mutable and shared by reference, so state written by the callee lasts between calls and
 * shows wherever the same boxes are held.
 */
class FlushReadReportAction(private val isChatActive: KFunction<Boolean>, private val readReportRunning: BooleanRef, private val wantedReadSeq: ObjectRef<Number>, private val reportedReadSeq: ObjectRef<Number>, private val convId: Ref<String>, private val isChatCurrent: KFunction<Boolean>) : () -> UTSPromise<Unit> {
	override fun invoke(): UTSPromise<Unit> {
		return GenPagesMessageChat.gen_flushReadReport_fn(isChatActive, readReportRunning, wantedReadSeq, reportedReadSeq, convId, isChatCurrent)
	}
}
