/*
 * A no-argument singleton that returns whatever JSON object genMultiEditResultFn builds, so it can
 * be passed around as a function value.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

internal object GenPagesTestWorkTraceTestWorkTraceSetupMultiEditResult: Function0<UTSJSONObject> {
    override fun invoke(): UTSJSONObject {
        return GenPagesTestWorkTraceTestWorkTrace.genMultiEditResultFn()
    }
}
