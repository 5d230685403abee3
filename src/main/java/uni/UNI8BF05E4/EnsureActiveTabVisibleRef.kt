/*
 * Binds a component instance and two string refs to a static tab-visibility routine so that
 * callers pass only a delay. The bound refs are the same objects the component holds, so the
 * routine sees their current values.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

// Function reference to the setup-local gen_ensureActiveTabVisible_fn, bound to its captured values.
class EnsureActiveTabVisibleRef(
    private val componentInstance: ComponentInternalInstance,
    private val activeTab: Ref<String>,
    private val tabScrollInto: Ref<String>
) : (Number) -> Unit {
    override fun invoke(delay: Number) {
        // Captured values go first and the delay last, matching the static routine's parameter
        // order.
        GenSubpackagesPagesConversationSearchConversationSearch.`setup$lambda$40$gen_ensureActiveTabVisible_fn`(componentInstance, activeTab, tabScrollInto, delay)
    }
}
