/*
 * Wraps a page function as a parser from a JSON root to group rows, forwarding the captured
 * readNumber, isDisbandedConvRecord and readConvRow functions and the groupTotal ref on each call.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

/** Parses group records from a response through the page's gen_parseGroupRecords_fn. */
internal class ParseGroupRecordsHandler(private val readNumber: KFunction<Number>, private val groupTotal: Ref<Number>, private val isDisbandedConvRecord: KFunction<Boolean>, private val readConvRow: KFunction<GenPagesMessageMessageContent.ImConvRow>): Function1<UTSJSONObject, UTSArray<GenPagesMessageMessageContent.ImConvRow>> {
    override fun invoke(root: UTSJSONObject): UTSArray<GenPagesMessageMessageContent.ImConvRow> {
        // groupTotal is a reactive Ref of Number, so any value the callee stores there reaches the
        // page directly.
        return GenPagesMessageMessageContent.`setup$lambda$128$gen_parseGroupRecords_fn`(this.readNumber, this.groupTotal, this.isDisbandedConvRecord, this.readConvRow, root);
    }
}
