package uni.UNI8BF05E4

/**
 * APP 原生支付执行结果
 */
interface AppNativePayResult {
	/**
	 * Every field is nullable, so readers must check each one before use.
	 */
	var status: PayStatus?
	
	// 选择的支付方式
	var payChannel: PayChannel?
	
	// 支付模式
	var payMode: String?
	
	// 调用类型
	var invokeType: String?
	
	// 微信支付参数
	var wxPayParams: WxPayParams?
	
	// 支付二维码内容
	var qrCodeContent: String?
	
	// 跳转 URL
	var redirectUrl: String?
	
	// 支付网关订单号
	var gatewayPaymentOrderNo: String?
	
	// 支付网关交易号
	var gatewayPaymentTxNo: String?
}
