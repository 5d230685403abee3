/*
 * Request body holding the SMS and app alert switches and the SMS phone list.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

/**
 * 更新APP告警配置Parameters
 */
open class AppMonitoringSettingsUpdateParams {
	open var smsAlertEnabled: Boolean? = null
	open var appAlertEnabled: Boolean? = null
	open var smsPhones: UTSArray<String>? = null
}
