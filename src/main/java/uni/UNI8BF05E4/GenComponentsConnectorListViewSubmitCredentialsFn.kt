/*
 * Bundles the credential item and submitting refs, the field list, the props and the busy, close,
 * update, translate and error callbacks into one object callable with no arguments, so it can
 * stand in for a plain () -> UTSPromise function.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

// Callable that forwards to the view's submitCredentials handler with its captured state.
internal class GenComponentsConnectorListViewSubmitCredentialsFn(
    val credentialItem: Ref<ConnectorListItem?>,
    val credentialSubmitting: Ref<Boolean>,
    val props: GenComponentsConnectorListViewConnectorListView,
    val setBusy: KFunction<Unit>,
    val closeCredentialModal: KFunction<Unit>,
    val updateItem: KFunction<Unit>,
    val translate: (String) -> String,
    val showApiError: KFunction<Unit>,
    val credentialFields: Ref<UTSArray<ConnectorCredentialField>>
): () -> UTSPromise<Unit?> {
    override fun invoke(): UTSPromise<Unit?> {
        // The Ref objects themselves are passed, not their current values, so any reading of them
        // happens inside the handler at call time; the arguments must keep the handler's parameter
        // order, and its promise is returned unchanged.
        return GenComponentsConnectorListViewConnectorListView.`setup$lambda$29$gen_submitCredentials_fn`(this.credentialItem, this.credentialSubmitting, this.props, this.setBusy, this.closeCredentialModal, this.updateItem, this.translate, this.showApiError, this.credentialFields);
    }
}
