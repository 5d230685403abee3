/*
 * Titled merged record for one conversation, holding its merge items as an array.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

class ImMergeRecordSession {
	var title: String = ""
	var convId: String = ""
	var items: UTSArray<ImMergeItem> = UTSArray<ImMergeItem>()
	constructor() {}
}
