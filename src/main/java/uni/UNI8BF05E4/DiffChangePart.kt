/*
 * One diff part: its text, with nullable added and removed flags, so an unset flag stays distinct
 * from false.
 */
package uni.UNI8BF05E4

open class DiffChangePart {
    var added: Boolean? = null
    var removed: Boolean? = null
    var value: String = ""
}
