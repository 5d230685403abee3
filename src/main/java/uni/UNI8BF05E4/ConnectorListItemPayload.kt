package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

/**
 * Shared callable wrapper that builds the JSON payload of a list item.
 */
internal object ConnectorListItemPayload: (ConnectorListItem) -> UTSJSONObject {
    override fun invoke(item: ConnectorListItem): UTSJSONObject {
        // A stateless object; each call builds its payload from the item alone.
        return GenComponentsConnectorListViewConnectorListView.gen_itemPayload_fn(item)
    }
}
