/*
 * Holds label and name strings, each empty until it is assigned.
 */
package uni.UNI8BF05E4

open class ToolFileBadgeView {
    open var label: String = ""
    open var name: String = ""
}
