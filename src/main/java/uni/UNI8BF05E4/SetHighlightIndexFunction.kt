/*
 * Forwards each JSON item, together with the captured skillHighlightIndex ref, to
 * genSetHighlightIndexFn, so it can be passed around as a plain callback.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

internal class SetHighlightIndexFunction(
    private val skillHighlightIndex: Ref<Number>
) : (UTSJSONObject) -> Unit {
    override fun invoke(item: UTSJSONObject) {
        GenComponentsSkillListViewSkillListView.genSetHighlightIndexFn(skillHighlightIndex, item)
    }
}
