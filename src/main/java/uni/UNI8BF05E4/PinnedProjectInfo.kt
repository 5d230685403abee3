/*
 * Holds a pinned project's identity, display, sandbox and workspace fields. sandboxId defaults to
 * -1.
 */
package uni.UNI8BF05E4

open class PinnedProjectInfo {
	open var projectId: Number = 0
	open var projectType: String = ""
	open var name: String = ""
	open var icon: String = ""
	open var sandboxId: Number = -1
	open var sandboxType: String = ""
	open var workspacePath: String = ""
	open var devAgentId: Number = 0
}
