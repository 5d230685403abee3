package uni.UNI8BF05E4

/**
 * 微信授权码请求体，用于登录接口提交。
 */
open class WechatLoginParams {
	/**
	 * 微信登录凭证 code。
	 */
	open var code: String = "";
}
