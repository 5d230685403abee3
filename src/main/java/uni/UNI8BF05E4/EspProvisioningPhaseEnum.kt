package uni.UNI8BF05E4

import io.dcloud.uts.UTSEnumString

/**
 * Declaration order fixes ordinal, so reordering or inserting phases changes ordinal and compareTo
 * results, while the value strings stay the same.
 */
enum class EspProvisioningPhaseEnum(override val value: String):UTSEnumString {
    IDLE("IDLE"),
    SCANNING("SCANNING"),
    CONNECTING("CONNECTING"),
    DISCOVERING("DISCOVERING"),
    ESTABLISHING_SESSION("ESTABLISHING_SESSION"),
    READING_DEVICE_INFO("READING_DEVICE_INFO"),
    READY("READY"),
    SENDING_CREDENTIALS("SENDING_CREDENTIALS"),
    APPLYING_CONFIG("APPLYING_CONFIG"),
    CHECKING_STATUS("CHECKING_STATUS"),
    BINDING_DEVICE("BINDING_DEVICE"),
    SUCCESS("SUCCESS"),
    FAILED("FAILED");
}
