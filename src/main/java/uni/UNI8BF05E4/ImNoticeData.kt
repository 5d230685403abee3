/*
 * Notice payload for one message; convType defaults to 1 and the other fields start empty.
 */
package uni.UNI8BF05E4

class ImNoticeData {
	var convId: String = ""
	var convType: Number = 1
	var title: String = ""
	var avatar: String = ""
	var digest: String = ""
	var msgId: String = ""
	constructor() {}
}
