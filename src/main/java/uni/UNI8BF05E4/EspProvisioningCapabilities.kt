/*
 * Holds app, protocol and security version values plus a list of capability strings, and answers
 * exact-match membership checks on that list.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

open class EspProvisioningCapabilities {
    lateinit var appVersion: String
    lateinit var protocolVersion: String
    lateinit var securityVersion: Number
    lateinit var capabilities: UTSArray<String>
    /**
     * All four lateinit fields are assigned here, so a constructed instance never reads them
     * uninitialized.
     */
    constructor(appVersion: String, protocolVersion: String, securityVersion: Number, capabilities: UTSArray<String>) {
        this.appVersion = appVersion
        this.protocolVersion = protocolVersion
        this.securityVersion = securityVersion
        this.capabilities = capabilities
    }
    /**
     * indexOf yields the position or -1, so this is an exact, case-sensitive match; with
     * ["a","b"], has("b") finds index 1 and returns true, while has("B") or any lookup on an empty
     * list returns false.
     */
    open fun has(capability: String): Boolean {
        return capabilities.indexOf(capability).toDouble() >= 0.0;
    }
}
