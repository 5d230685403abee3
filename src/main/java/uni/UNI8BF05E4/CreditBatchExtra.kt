/*
 * Extra data for a credit batch, holding one required numeric price.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 积分批次 extra 字段
 */
open class CreditBatchExtra : UTSObject {

    @JsonNotNull
    var price: Number

    constructor(price: Number) : super() {
        this.price = price
    }
}
