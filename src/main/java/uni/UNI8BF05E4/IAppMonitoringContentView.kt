/*
 * Holds one monitored content rule: title, keywords, on/off flag and sort position.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

interface IAppMonitoringContentView {
    var id: Number?
    var title: String?
    var keywords: UTSArray<String>?
    var enabled: Boolean
    var sortOrder: Number?
}
