/*
 * No-argument callable that stores callPopup and credentialPopupRef and passes both, in that
 * order, to the component's static closeCredentialModal helper each time it runs.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class SetupCloseCredentialModalFn(private val callPopup: KFunction<Unit>, private val credentialPopupRef: Ref<Any?>) : () -> Unit {
    override fun invoke() {
        return GenComponentsConnectorListViewConnectorListView.`setup$lambda$29$gen_closeCredentialModal_fn`(callPopup, credentialPopupRef);
    }
}
