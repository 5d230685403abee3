/*
 * A function object that takes a ConnectorListItem and forwards it, together with the timer and
 * counter holders, to gen_startOauthPolling_fn. Because oauthPollTimer and oauthPollCount are
 * ObjectRef holders, any element the callee assigns is seen by every other object built with those
 * same holders.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal class SetupStartOauthPolling(val stopOauthPolling: KFunction<Unit>, val oauthPollTimer: Ref.ObjectRef<Number>, val oauthPollCount: Ref.ObjectRef<Number>, val props: GenComponentsConnectorListViewConnectorListView, val showApiError: KFunction<Unit>, val setBusy: KFunction<Unit>, val updateItem: KFunction<Unit>, val t: (key: String) -> String) : (ConnectorListItem) -> Unit {
    override fun invoke(item: ConnectorListItem) {
        gen_startOauthPolling_fn(this.stopOauthPolling, this.oauthPollTimer, this.oauthPollCount, this.props, this.showApiError, this.setBusy, this.updateItem, this.t, item);
    }
}
