/*
 * Pairs a session string with a scope string; both default to empty.
 */
package uni.UNI8BF05E4

open class DrawerTitleContext {
    var session: String = ""
    var scope: String = ""
}
