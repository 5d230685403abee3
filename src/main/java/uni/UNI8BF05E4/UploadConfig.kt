package uni.UNI8BF05E4

/**
 * 上传配置
 */
open class UploadConfig {
	/**
	 * 文件上传的 API 地址
	 * 例如: '/gateway/op-files-api/files/tempFiles/upload'
	 */
	open var apiUrl: String = ""
	/**
	 * 请求超时时间（毫秒）
	 */
	open var timeout: Number = 30000
	/**
	 * 语言选择
	 */
	open var language: String = "zh-CN"
	/**
	 * 是否启用重试
	 */
	open var enableRetry: Boolean = true
	/**
	 * 最大重试次数
	 */
	open var maxRetries: Number = 1
	/**
	 * 重试延迟（毫秒）
	 */
	open var retryDelay: Number = 1000
}
