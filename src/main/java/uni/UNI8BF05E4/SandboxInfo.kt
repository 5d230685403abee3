package uni.UNI8BF05E4

/**
 * 工作间类型
 */
interface SandboxInfo {
	/**
	 * Every field is nullable, so a missing sandboxId must be handled.
	 */
	var sandboxId: String?
  var name: String?
  var description: String?
  /**
   * UserAppSandboxTypeEnum's value: "Cloud" or "Personal".
   */
  var sandboxType: String?
}
