/*
 * Links a cache key to a stored file name and its width and height.
 */
package uni.UNI8BF05E4

open class MathDiskIndexItem {
    open var key: String = ""
    open var fileName: String = ""
    open var width: Number = 0
    open var height: Number = 0
}
