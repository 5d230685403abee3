/*
 * Callable that captures setBusy and four connect routines (no-auth, OAuth, device modal and
 * credential modal). On each call it forwards them, with the given ConnectorListItem, to the
 * component's static connectItem helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class SetupConnectItemFn(private val setBusy: KFunction<Unit>, private val connectNoAuth: KFunction<UTSPromise<Unit>>, private val connectOauth: KFunction<UTSPromise<Unit>>, private val openDeviceModal: KFunction<UTSPromise<Unit>>, private val openCredentialModal: KFunction<UTSPromise<Unit>>) : (ConnectorListItem) -> UTSPromise<Unit> {
    /**
     * Nothing is awaited here, so the caller gets the helper's UTSPromise directly.
     */
    override fun invoke(item: ConnectorListItem): UTSPromise<Unit> {
        return GenComponentsConnectorListViewConnectorListView.`setup$lambda$29$gen_connectItem_fn`(setBusy, connectNoAuth, connectOauth, openDeviceModal, openCredentialModal, item);
    }
}
