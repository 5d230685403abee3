/*
 * Counts of added and removed lines, both starting at zero.
 */
package uni.UNI8BF05E4

open class FileDiffLineStats {
    open var added: Number = 0

    open var removed: Number = 0
}
