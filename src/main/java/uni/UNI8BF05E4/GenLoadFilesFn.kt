/*
 * Bundles the convId ref, the files list ref and two KFunction helpers so that genLoadFiles can
 * run as a no-argument callback. The Ref objects themselves are passed on each invoke, not values
 * read from them, so nothing is frozen at construction time.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenLoadFilesFn : () -> Unit {
    private val convId: Ref<String>
    private val files: Ref<UTSArray<GenSubpackagesPagesImGroupFilesImGroupFiles.GfFile>>
    private val resolveThumbs: KFunction<Unit>
    private val buildMeta: KFunction<String>
    constructor(convId: Ref<String>, files: Ref<UTSArray<GenSubpackagesPagesImGroupFilesImGroupFiles.GfFile>>, resolveThumbs: KFunction<Unit>, buildMeta: KFunction<String>) : super() {
        this.convId = convId
        this.files = files
        this.resolveThumbs = resolveThumbs
        this.buildMeta = buildMeta
    }
    /**
     * All four captured values go to genLoadFiles in a fixed order: convId, then files, then
     * resolveThumbs, then buildMeta.
     */
    override fun invoke() {
        GenSubpackagesPagesImGroupFilesImGroupFiles.genLoadFiles(this.convId, this.files, this.resolveThumbs, this.buildMeta)
    }
}
