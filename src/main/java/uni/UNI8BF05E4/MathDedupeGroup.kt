/*
 * One render unit for a cache key: the LaTeX, its display mode, and every token waiting for the
 * result.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import uts.sdk.modules.uniCmark.MarkdownToken

open class MathDedupeGroup {
    open var key: String = ""
    open var latex: String = ""
    open var displayMode: Boolean = true
    open var tokens: UTSArray<MarkdownToken> = utsArrayOf()
}
