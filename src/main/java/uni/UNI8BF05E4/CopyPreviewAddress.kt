/*
 * Binds the preview URL ref and translator into a no-argument callable that forwards both to
 * gen_copyPreviewAddress_fn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

class CopyPreviewAddress(
        private val previewUrl : Ref<String>,
        private val t : (key : String) -> String) : ()-> Unit {
    override fun invoke() {
        return gen_copyPreviewAddress_fn(previewUrl, t)
    }
}
