/*
 * Implements AppNativePayBridge on Android by handing each call straight to a native pay module
 * function and returning that function's promise unchanged.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.bravalorAndroidNativePay.launchAnxinfuMiniProgramNative
import uts.sdk.modules.bravalorAndroidNativePay.openPayUrlNative

open class AndroidAppNativePayBridge : AppNativePayBridge {
    override fun openPayUrl(url: String): UTSPromise<Any> {
        return openPayUrlNative(url)
    }

    override fun launchAnxinfuMiniProgram(options: UTSJSONObject): UTSPromise<Any> {
        // A missing userName or path becomes an empty string rather than null, and the native
        // launch is still called with it.
        val userName = options.getString("userName") ?: ""
        val path = options.getString("path") ?: ""
        return launchAnxinfuMiniProgramNative(userName, path)
    }
}
