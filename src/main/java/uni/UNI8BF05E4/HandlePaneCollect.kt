/*
 * Wraps handleToggleCollect as a one-argument callback that reads activeCategory each time it is
 * invoked, and discards the returned promise.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

class HandlePaneCollect(
    public val handleToggleCollect: (info: UTSJSONObject, category: String) -> UTSPromise<Unit>,
    public val activeCategory: Ref<String>
) : Function1<UTSJSONObject, Unit> {
    override fun invoke(info: UTSJSONObject) {
        this.handleToggleCollect(info, this.activeCategory.value)
    }
}
