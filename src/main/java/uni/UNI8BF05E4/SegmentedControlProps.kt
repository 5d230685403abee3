package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * modelValue is typed Any? (null until chosen); the options are JSON objects.
 */
interface SegmentedControlProps {
	var modelValue: Any?
	var options: UTSArray<UTSJSONObject>
	var variant: String?
	var defaultIndex: Number
}
