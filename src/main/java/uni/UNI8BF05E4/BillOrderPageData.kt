/*
 * Holds one page of BillOrderInfo records together with a total number.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

interface BillOrderPageData {
    var records: UTSArray<BillOrderInfo>
    var total: Number
}
