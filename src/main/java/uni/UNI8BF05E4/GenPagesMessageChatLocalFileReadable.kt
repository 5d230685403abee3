/*
 * Adapts setup's local-file readability check to a (String) -> Boolean function object. It
 * captures nothing, so one shared INSTANCE suffices.
 */
package uni.UNI8BF05E4

internal class GenPagesMessageChatLocalFileReadable : (String) -> Boolean {
    override operator fun invoke(path: String): Boolean {
        return GenPagesMessageChat.`setup$lambda$388$gen_localFileReadable_fn`(path)
    }

    companion object {
        @JvmField
        val INSTANCE = GenPagesMessageChatLocalFileReadable()
    }
}
