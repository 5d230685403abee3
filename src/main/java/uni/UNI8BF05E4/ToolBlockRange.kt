/*
 * Holds start and end Numbers, both 0 on a new instance until they are assigned.
 */
package uni.UNI8BF05E4

open class ToolBlockRange {
    open var start: Number = 0
    open var end: Number = 0
}
