package uni.UNI8BF05E4

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

// MySubscriptionPlanInfo 订阅对应套餐信息
open class MySubscriptionPlanInfo(
    @JsonNotNull var id: Number,
    @JsonNotNull var name: String,
    var description: String? = null,
    @JsonNotNull var price: Number,
    @JsonNotNull var firstPrice: Number,
    @JsonNotNull var period: String,
    @JsonNotNull var creditAmount: Number,
    var callLimitCount: Number? = null,
    var functionOnly: Boolean? = null,
    var dailyGiftCreditAmount: Number? = null,
    var isHot: Boolean? = null
) : UTSObject()
