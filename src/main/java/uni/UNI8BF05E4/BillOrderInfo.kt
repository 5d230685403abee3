/*
 * Describes one billing order: its amount, its status strings, timestamps kept as strings, its
 * user and tenant ids, and an untyped item list.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

interface BillOrderInfo {
    var tenantId: Number
    var id: Number
    var amount: Number
    var description: String
    var bizType: String
    var payStatus: String
    var orderStatus: String
    var modified: String
    var created: String
    var extra: Any?
    var userId: Number
    var items: UTSArray<Any?>
}
