/*
 * Item-level callable built from the component instance (held as props), an updateItem function, a
 * translate lambda and showApiError. Each call passes them and the item to the static
 * connectNoAuth helper and returns that helper's promise.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class SetupConnectNoAuthFn(private val props: GenComponentsConnectorListViewConnectorListView, private val updateItem: KFunction<Unit>, private val translate: (text: String) -> String, private val showApiError: KFunction<Unit>) : (ConnectorListItem) -> UTSPromise<Unit> {
    override fun invoke(item: ConnectorListItem): UTSPromise<Unit> {
        return GenComponentsConnectorListViewConnectorListView.`setup$lambda$29$gen_connectNoAuth_fn`(props, updateItem, translate, showApiError, item);
    }
}
