/*
 * Describes a provisioning failure as an error code and message, plus an optional detail, native
 * code, retry flag and display message. Omitted optional arguments become an empty string, zero or
 * true.
 */
package uni.UNI8BF05E4

import kotlin.properties.Delegates

open class EspProvisioningError(
    code: EspProvisioningErrorCodeEnum,
    message: String,
    detail: String = "",
    nativeCode: Number = 0,
    retryable: Boolean = true,
    displayMessage: String = ""
) {
    open lateinit var code: EspProvisioningErrorCodeEnum
    open lateinit var message: String
    open lateinit var detail: String
    open lateinit var nativeCode: Number
    /**
     * A Boolean cannot be lateinit, so Delegates.notNull is used instead; reading it before
     * assignment would throw, but init sets it first.
     */
    open var retryable: Boolean by Delegates.notNull()
    open lateinit var displayMessage: String

    init {
        this.code = code
        this.message = message
        this.detail = detail
        this.nativeCode = nativeCode
        this.retryable = retryable
        this.displayMessage = displayMessage
    }
}
