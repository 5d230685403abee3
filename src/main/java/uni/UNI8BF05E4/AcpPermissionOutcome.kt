/*
 * Outcome of a permission prompt. It defaults to "selected" with no optionId set.
 */
package uni.UNI8BF05E4

open class AcpPermissionOutcome {
    open var outcome: String = "selected"
    open var optionId: String? = null
}
