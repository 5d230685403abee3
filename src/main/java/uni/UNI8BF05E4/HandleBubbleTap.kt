/*
 * Turns bubble taps into a one-row callable. On each call, gen_handleBubbleTap_fn receives the
 * rowPressFired box, the pageTapSwallowed and multiGuard checks, retrySendRow, the
 * promise-returning audio tap handler, openMergeDetail and the timeRevealedId ref.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import io.dcloud.uniapp.vue.Ref
import kotlin.Unit
import kotlin.jvm.internal.Ref as KRef
import kotlin.reflect.KFunction

/**
 * rowPressFired is a BooleanRef, so a value set by any other holder of the same box is seen here.
 */
class HandleBubbleTap(private val rowPressFired: KRef.BooleanRef, private val pageTapSwallowed: KFunction<Boolean>, private val multiGuard: KFunction<Boolean>, private val retrySendRow: KFunction<Unit>, private val handleAudioMsgTap: KFunction<UTSPromise<Unit>>, private val openMergeDetail: KFunction<Unit>, private val timeRevealedId: Ref<String>): Function1<GenPagesMessageChat.ImMsgRow, Unit> {
    override operator fun invoke(row: GenPagesMessageChat.ImMsgRow) {
        return gen_handleBubbleTap_fn(rowPressFired, pageTapSwallowed, multiGuard, retrySendRow, handleAudioMsgTap, openMergeDetail, timeRevealedId, row);
    }
}
