/*
 * Holds optional push settings: a strategy string, on/off flags for five push channels, and a list
 * of email addresses. Every field starts as null, so a caller sets only the fields it wants to
 * send.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

open class AppMeetingPushSettingsUpdateParams {
    open var pushStrategy: String? = null
    open var feishuEnabled: Boolean? = null
    open var dingtalkEnabled: Boolean? = null
    open var wecomEnabled: Boolean? = null
    open var emailEnabled: Boolean? = null
    open var appEnabled: Boolean? = null
    open var emailAddresses: UTSArray<String>? = null
}
