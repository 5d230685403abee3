/*
 * Calls GenPagesMessageMessageContent's handleSpaceTap function with eight captured values plus
 * the row, and returns its UTSPromise unchanged, so callers can chain on or await it.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/**
 * messagePageSession is a String fixed at construction, while spaceEntering and
 * messagePageDisposed are boxes whose contents are read as they stand at call time.
 */
internal class SpaceTapHandler(private val pageTapSwallowed: KFunction<Boolean>, private val spaceEntering: Ref.BooleanRef, private val flashRowPressed: KFunction<Unit>, private val messagePageDisposed: Ref.BooleanRef, private val messagePageSession: String, private val readString: KFunction<String>, private val textTransform: (String) -> String, private val readNumber: KFunction<Number>): (GenPagesMessageMessageContent.ImSpaceRow) -> UTSPromise<Unit> {
    override fun invoke(row: GenPagesMessageMessageContent.ImSpaceRow): UTSPromise<Unit> {
        return GenPagesMessageMessageContent.`setup$lambda$128$gen_handleSpaceTap_fn`(pageTapSwallowed, spaceEntering, flashRowPressed, messagePageDisposed, messagePageSession, readString, textTransform, readNumber, row)
    }
}
