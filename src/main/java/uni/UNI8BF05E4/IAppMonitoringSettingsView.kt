/*
 * Holds monitoring alert settings: app and SMS flags, SMS phones, segment length and content
 * rules.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

interface IAppMonitoringSettingsView {
    var appAlertEnabled: Boolean
    var smsAlertEnabled: Boolean
    var smsPhones: UTSArray<String>?
    var segmentMinutes: Number?
    var contents: UTSArray<IAppMonitoringContentView>?
}
