/*
 * Maps each sandbox type to the exact string it serializes to, through UTSEnumString's value.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSEnumString

@Suppress("INTERFACE_WITH_SUPERCLASS", "OVERRIDING_FINAL_MEMBER", "RETURN_TYPE_MISMATCH_ON_OVERRIDE", "CONFLICTING_OVERLOADS", "DEPRECATION_ERROR")
internal enum class UserAppSandboxTypeEnum__1(override val value: String) : UTSEnumString {
    /**
     * The serialized values are capitalized, unlike the lowercase strings in the deploy type enum.
     */
    Cloud("Cloud"),
    Personal("Personal");
}
