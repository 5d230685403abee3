/*
 * Captures the highlight index ref, the items ref and a select handler as a no-argument callback,
 * and hands the same references to genPickHighlightFn on every call.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class SkillListSetupPickHighlight(private val skillHighlightIndex: Ref<Number>, private val items: Ref<UTSArray<SkillListItem>>, private val handleSelect: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        return GenComponentsSkillListViewSkillListView.genPickHighlightFn(this.skillHighlightIndex, this.items, this.handleSelect)
    }
}
