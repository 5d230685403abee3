/*
 * Packages seven captured values (two refs, a computed ref and four formatting functions) as a
 * no-argument function. Each invoke passes them unchanged to
 * GenSubpackagesPagesTerminalTerminalDeviceDetail.r8Lambda and returns its result.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

class GenSubpackagesPagesTerminalTerminalDeviceDetailExternalSyntheticLambda19(val `$deviceBinding`: Ref<String?>, val `$deviceId`: ComputedRef<String>, val `$deviceStatusText`: Ref<String>, val formatText: (value: String?) -> String, val formatMessage: (key: String, params: UTSJSONObject?) -> String, val formatFirstNumber: (value: Number) -> String, val formatSecondNumber: (value: Number) -> String): Function0<Any?> {
    override fun invoke(): Any? {
        // The ref objects themselves are passed, not their current values.
        return GenSubpackagesPagesTerminalTerminalDeviceDetail.r8Lambda(`$deviceBinding`, `$deviceId`, `$deviceStatusText`, formatText, formatMessage, formatFirstNumber, formatSecondNumber)
    }
}
