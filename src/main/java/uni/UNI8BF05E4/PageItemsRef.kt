/*
 * Adapts a stored item-mapping KFunction into a (UTSJSONObject, String) ->
 * UTSArray<ExpertListItem> callable that forwards everything to genPageItemsFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

import kotlin.reflect.KFunction

internal class PageItemsRef(
    private val mapPublishedItem: KFunction<ExpertListItem?>
) : (UTSJSONObject, String) -> UTSArray<ExpertListItem> {
    /**
     * The mapper goes first, then the JSON and section type in the caller's order.
     */
    override fun invoke(json: UTSJSONObject, sectionType: String): UTSArray<ExpertListItem> {
        return GenComponentsExpertListViewExpertListView.genPageItemsFn(mapPublishedItem, json, sectionType)
    }
}
