/*
 * Stateless adapter that lets a UTSArray of GfFile be handed to genResolveThumbs as a plain
 * function value.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

internal class GenResolveThumbsFn : (UTSArray<GenSubpackagesPagesImGroupFilesImGroupFiles.GfFile>) -> Unit {
    override fun invoke(files: UTSArray<GenSubpackagesPagesImGroupFilesImGroupFiles.GfFile>) {
        GenSubpackagesPagesImGroupFilesImGroupFiles.genResolveThumbs(files)
    }
}
