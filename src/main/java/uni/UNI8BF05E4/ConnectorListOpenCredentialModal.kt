/*
 * Turns the open-credential action into a function from a list item to a promise. It holds the
 * busy setter, field builder, translator, the refs for the current credential item and its fields,
 * the popup caller and popup ref, props and the error reporter. Each call passes all of these,
 * with the item, to the component's static handler.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * Callable wrapper that opens the credential popup for an item.
 */
internal class ConnectorListOpenCredentialModal(private val setBusy: KFunction<Unit>, private val buildCredentialFields: KFunction<UTSArray<ConnectorCredentialField>>, private val translate: (text: String) -> String, private val credentialItem: Ref<ConnectorListItem?>, private val credentialFields: Ref<UTSArray<ConnectorCredentialField>>, private val callPopup: KFunction<Unit>, private val credentialPopupRef: Ref<Any?>, private val props: GenComponentsConnectorListViewConnectorListView, private val showApiError: KFunction<Unit>): (ConnectorListItem) -> UTSPromise<Unit> {
    override fun invoke(item: ConnectorListItem): UTSPromise<Unit> {
        // The handler's promise is returned unchanged, so awaiting this call is awaiting the
        // handler; translate is a plain lambda, while the other callbacks are function references.
        return GenComponentsConnectorListViewConnectorListView.gen_openCredentialModal_fn(this.setBusy, this.buildCredentialFields, this.translate, this.credentialItem, this.credentialFields, this.callPopup, this.credentialPopupRef, this.props, this.showApiError, item)
    }
}
