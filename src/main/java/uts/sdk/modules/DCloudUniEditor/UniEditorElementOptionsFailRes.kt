/*
 * Wraps the result message passed to a fail callback, and errMsg must always be given.
 */
package uts.sdk.modules.DCloudUniEditor

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UniEditorElementOptionsFailRes (
    /**
     * 接口调用结果
    */
    @JsonNotNull
    var errMsg: String
) : UTSObject()
