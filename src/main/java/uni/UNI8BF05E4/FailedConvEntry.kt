/*
 * Groups FailedSendEntry items under one convId; each new instance starts with its own empty items
 * array.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

internal open class FailedConvEntry(convId: String) {
    open var convId: String = convId

    open var items: UTSArray<FailedSendEntry> = utsArrayOf<FailedSendEntry>()
}
