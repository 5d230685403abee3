/*
 * One message to forward; its attachments are kept as a JSON string that defaults to an empty
 * array "[]".
 */
package uni.UNI8BF05E4

class ImForwardItem {
	var msgId: String = ""
	var msgType: String = ""
	var senderName: String = ""
	var sendTime: Number = 0
	var text: String = ""
	var attachmentsJson: String = "[]"
	var digest: String = ""
	constructor() {}
}
