/*
 * Order request data for a goods item: the string goods ID, name, phone and address strings, and a
 * PayMode. The single constructor takes all five, so every field is set at creation.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 创建桌面搭子订单请求
 */
open class CreateDeskBuddyOrderRequest : UTSObject {

    @JsonNotNull
    var goodsId: String

    @JsonNotNull
    var name: String

    @JsonNotNull
    var phone: String

    @JsonNotNull
    var address: String

    @JsonNotNull
    var payMode: PayMode

    constructor(goodsId: String, name: String, phone: String, address: String, payMode: PayMode) : super() {
        this.goodsId = goodsId
        this.name = name
        this.phone = phone
        this.address = address
        this.payMode = payMode
    }
}
