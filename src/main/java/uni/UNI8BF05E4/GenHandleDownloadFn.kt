/*
 * Keeps a KFunction for the download name and a String-to-String translate function, both fixed at
 * construction, and on each invoke hands them with the given GfFile to genHandleDownload.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

// 下载
internal class GenHandleDownloadFn : (GenSubpackagesPagesImGroupFilesImGroupFiles.GfFile) -> Unit {
    private val downloadNameOf: KFunction<String>
    private val translate: Function1<String, String>
    constructor(downloadNameOf: KFunction<String>, translate: Function1<String, String>) : super() {
        this.downloadNameOf = downloadNameOf
        this.translate = translate
    }
    override fun invoke(file: GenSubpackagesPagesImGroupFilesImGroupFiles.GfFile) {
        GenSubpackagesPagesImGroupFilesImGroupFiles.genHandleDownload(this.downloadNameOf, this.translate, file)
    }
}
