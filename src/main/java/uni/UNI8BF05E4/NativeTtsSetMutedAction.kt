/*
 * Singleton that forwards the muted flag unchanged to gen_nativeTtsSetMuted_fn.
 */
package uni.UNI8BF05E4

object NativeTtsSetMutedAction: (Boolean) -> Unit {
    override fun invoke(muted: Boolean): Unit {
        return GenSubpackagesPagesAgentDetailAgentDetail.gen_nativeTtsSetMuted_fn(muted)
    }
}
