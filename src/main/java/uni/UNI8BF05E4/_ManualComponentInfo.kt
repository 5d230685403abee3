/*
 * Reads a manually selectable agent component from JSON. A missing id becomes 0 and missing name,
 * icon and description become empty strings, while type and defaultSelected are converted by
 * parseAgentComponentType and parseDefaultSelected.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

internal class _ManualComponentInfo : AgentManualComponentInfo {
	override var id: Number? = 0
	override var name: String? = ""
	override var icon: String? = ""
	override var description: String? = ""
	override var type: AgentComponentTypeEnum__1? = AgentComponentTypeEnum__1.Plugin
	override var defaultSelected: DefaultSelectedEnum__1? = DefaultSelectedEnum__1.No

	constructor(raw: UTSJSONObject) {
		val idRaw = raw.get("id") as Number?
		this.id = if (idRaw != null) idRaw else 0
		val nameRaw = raw.get("name") as String?
		this.name = if (nameRaw != null) nameRaw else ""
		val iconRaw = raw.get("icon") as String?
		this.icon = if (iconRaw != null) iconRaw else ""
		val descRaw = raw.get("description") as String?
		this.description = if (descRaw != null) descRaw else ""
		this.type = parseAgentComponentType(raw.get("type") as String?)
		// defaultSelected comes as a number rather than a string, so it is cast to Number before
		// parsing.
		this.defaultSelected = parseDefaultSelected(raw.get("defaultSelected") as Number?)
	}
}
