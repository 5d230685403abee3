/*
 * A function object that produces a number asynchronously for a ConnectorListItem. It hands the
 * component props, the error reporter and the row and field reader callbacks to
 * gen_resolveConnectionId_fn. It keeps no state of its own, and the item is the only input that
 * changes per call.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class SetupResolveConnectionId(val props: GenComponentsConnectorListViewConnectorListView, val showApiError: KFunction<Unit>, val responseRows: KFunction<UTSArray<Any>>, val readString: KFunction<String>, val readNumber: KFunction<Number>) : (ConnectorListItem) -> UTSPromise<Number> {
    override fun invoke(item: ConnectorListItem): UTSPromise<Number> {
        return gen_resolveConnectionId_fn(this.props, this.showApiError, this.responseRows, this.readString, this.readNumber, item);
    }
}
