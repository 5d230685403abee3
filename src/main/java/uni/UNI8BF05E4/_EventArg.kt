/*
 * Wraps one event argument read from JSON, and each of the three fields stays null when its key is
 * missing.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

internal class _EventArg : EventArg {
	override var inputType: String? = null
	override var name: String? = null
	override var bindValue: Any? = null

	constructor(raw: UTSJSONObject) {
		this.inputType = raw.get("inputType") as String?
		this.name = raw.get("name") as String?
		this.bindValue = raw.get("bindValue")
	}
}
