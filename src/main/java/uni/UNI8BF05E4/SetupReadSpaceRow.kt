/*
 * Maps a JSON row to an ImSpaceRow. Unlike the conversation and contact adapters, it captures only
 * a string reader, with no number or boolean reader, plus the two icon-URL sets.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Set
import io.dcloud.uts.UTSJSONObject

import kotlin.reflect.KFunction

class SetupReadSpaceRow(
    private val readString: KFunction<String>,
    private val renderedIconUrls: Set<String>,
    private val failedIconUrls: Set<String>,
) : Function1<UTSJSONObject, GenPagesMessageMessageContent.ImSpaceRow> {
    override fun invoke(row: UTSJSONObject): GenPagesMessageMessageContent.ImSpaceRow {
        return GenPagesMessageMessageContent.`setup$lambda$128$gen_readSpaceRow_fn`(readString, renderedIconUrls, failedIconUrls, row)
    }
}
