package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

/**
 * Callable wrapper that picks the icon background for a list index.
 */
internal class ConnectorListIconBackground(private val props: GenComponentsConnectorListViewConnectorListView, private val backgrounds: UTSArray<String>): (Number) -> String {
    override fun invoke(index: Number): String {
        // The index is forwarded unchecked, with props and the same backgrounds array.
        return GenComponentsConnectorListViewConnectorListView.gen_iconBackground_fn(this.props, this.backgrounds, index)
    }
}
