/*
 * Failure details for a recorder call, with code, message and subject all optional.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSObject

open class NativeRecorderFail(
    var errCode: Number? = null,
    var errMsg: String? = null,
    var errSubject: String? = null,
) : UTSObject()
