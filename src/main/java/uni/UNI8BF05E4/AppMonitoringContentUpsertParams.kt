/*
 * Holds the title and keyword list for creating or updating monitored content, plus an optional
 * enabled flag.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

open class AppMonitoringContentUpsertParams {
    open var title: String = ""
    open var keywords: UTSArray<String> = UTSArray()
    open var enabled: Boolean? = null
}
