/*
 * Two-Date predicate that returns GenPagesMessageMessageContent.isSameDay for both arguments in
 * order.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Date

internal object IsSameDay : (Date, Date) -> Boolean {
    override fun invoke(p0: Date, p1: Date): Boolean {
        return GenPagesMessageMessageContent.isSameDay(p0, p1)
    }
}
