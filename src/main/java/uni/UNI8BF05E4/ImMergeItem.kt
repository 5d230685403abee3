/*
 * One entry of a merged record with sender, time, preview and text, plus its media split into four
 * separate lists of ImMergeMedia that each start empty.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

class ImMergeItem {
	var senderName: String = ""
	var sendTime: Number = 0
	var preview: String = ""
	var text: String = ""
	var images: UTSArray<ImMergeMedia> = UTSArray<ImMergeMedia>()
	var videos: UTSArray<ImMergeMedia> = UTSArray<ImMergeMedia>()
	var audios: UTSArray<ImMergeMedia> = UTSArray<ImMergeMedia>()
	var files: UTSArray<ImMergeMedia> = UTSArray<ImMergeMedia>()
	constructor() {}
}
