/*
 * Holds one Number ref and exposes a (UTSJSONObject) -> Unit callable that passes both the ref and
 * the object to genSetHighlightIndexFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

internal class SetHighlightIndexRef(
    private val highlightIndex: Ref<Number>
) : (UTSJSONObject) -> Unit {
    override fun invoke(json: UTSJSONObject) {
        GenComponentsExpertListViewExpertListView.genSetHighlightIndexFn(highlightIndex, json)
    }
}
