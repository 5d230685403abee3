/*
 * A stateless function that passes mode, shell and the interrupted flag straight to
 * genTerminalResultFn and returns the JSON object it builds.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

internal object GenPagesTestWorkTraceTestWorkTraceSetupTerminalResult: Function3<String, String, Boolean, UTSJSONObject> {
    override fun invoke(mode: String, shell: String, interrupted: Boolean): UTSJSONObject {
        return GenPagesTestWorkTraceTestWorkTrace.genTerminalResultFn(mode, shell, interrupted)
    }
}
