/*
 * Describes a popup reference whose open and close members are typed as Any?.
 */
package uni.UNI8BF05E4

internal interface FileTreePopupRef {
    var open: Any?

    var close: Any?
}
