package uni.UNI8BF05E4

/**
 * A singleton predicate on any nullable value, delegating to gen_isPreviewDownloadMessage_fn.
 */
object IsPreviewDownloadMessage : (Any?)-> Boolean {
    override fun invoke(p1: Any?): Boolean {
        return gen_isPreviewDownloadMessage_fn(p1)
    }
}
