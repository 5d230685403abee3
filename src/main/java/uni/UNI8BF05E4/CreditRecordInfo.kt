/*
 * One credit change entry: operation and credit types with their names, the changed amount,
 * balances before and after, batch number, remark and time; every field nullable.
 */
package uni.UNI8BF05E4

// 积分变动记录
interface CreditRecordInfo {
	var id: Number?
	var userId: Number?
	var bizNo: String?
	var operationType: Number?          // 操作类型
	var operationTypeName: String?      // 操作类型名称
	var creditType: String?             // 积分类型
	var creditTypeName: String?         // 积分类型名称
	var amount: Number?                 // 变动金额
	var beforeAmount: Number?           // 变动前余额
	var afterAmount: Number?            // 变动后余额
	var batchNo: String?
	var remark: String?
	var created: String?
}
