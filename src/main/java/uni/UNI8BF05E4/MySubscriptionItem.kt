package uni.UNI8BF05E4

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

// MySubscriptionItem 单条订阅
open class MySubscriptionItem(
    var id: Number? = null,
    @JsonNotNull var planId: Number,
    @JsonNotNull var planName: String,
    var bizType: String? = null,
    var bizId: Number? = null,
    var bizName: String? = null,
    var icon: String? = null,
    var period: String? = null,
    var startTime: String? = null,
    var endTime: String? = null,
    @JsonNotNull var status: String,
    @JsonNotNull var plan: MySubscriptionPlanInfo,
    var callUsedCount: Number? = null,
    var nextResetTime: String? = null,
    var created: String? = null,
    var modified: String? = null
) : UTSObject()
