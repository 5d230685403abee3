/*
 * Promise-returning callable that passes each raw string, the captured map of SVG data origins and
 * the preview-source ref to setupGenOpenChatSvgPreviewFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSPromise

internal class SetupOpenChatSvgPreview(private val `$chatSvgDataOrigins`: Map<String, String>, private val `$svgPreviewSrc`: Ref<String>): Function1<String, UTSPromise<Unit>> {
    override fun invoke(raw: String): UTSPromise<Unit> {
        return GenPagesMessageChat.setupGenOpenChatSvgPreviewFn(`$chatSvgDataOrigins`, `$svgPreviewSrc`, raw)
    }
}
