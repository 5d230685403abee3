/*
 * Binds the item list ref, the payload builder and the component instance into a function of a
 * key, enabled and connected flags and a sort order that returns nothing.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

// Callable that forwards to the view's updateItem handler with its captured state.
internal class GenComponentsConnectorListViewUpdateItemFn(
    val items: Ref<UTSArray<ConnectorListItem>>,
    val itemPayload: KFunction<UTSJSONObject>,
    val instance: ComponentInternalInstance
): (String, Boolean, Boolean, Number) -> Unit {
    override fun invoke(key: String, enabled: Boolean, connected: Boolean, sortOrder: Number) {
        // The captured values come before the four call arguments, in the handler's parameter
        // order, and the handler's Unit result is passed straight back.
        return GenComponentsConnectorListViewConnectorListView.`setup$lambda$29$gen_updateItem_fn`(this.items, this.itemPayload, this.instance, key, enabled, connected, sortOrder);
    }
}
