/*
 * Stateless singleton comparing two Date values through the page's same-day helper and returning
 * its Boolean.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Date

internal object IsSameDayFn : (Date, Date) -> Boolean {
    override fun invoke(a: Date, b: Date): Boolean {
        return GenSubpackagesPagesImChatSearchImChatSearch.setupLambda17GenIsSameDayFn(a, b)
    }
}
