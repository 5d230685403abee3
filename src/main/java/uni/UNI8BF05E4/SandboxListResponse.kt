/*
 * Shapes the sandbox list reply: optional sandboxes and an agentSelected string map.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

/**
 * 工作间接口返回结构
 */
interface SandboxListResponse {
	var sandboxes: UTSArray<SandboxInfo>?
  var agentSelected: Map<String, String>?
}
