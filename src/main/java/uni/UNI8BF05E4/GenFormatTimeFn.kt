/*
 * Stateless adapter exposing genFormatTime as a (Number) -> String value.
 */
package uni.UNI8BF05E4

internal class GenFormatTimeFn : (Number) -> String {
    override fun invoke(time: Number): String = GenSubpackagesPagesImGroupFilesImGroupFiles.genFormatTime(time)
}
