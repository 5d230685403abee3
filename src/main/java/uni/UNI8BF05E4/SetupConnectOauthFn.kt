/*
 * Callable that captures setBusy, the component instance, showApiError, readString and
 * startOauthPolling, and passes them with the item to the static connectOauth helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * The constructor order matches the helper's parameter order, and the item goes last.
 */
class SetupConnectOauthFn(private val setBusy: KFunction<Unit>, private val props: GenComponentsConnectorListViewConnectorListView, private val showApiError: KFunction<Unit>, private val readString: KFunction<String>, private val startOauthPolling: KFunction<Unit>) : (ConnectorListItem) -> UTSPromise<Unit> {
    override fun invoke(item: ConnectorListItem): UTSPromise<Unit> {
        return GenComponentsConnectorListViewConnectorListView.`setup$lambda$29$gen_connectOauth_fn`(setBusy, props, showApiError, readString, startOauthPolling, item);
    }
}
