/*
 * Adapts a JSON row into an ImContactRow by forwarding it, together with the captured string and
 * number readers and the two icon-URL sets, to readContactRow. The sets are kept by reference, so
 * changes other code makes to them show up on later calls.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Set
import io.dcloud.uts.UTSJSONObject

import kotlin.reflect.KFunction

class SetupReadContactRow(
    private val readString: KFunction<String>,
    private val readNumber: KFunction<Number>,
    private val renderedIconUrls: Set<String>,
    private val failedIconUrls: Set<String>,
) : Function1<UTSJSONObject, GenPagesMessageMessageContent.ImContactRow> {
    override fun invoke(row: UTSJSONObject): GenPagesMessageMessageContent.ImContactRow {
        return GenPagesMessageMessageContent.`setup$lambda$128$gen_readContactRow_fn`(readString, readNumber, renderedIconUrls, failedIconUrls, row)
    }
}
