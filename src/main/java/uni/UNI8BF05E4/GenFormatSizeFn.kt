/*
 * Stateless adapter exposing genFormatSize as a (Number) -> String value.
 */
package uni.UNI8BF05E4

internal class GenFormatSizeFn : (Number) -> String {
    override fun invoke(size: Number): String = GenSubpackagesPagesImGroupFilesImGroupFiles.genFormatSize(size)
}
