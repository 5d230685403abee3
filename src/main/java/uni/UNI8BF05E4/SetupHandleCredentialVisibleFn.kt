/*
 * Boolean visibility handler that keeps the credentialItem, credentialFields and
 * credentialSubmitting Refs plus setBusy, and forwards them with the visible flag to the static
 * handleCredentialVisible helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class SetupHandleCredentialVisibleFn(private val credentialItem: Ref<ConnectorListItem?>, private val setBusy: KFunction<Unit>, private val credentialFields: Ref<UTSArray<ConnectorCredentialField>>, private val credentialSubmitting: Ref<Boolean>) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        return GenComponentsConnectorListViewConnectorListView.`setup$lambda$29$gen_handleCredentialVisible_fn`(credentialItem, setBusy, credentialFields, credentialSubmitting, visible);
    }
}
