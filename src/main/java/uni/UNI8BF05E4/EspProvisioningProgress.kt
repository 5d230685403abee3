package uni.UNI8BF05E4

/**
 * Only phase is required. Message is optional and defaulted.
 */
open class EspProvisioningProgress(
    phase: EspProvisioningPhaseEnum__1,
    message: String = ""
) {
    open lateinit var phase: EspProvisioningPhaseEnum__1
    open lateinit var message: String

    init {
        this.phase = phase
        this.message = message
    }
}
