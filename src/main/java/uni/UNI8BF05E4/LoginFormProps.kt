/*
 * Interface whose properties are all nullable, so an implementer may leave any unset;
 * tenantConfigInfo is an untyped UTSJSONObject.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

interface LoginFormProps {
    var redirectUrl: String?
    var isEnterpriseDomain: Boolean?
    var isPopup: Boolean?
    var submitting: Boolean?
    var tenantConfigInfo: UTSJSONObject?
    var siteName: String?
    var siteLogo: String?
}
