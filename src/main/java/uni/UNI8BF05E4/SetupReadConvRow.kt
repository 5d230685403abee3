/*
 * Converts a JSON conversation row into an ImConvRow: each call forwards the three captured
 * readers, the rendered and failed icon-URL sets, and the row to readConvRow.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Set
import io.dcloud.uts.UTSJSONObject

import kotlin.reflect.KFunction

class SetupReadConvRow(
    private val readString: KFunction<String>,
    private val readNumber: KFunction<Number>,
    private val readBool: KFunction<Boolean>,
    private val renderedIconUrls: Set<String>,
    private val failedIconUrls: Set<String>,
) : Function2<UTSJSONObject, Boolean, GenPagesMessageMessageContent.ImConvRow> {
    /**
     * grouped is passed through untouched as the last argument, so any difference it makes to the
     * row is decided inside readConvRow.
     */
    override fun invoke(row: UTSJSONObject, grouped: Boolean): GenPagesMessageMessageContent.ImConvRow {
        return GenPagesMessageMessageContent.`setup$lambda$128$gen_readConvRow_fn`(
            readString,
            readNumber,
            readBool,
            renderedIconUrls,
            failedIconUrls,
            row,
            grouped
        )
    }
}
