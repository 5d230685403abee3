/*
 * Stateless function object that passes a GfFile straight to genDownloadNameOf and returns the
 * String it produces.
 */
package uni.UNI8BF05E4

internal class GenDownloadNameOfFn : (GenSubpackagesPagesImGroupFilesImGroupFiles.GfFile) -> String {
    override fun invoke(file: GenSubpackagesPagesImGroupFilesImGroupFiles.GfFile): String = GenSubpackagesPagesImGroupFilesImGroupFiles.genDownloadNameOf(file)
}
