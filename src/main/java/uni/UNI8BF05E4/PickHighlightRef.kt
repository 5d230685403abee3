/*
 * Captures two reactive refs and a promise-returning KFunction so that a no-argument callable can
 * run genPickHighlightFn with them.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

import kotlin.reflect.KFunction

internal class PickHighlightRef(
    private val highlightIndex: Ref<Number>,
    private val items: Ref<UTSArray<ExpertListItem>>,
    private val handleItemSelect: KFunction<UTSPromise<Unit>>
) : () -> Unit {
    /**
     * The refs themselves are passed, not their values, so each call works on their current state;
     * the result is Unit.
     */
    override fun invoke() {
        GenComponentsExpertListViewExpertListView.genPickHighlightFn(highlightIndex, items, handleItemSelect)
    }
}
