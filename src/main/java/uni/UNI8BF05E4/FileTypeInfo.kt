/*
 * Holds one text label, which is empty by default.
 */
package uni.UNI8BF05E4

internal open class FileTypeInfo {
    open var label: String = ""
}
