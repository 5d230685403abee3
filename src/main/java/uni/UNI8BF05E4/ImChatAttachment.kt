/*
 * Describes one chat attachment with its URL, name, size and sender; kind defaults to "file".
 */
package uni.UNI8BF05E4

class ImChatAttachment {
	var key: String = ""
	var kind: String = "file"
	var url: String = ""
	var fileName: String = ""
	var size: Number = 0
	var senderName: String = ""
	var sendTime: Number = 0
	constructor() {}
}
