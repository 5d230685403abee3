/*
 * Holds the seven values of an ESP provisioning payload. The constructor takes every one, so none
 * of the lateinit fields can be read before it is set.
 */
package uni.UNI8BF05E4

open class EspProvisioningQrPayload {
    open lateinit var version: String
    open lateinit var name: String
    open lateinit var transport: String
    open lateinit var network: String
    /**
     * Typed by EspProvisioningSecurityEnum, so only the levels 0, 1 or 2 can be stored here.
     */
    open lateinit var security: EspProvisioningSecurityEnum
    open lateinit var username: String
    open lateinit var proofOfPossession: String

    constructor(
        version: String,
        name: String,
        transport: String,
        network: String,
        security: EspProvisioningSecurityEnum,
        username: String,
        proofOfPossession: String
    ) {
        this.version = version
        this.name = name
        this.transport = transport
        this.network = network
        this.security = security
        this.username = username
        this.proofOfPossession = proofOfPossession
    }
}
