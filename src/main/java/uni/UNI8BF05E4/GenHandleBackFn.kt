/*
 * Stateless no-argument callback that only calls genHandleBack and returns nothing.
 */
package uni.UNI8BF05E4

internal class GenHandleBackFn : () -> Unit {
    override fun invoke() {
        GenSubpackagesPagesImGroupFilesImGroupFiles.genHandleBack()
    }
}
