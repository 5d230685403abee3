/*
 * A singleton no-argument callable returning whatever gen_getAppPreviewPlatform_fn returns.
 */
package uni.UNI8BF05E4

object GetAppPreviewPlatform : ()-> String {
    override fun invoke(): String {
        return gen_getAppPreviewPlatform_fn()
    }
}
