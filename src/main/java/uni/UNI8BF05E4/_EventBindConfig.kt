/*
 * Builds an event binding configuration from JSON by turning every entry of the eventConfigs array
 * into an _EventConfig, in order.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc

internal class _EventBindConfig : EventBindConfig {
	override var eventConfigs: UTSArray<EventConfig> = UTSArray<EventConfig>()

	constructor(raw: UTSJSONObject) {
		val eventConfigsRaw = raw.get("eventConfigs")
		if (eventConfigsRaw != null) {
			this.eventConfigs = run {
				val result = UTSArray<EventConfig>()
				// Each element must be a JSON object or the cast throws. A missing key leaves an
				// empty list, not null.
				val data = eventConfigsRaw as UTSArray<*>
				var index: Number = 0
				while (index < data.length) {
					val item = data[index]
					result.push(_EventConfig(item as UTSJSONObject))
					index++
				}
				return@run result
			}
		}
	}
}
