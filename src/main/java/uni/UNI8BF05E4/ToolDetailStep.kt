/*
 * Holds status and content strings for one step; both start out empty.
 */
package uni.UNI8BF05E4

open class ToolDetailStep {
    open var status: String = ""
    open var content: String = ""
}
