/*
 * Builds the UTSJSONObject for a SkillListItem by handing the item and the captured props to
 * genToPayloadFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

internal class ToPayloadFunction(
    private val props: GenComponentsSkillListViewSkillListView
) : (SkillListItem) -> UTSJSONObject {
    override fun invoke(item: SkillListItem): UTSJSONObject {
        return GenComponentsSkillListViewSkillListView.genToPayloadFn(props, item)
    }
}
