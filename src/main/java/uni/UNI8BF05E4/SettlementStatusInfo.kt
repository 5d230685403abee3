/*
 * Groups settled and terminalFailed flags, pay and order status values, a message and orderId.
 */
package uni.UNI8BF05E4

interface SettlementStatusInfo {
	var settled: Boolean
	var payStatus: PayStatus__1
	var orderStatus: OrderStatus__1
	var message: String
	var terminalFailed: Boolean
	var orderId: Number
}
