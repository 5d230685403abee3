/*
 * Pairs a parsed QR payload, which may be null, with an error code string that defaults to empty.
 */
package uni.UNI8BF05E4

open class EspProvisioningQrParseResult(
    payload: EspProvisioningQrPayload?,
    errorCode: String = ""
) {
    open var payload: EspProvisioningQrPayload? = null
    open lateinit var errorCode: String

    init {
        this.payload = payload
        this.errorCode = errorCode
    }
}
