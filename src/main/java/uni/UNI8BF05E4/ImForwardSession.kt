/*
 * Groups forward items taken from one source conversation; mode defaults to "single".
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

class ImForwardSession {
	var mode: String = "single"
	var sourceConvId: String = ""
	var items: UTSArray<ImForwardItem> = UTSArray<ImForwardItem>()
	constructor() {}
}
