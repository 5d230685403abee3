/*
 * Left and right delimiter strings of a math span, with a display-mode flag.
 */
package uni.UNI8BF05E4

open class MathDelimiter {
    open var left: String = ""
    open var right: String = ""
    open var display: Boolean = false
}
