/*
 * Wraps a page function as a parser from a JSON root to conversation rows, forwarding the captured
 * nextCursor ref and the reorderConvRows and readConvRow functions on each call.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

/** Parses conversation records from a response through the page's gen_parseConvRecords_fn. */
internal class ParseConvRecordsHandler(private val nextCursor: Ref<String>, private val reorderConvRows: KFunction<UTSArray<GenPagesMessageMessageContent.ImConvRow>>, private val readConvRow: KFunction<GenPagesMessageMessageContent.ImConvRow>): Function1<UTSJSONObject, UTSArray<GenPagesMessageMessageContent.ImConvRow>> {
    override fun invoke(root: UTSJSONObject): UTSArray<GenPagesMessageMessageContent.ImConvRow> {
        // The callee's array is returned as is, and nextCursor is a reactive ref, so any write the
        // callee makes to it is visible to the page.
        return GenPagesMessageMessageContent.`setup$lambda$128$gen_parseConvRecords_fn`(this.nextCursor, this.reorderConvRows, this.readConvRow, root);
    }
}
