/*
 * Binds the component instance so that a one-argument callable can turn an ExpertListItem into a
 * UTSJSONObject through genToPayloadFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

internal class ToPayloadRef(
    private val props: GenComponentsExpertListViewExpertListView
) : (ExpertListItem) -> UTSJSONObject {
    override fun invoke(item: ExpertListItem): UTSJSONObject {
        return GenComponentsExpertListViewExpertListView.genToPayloadFn(props, item)
    }
}
