/*
 * Query inputs defaulting to size 10, pageIndex 1 and empty keyword and type.
 */
package uni.UNI8BF05E4

open class ListParams {
    open var size: Number = 10
    open var pageIndex: Number = 1
    open var keyword: String = ""
    open var type: String = ""
}
