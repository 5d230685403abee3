/*
 * Turns tab construction into a stateless singleton Function2 that can be shared freely. Each call
 * forwards key and label and returns the resulting SearchTabConfig.
 */
package uni.UNI8BF05E4

// Function reference to the setup-local gen_createSearchTab_fn.
object CreateSearchTabRef : Function2<String, String, GenSubpackagesPagesConversationSearchConversationSearch.SearchTabConfig> {
    override fun invoke(key: String, label: String): GenSubpackagesPagesConversationSearchConversationSearch.SearchTabConfig {
        return GenSubpackagesPagesConversationSearchConversationSearch.`setup$lambda$40$gen_createSearchTab_fn`(key, label)
    }
}
