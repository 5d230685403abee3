/*
 * Shapes a computer resource entry: optional id, name and configKey, plus an online flag.
 */
package uni.UNI8BF05E4

/**
 * 电脑资源项类型
 */
interface SandboxComputerItem {
	var id: Number?
  var name: String?
  var online: Boolean
  var configKey: String?
}
