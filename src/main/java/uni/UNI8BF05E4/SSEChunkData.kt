/*
 * Shapes a chunk's payload: text with a finished flag, role, think text, ids, time, quoted text
 * and untyped lists.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

interface SSEChunkData {

	var text: String?


	var finished: Boolean


	var role: String?


	var type: String?


	var think: String?


	var executeId: String?


	var id: String?


	var time: String?


	var quotedText: String?


	var messageType: String?


	var attachments: UTSArray<Any>?


	var ext: UTSArray<Any>?

}
