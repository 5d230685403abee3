/*
 * Adapts a stored KFunction into a (UTSJSONObject, Number) -> Boolean callable by passing it,
 * along with both arguments, to genPageHasMoreFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

import kotlin.reflect.KFunction

internal class PageHasMoreRef(
    private val readNumber: KFunction<Number>
) : (UTSJSONObject, Number) -> Boolean {
    override fun invoke(json: UTSJSONObject, fallback: Number): Boolean {
        return GenComponentsExpertListViewExpertListView.genPageHasMoreFn(readNumber, json, fallback)
    }
}
