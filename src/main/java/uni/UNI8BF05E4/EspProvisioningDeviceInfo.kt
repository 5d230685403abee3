/*
 * Carries details reported by a device: protocol, serial number, model, hardware and firmware
 * versions, a list of capabilities, and the outcome and reason of its last provisioning. The init
 * block assigns every constructor argument, so no lateinit property is left unset.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

open class EspProvisioningDeviceInfo(
    protocolVersion: String,
    serialNumber: String,
    productModel: String,
    hardwareVersion: String,
    firmwareVersion: String,
    capabilities: UTSArray<String>,
    lastProvisioningOutcome: String,
    lastProvisioningReason: String
) {
    open lateinit var protocolVersion: String
    open lateinit var serialNumber: String
    open lateinit var productModel: String
    open lateinit var hardwareVersion: String
    open lateinit var firmwareVersion: String
    /**
     * Holds the same array reference the caller passed in, so later changes the caller makes to
     * that array show up here too.
     */
    open lateinit var capabilities: UTSArray<String>
    open lateinit var lastProvisioningOutcome: String
    open lateinit var lastProvisioningReason: String

    init {
        this.protocolVersion = protocolVersion
        this.serialNumber = serialNumber
        this.productModel = productModel
        this.hardwareVersion = hardwareVersion
        this.firmwareVersion = firmwareVersion
        this.capabilities = capabilities
        this.lastProvisioningOutcome = lastProvisioningOutcome
        this.lastProvisioningReason = lastProvisioningReason
    }
}
