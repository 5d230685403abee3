/*
 * Wraps day-label building as a reusable number-to-string function: each invoke passes the stored
 * transform and startOfDay, plus the given number, to genDayLabelOf and returns its label.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class DayLabelOfFn: Function1<Number, String> {
    private val transform: Function1<String, String>
    private val startOfDay: KFunction<Number>
    constructor(transform: Function1<String, String>, startOfDay: KFunction<Number>) {
        this.transform = transform
        this.startOfDay = startOfDay
    }
    override fun invoke(value: Number): String {
        return GenSubpackagesPagesImNewPartnerImNewPartner.genDayLabelOf(this.transform, this.startOfDay, value)
    }
}
