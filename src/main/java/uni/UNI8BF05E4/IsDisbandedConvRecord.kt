/*
 * Predicate over UTSJSONObject records that passes the captured readNumber function, then the
 * record, to isDisbandedConvRecord.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class IsDisbandedConvRecord(private val readNumber: KFunction<Number>) : (UTSJSONObject) -> Boolean {
    override fun invoke(p0: UTSJSONObject): Boolean {
        return GenPagesMessageMessageContent.isDisbandedConvRecord(readNumber, p0)
    }
}
