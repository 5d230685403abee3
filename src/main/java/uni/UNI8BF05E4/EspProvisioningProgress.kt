/*
 * Reports one step of provisioning as a phase plus a message that defaults to an empty string.
 */
package uni.UNI8BF05E4

open class EspProvisioningProgress(
    phase: EspProvisioningPhaseEnum,
    message: String = ""
) {
    open lateinit var phase: EspProvisioningPhaseEnum
    open lateinit var message: String

    init {
        this.phase = phase
        this.message = message
    }
}
