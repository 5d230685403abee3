/*
 * Stateless callback that forwards a GfFile to genOnThumbError and keeps nothing between calls.
 */
package uni.UNI8BF05E4

internal class GenOnThumbErrorFn : (GenSubpackagesPagesImGroupFilesImGroupFiles.GfFile) -> Unit {
    override fun invoke(file: GenSubpackagesPagesImGroupFilesImGroupFiles.GfFile) {
        GenSubpackagesPagesImGroupFilesImGroupFiles.genOnThumbError(file)
    }
}
