/*
 * Sets the ref to the number of entries in the device list response, only on SUCCESS_CODE; thrown
 * errors are swallowed, so the previous count stays.
 */
package uni.app

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.await
import io.dcloud.uts.utsArrayOf

internal suspend fun fetchTerminalCount(terminalCount: Ref<Number>): Unit {
    try {
        val res = apiVoxDeviceList().await()
        if (apiResCode(res) == SUCCESS_CODE) {
            val rawList = apiResData(res)
            // A null data field counts as zero devices rather than failing the cast.
            val list: UTSArray<*> = if (rawList != null) {
                rawList as UTSArray<*>
            } else {
                val emptyList: UTSArray<Any?> = utsArrayOf()
                emptyList
            }
            terminalCount.value = list.length
        }
    } catch (e: Throwable) {
    }
}
