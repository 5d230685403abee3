/*
 * Holds meeting push settings: a strategy string, channel on/off flags and email recipients. Only
 * the flags are non-null.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

interface IAppMeetingPushSettingsView {
    var pushStrategy: String?
    var appEnabled: Boolean
    var feishuEnabled: Boolean
    var dingtalkEnabled: Boolean
    var wecomEnabled: Boolean
    var emailEnabled: Boolean
    var emailAddresses: UTSArray<String>?
}
