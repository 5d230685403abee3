// Stand-in for uni-app x's UniError: the error object every ext API hands to fail.
package io.dcloud.uniapp

import io.dcloud.uts.UTSError

open class UniError : UTSError {
    open var errSubject: String = ""
    open var errCode: Number = 0
    open var errMsg: String = ""
    open var data: Any? = null

    constructor() : super("")

    constructor(errSubject: String, errCode: Number, errMsg: String) : super(errMsg) {
        this.errSubject = errSubject
        this.errCode = errCode
        this.errMsg = errMsg
    }

    override fun toString(): String = "UniError: [$errSubject] $errCode $errMsg"
}
