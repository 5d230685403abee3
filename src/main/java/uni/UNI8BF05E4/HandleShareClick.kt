package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

/**
 * A no-argument callable that hands the preview source ref and both the share and copy actions to
 * gen_handleShareClick_fn.
 */
class HandleShareClick(
        private val previewSource : Ref<String>,
        private val handleShare : () -> Unit,
        private val copyPreviewAddress : () -> Unit) : ()-> Unit {
    override fun invoke() {
        return gen_handleShareClick_fn(previewSource, handleShare, copyPreviewAddress)
    }
}
