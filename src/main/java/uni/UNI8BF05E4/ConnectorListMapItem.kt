package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

/**
 * Callable wrapper that maps a JSON row to a list item.
 */
internal class ConnectorListMapItem(private val readString: KFunction<String>, private val readNumber: KFunction<Number>): (UTSJSONObject, String) -> ConnectorListItem {
    override fun invoke(row: UTSJSONObject, scope: String): ConnectorListItem {
        // Passes both readers before the row and scope; scope is forwarded as given, unchecked.
        return GenComponentsConnectorListViewConnectorListView.gen_mapItem_fn(this.readString, this.readNumber, row, scope)
    }
}
