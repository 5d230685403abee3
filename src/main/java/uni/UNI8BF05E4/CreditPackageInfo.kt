/*
 * A credit package with name, credit amount, price, period, remark, status and sort order, all
 * nullable.
 */
package uni.UNI8BF05E4

// 积分套餐信息
interface CreditPackageInfo {
	var id: Number?
	var packageName: String?
	var creditAmount: Number?   // 积分数量
	var price: Number?          // 价格
	var period: String?         // 有效期
	var remark: String?
	var status: Number?
	var sort: Number?
}
