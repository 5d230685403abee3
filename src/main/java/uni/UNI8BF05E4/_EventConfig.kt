/*
 * Maps one event configuration JSON object onto EventConfig. Missing name and identification
 * become empty strings, the response action is chosen from the type string, and the optional page
 * and link fields are copied as given. Nested args entries become _EventArg instances.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc

internal class _EventConfig : EventConfig {
	override var name: String = ""
	override var identification: String = ""
	override var type: EventBindResponseActionEnum__1 = EventBindResponseActionEnum__1.Page
	override var url: String? = null
	override var pageId: Number? = null
	override var basePath: String? = null
	override var pageUri: String? = null
	override var pageUrl: String? = null
	override var argJsonSchema: String? = null
	override var pageName: String? = null
	override var args: UTSArray<EventArg>? = null

	constructor(raw: UTSJSONObject) {
		val nameRaw = raw.get("name") as String?
		this.name = if (nameRaw != null) nameRaw else ""
		val identRaw = raw.get("identification") as String?
		this.identification = if (identRaw != null) identRaw else ""
		val typeRaw = raw.get("type") as String?
		this.type = if (typeRaw == "Link") EventBindResponseActionEnum__1.Link else EventBindResponseActionEnum__1.Page
		this.url = raw.get("url") as String?
		this.pageId = raw.get("pageId") as Number?
		this.basePath = raw.get("basePath") as String?
		this.pageUri = raw.get("pageUri") as String?
		this.pageUrl = raw.get("pageUrl") as String?
		this.argJsonSchema = raw.get("argJsonSchema") as String?
		this.pageName = raw.get("pageName") as String?
		val argsRaw = raw.get("args")
		// args stays null when the key is missing, while an empty array gives an empty list.
		if (argsRaw != null) {
			this.args = run {
				val result = UTSArray<EventArg>()
				val data = argsRaw as UTSArray<*>
				var index: Number = 0
				while (index < data.length) {
					val item = data[index]
					result.push(_EventArg(item as UTSJSONObject))
					index++
				}
				return@run result
			}
		}
	}
}
