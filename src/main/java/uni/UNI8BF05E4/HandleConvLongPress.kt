/*
 * Holds the getConvItemByIndex lookup, a string-to-string transform, and the handleConvRename and
 * handleConvDelete functions; each call hands all four, with the pressed index, to one static
 * routine.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class HandleConvLongPress(private val getConvItemByIndex: KFunction<UTSJSONObject>, private val transform: (source: String) -> String, private val handleConvRename: KFunction<Unit>, private val handleConvDelete: KFunction<Unit>): (Number) -> Unit {
    override fun invoke(index: Number) {
        return GenPagesIndexHomeContentHomeContent.setupGenHandleConvLongPress(this.getConvItemByIndex, this.transform, this.handleConvRename, this.handleConvDelete, index)
    }
}
