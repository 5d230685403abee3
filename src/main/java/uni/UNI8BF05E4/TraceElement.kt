/*
 * Holds one trace entry: an optional TraceToolRow, a status defaulting to "finished", kind and
 * text, and an orderIndex starting at 0.
 */
package uni.UNI8BF05E4

open class TraceElement {
    open var row: TraceToolRow? = null
    open var status: String = "finished"
    open var kind: String = ""
    open var text: String = ""
    open var orderIndex: Number = 0
}
