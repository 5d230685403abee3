/*
 * Wraps genMakeKindTab as a (key, label) -> GfKindTab value, with a translate function captured at
 * construction and passed ahead of key and label.
 */
package uni.UNI8BF05E4

internal class GenMakeKindTabFn : (String, String) -> GenSubpackagesPagesImGroupFilesImGroupFiles.GfKindTab {
    private val translate: Function1<String, String>
    constructor(translate: Function1<String, String>) : super() {
        this.translate = translate
    }
    override fun invoke(key: String, label: String): GenSubpackagesPagesImGroupFilesImGroupFiles.GfKindTab = GenSubpackagesPagesImGroupFilesImGroupFiles.genMakeKindTab(this.translate, key, label)
}
