package uni.UNI8BF05E4

/**
 * 权限策略：工作区目录权限控制。
 */
open class WorkspaceDirPolicy {
	/** 允许个人电脑访问工作区目录 */
	open var personalComputer: Boolean = true;
	/** 允许自定义目录访问 */
	open var customDir: Boolean = true;
}
