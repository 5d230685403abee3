/*
 * Notice settings for a conversation; convType defaults to 1 and dnd to false.
 */
package uni.UNI8BF05E4

class ImNoticeConvInfo {
	var convType: Number = 1
	var dnd: Boolean = false
	var displayName: String = ""
	var avatar: String = ""
	constructor() {}
}
