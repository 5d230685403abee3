/*
 * Captures translate once and, for each GfFile it is invoked with, calls genHandleFileTap with
 * translate first and the file second; nothing is returned.
 */
package uni.UNI8BF05E4

// 点击文件
internal class GenHandleFileTapFn : (GenSubpackagesPagesImGroupFilesImGroupFiles.GfFile) -> Unit {
    private val translate: Function1<String, String>
    constructor(translate: Function1<String, String>) : super() {
        this.translate = translate
    }
    override fun invoke(file: GenSubpackagesPagesImGroupFilesImGroupFiles.GfFile) {
        GenSubpackagesPagesImGroupFilesImGroupFiles.genHandleFileTap(this.translate, file)
    }
}
