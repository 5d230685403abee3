/*
 * Declares the settings a tabs component reads: color, size and style values, an optional list of
 * JSON items, and numeric duration, value and swiperProgress.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open interface TabsProps {
	/**
	 * All Boolean switches in this interface are non-null, so implementers must supply them;
	 * string and number settings may be null.
	 */
	var animated: Boolean
	var activeColor: String?
	var bgColor: String?
	var color: String?
	var duration: Number?
	var ellipsis: Boolean
	var fontSize: String?
	var lStyle: Any?
	var lineColor: String?
	var lineHeight: String?
	var lineWidth: String?
	var list: UTSArray<UTSJSONObject>?
	var padding: String?
	var showLine: Boolean
	var size: String?
	var spaceEvenly: Boolean
	var split: Boolean
	var swipeable: Boolean
	var swiperProgress: Number?
	var syncSwiper: Boolean
	var value: Number?
	var visible: Boolean
}
