/*
 * Stateless singleton that forwards text, id and the isLast flag unchanged to
 * gen_nativeTtsFeed_fn.
 */
package uni.UNI8BF05E4

object NativeTtsFeedAction: (String, String, Boolean) -> Unit {
    override fun invoke(t: String, id: String, isLast: Boolean): Unit {
        return GenSubpackagesPagesAgentDetailAgentDetail.gen_nativeTtsFeed_fn(t, id, isLast)
    }
}
