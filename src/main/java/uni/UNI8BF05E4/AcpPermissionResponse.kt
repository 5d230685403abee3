/*
 * Wraps a single outcome, created fresh for each instance, as the reply to a permission request.
 */
package uni.UNI8BF05E4

open class AcpPermissionResponse {
    open var outcome: AcpPermissionOutcome = AcpPermissionOutcome()
}
