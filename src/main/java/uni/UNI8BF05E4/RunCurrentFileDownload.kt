/*
 * Captures the busy flag, proxy URL, translator, base URL, key and file name, and forwards them
 * all to gen_runCurrentFileDownload_fn on each call. The busy flag and base URL are mutable boxes
 * held by reference rather than copied values.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef

class RunCurrentFileDownload(
        private val previewDownloadBusy : BooleanRef,
        private val fileProxyUrl : Ref<String>,
        private val t : (key : String) -> String,
        private val baseUrl : ObjectRef<String>,
        private val sk : Ref<String>,
        private val fileName : Ref<String>) : ()-> Unit {
    override fun invoke() {
        return gen_runCurrentFileDownload_fn(previewDownloadBusy, fileProxyUrl, t, baseUrl, sk, fileName)
    }
}
