/*
 * Order request data for credits: a numeric package ID and a PayMode, both required by the only
 * constructor.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 创建积分订单请求
 */
open class CreateCreditOrderRequest : UTSObject {

    @JsonNotNull
    var packageId: Number

    @JsonNotNull
    var payMode: PayMode

    constructor(packageId: Number, payMode: PayMode) : super() {
        this.packageId = packageId
        this.payMode = payMode
    }
}
