/*
 * Identifies a tool call. The id and rawInput are lateinit, while title and kind may be null.
 */
package uni.UNI8BF05E4

open class AcpToolCallInfo {
    open lateinit var toolCallId: String
    open lateinit var rawInput: Any
    open var title: String? = null
    open var kind: String? = null
}
