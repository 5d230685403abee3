/*
 * Holds the state of one permission prompt: its request, when it was triggered, and how it was
 * answered. It starts with an empty id and a "pending" status.
 */
package uni.UNI8BF05E4

open class AcpPermissionInteraction {
    open var id: String = ""
    open var request: AcpPermissionRequest = AcpPermissionRequest()
    open var triggeredAt: Number? = null
    open var responseStatus: String = "pending"
    open var selectedOptionId: String? = null
    open var executeId: String? = null
    open var errorMessage: String? = null
    open var processingListLengthAtAdd: Number? = null
}
