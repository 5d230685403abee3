/*
 * Forwards a key and its enabled and loading flags, with the captured items ref, to
 * genUpdateItemFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class UpdateItemFunction(
    private val items: Ref<UTSArray<SkillListItem>>
) : (String, Boolean, Boolean) -> Unit {
    override fun invoke(key: String, enabled: Boolean, loading: Boolean) {
        GenComponentsSkillListViewSkillListView.genUpdateItemFn(items, key, enabled, loading)
    }
}
