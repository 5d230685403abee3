/*
 * Title record with a confirmed flag, the title text and two counters, revision and readRevision,
 * both starting at 0.
 */
package uni.UNI8BF05E4

open class DrawerTitleEntry {
    var confirmed: Boolean = false
    var title: String = ""
    var revision: Number = 0
    var readRevision: Number = 0
}
