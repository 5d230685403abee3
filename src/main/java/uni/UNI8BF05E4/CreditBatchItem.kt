/*
 * Describes one credit batch: its ID and batch number, credit type, total, used and remaining
 * amounts, expiry time and expired flag, remark, optional extra and creation time. The constructor
 * takes every field positionally; expired defaults to false and extra to null, but because the
 * parameters after each of them have no defaults, callers must switch to named arguments to leave
 * either one out.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 积分批次数据
 */
open class CreditBatchItem : UTSObject {

    @JsonNotNull
    var id: Number

    @JsonNotNull
    var batchNo: String

    @JsonNotNull
    var creditType: String

    @JsonNotNull
    var totalAmount: Number

    @JsonNotNull
    var usedAmount: Number

    @JsonNotNull
    var remainAmount: Number

    @JsonNotNull
    var expireTime: String

    @JsonNotNull
    var expired: Boolean = false

    @JsonNotNull
    var remark: String

    var extra: CreditBatchExtra? = null

    @JsonNotNull
    var created: String

    constructor(id: Number, batchNo: String, creditType: String, totalAmount: Number, usedAmount: Number, remainAmount: Number, expireTime: String, expired: Boolean = false, remark: String, extra: CreditBatchExtra? = null, created: String) : super() {
        this.id = id
        this.batchNo = batchNo
        this.creditType = creditType
        this.totalAmount = totalAmount
        this.usedAmount = usedAmount
        this.remainAmount = remainAmount
        this.expireTime = expireTime
        this.expired = expired
        this.remark = remark
        this.extra = extra
        this.created = created
    }
}
