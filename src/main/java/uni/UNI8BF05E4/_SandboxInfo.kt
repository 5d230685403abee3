/*
 * Copies sandbox metadata from JSON into SandboxInfo and turns each missing string field into an
 * empty string, so none of the nullable properties is null right after construction.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

internal class _SandboxInfo : SandboxInfo {
	override var sandboxId: String? = ""
	override var name: String? = ""
	override var description: String? = ""
	override var sandboxType: String? = ""

	constructor(raw: UTSJSONObject) {
		val sandboxIdRaw = raw.get("sandboxId") as String?
		this.sandboxId = if (sandboxIdRaw != null) sandboxIdRaw else ""
		val nameRaw = raw.get("name") as String?
		this.name = if (nameRaw != null) nameRaw else ""
		val descRaw = raw.get("description") as String?
		this.description = if (descRaw != null) descRaw else ""
		// Same empty-string default as the fields above, written with the elvis operator.
		this.sandboxType = raw.get("sandboxType") as String? ?: ""
	}
}
