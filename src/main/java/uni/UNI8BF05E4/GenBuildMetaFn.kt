/*
 * Binds two KFunction references once at construction and forwards every (label, size, time) call
 * to genBuildMeta, returning its String unchanged.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

// 把 buildMeta 包装成函数值，调用时带上 formatSize / formatTime
internal class GenBuildMetaFn : (String, Number, Number) -> String {
    private val formatSize: KFunction<String>
    private val formatTime: KFunction<String>
    constructor(formatSize: KFunction<String>, formatTime: KFunction<String>) : super() {
        this.formatSize = formatSize
        this.formatTime = formatTime
    }
    /**
     * Argument order matters: formatSize comes first, then formatTime, then the call's own label,
     * size and time.
     */
    override fun invoke(label: String, size: Number, time: Number): String = GenSubpackagesPagesImGroupFilesImGroupFiles.genBuildMeta(this.formatSize, this.formatTime, label, size, time)
}
