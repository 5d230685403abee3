package uni.UNI8BF05E4

/**
 * Shared callable wrapper that builds the fallback icon text for a name.
 */
internal object ConnectorListIconFallback: (String) -> String {
    override fun invoke(name: String): String {
        // Holds no state, so one shared object serves every name.
        return GenComponentsConnectorListViewConnectorListView.gen_iconFallback_fn(name)
    }
}
