/*
 * Three label strings, all empty by default, for the contentdown, contentrefresh and contentnomore
 * states.
 */
package uni.UNI8BF05E4

open class LoadMoreContentText {
    open var contentdown: String = ""
    open var contentrefresh: String = ""
    open var contentnomore: String = ""
}
