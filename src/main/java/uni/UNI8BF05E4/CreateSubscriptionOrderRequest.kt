/*
 * Order request data for a subscription: a numeric plan ID and a PayMode, both required by the
 * only constructor.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 创建订阅订单请求
 */
open class CreateSubscriptionOrderRequest : UTSObject {

    @JsonNotNull
    var planId: Number

    @JsonNotNull
    var payMode: PayMode

    constructor(planId: Number, payMode: PayMode) : super() {
        this.planId = planId
        this.payMode = payMode
    }
}
