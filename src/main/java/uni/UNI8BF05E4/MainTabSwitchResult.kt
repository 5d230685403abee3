/*
 * A success result for a tab switch that carries only the errMsg given at construction.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.AsyncApiSuccessResult

open class MainTabSwitchResult : AsyncApiSuccessResult {
    constructor(errMsg: String) {
        this.errMsg = errMsg
    }
    override lateinit var errMsg: String
}
