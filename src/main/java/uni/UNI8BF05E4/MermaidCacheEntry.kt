/*
 * Mermaid render cache record: ok flag, href, width, height and failAt, all false, empty or zero
 * by default.
 */
package uni.UNI8BF05E4

open class MermaidCacheEntry {
    open var ok: Boolean = false
    open var href: String = ""
    open var width: Number = 0
    open var height: Number = 0
    open var failAt: Number = 0
}
