// Stand-in for uni-app x's network-type module: always online unless the launcher or a test says otherwise.
package uts.sdk.modules.DCloudUniGetNetworkType

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.ExtHost
import io.dcloud.uts.UTSObject

open class OnNetworkStatusChangeCallbackResult(var isConnected: Boolean, var networkType: String) : UTSObject()

object NetworkStatus {
    var isConnected: Boolean = true
    var networkType: String = "wifi"
    internal val listeners = ArrayList<(res: OnNetworkStatusChangeCallbackResult) -> Unit>()

    // Changes the status and tells every listener, as the system does when the network comes or goes.
    fun set(isConnected: Boolean, networkType: String = if (isConnected) "wifi" else "none") {
        this.isConnected = isConnected
        this.networkType = networkType
        val res = OnNetworkStatusChangeCallbackResult(isConnected, networkType)
        ExtHost.post { for (l in listeners.toList()) l(res) }
    }
}

fun onNetworkStatusChange(callback: (result: OnNetworkStatusChangeCallbackResult) -> Unit) {
    NetworkStatus.listeners.add(callback)
}

fun offNetworkStatusChange(callback: ((result: OnNetworkStatusChangeCallbackResult) -> Unit)? = null) {
    if (callback == null) NetworkStatus.listeners.clear() else NetworkStatus.listeners.remove(callback)
}
