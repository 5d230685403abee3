/*
 * Shapes one streamed chunk; its type fields exist in both camelCase and snake_case forms.
 */
package uni.UNI8BF05E4

interface SSEChunk {
	var requestId: String?
  var messageType: String?
  var subType: String?
  var eventType: String?
  var data: SSEChunkData?
  var message_type: String?
  var sub_type: String?
  var completed: Boolean
  var error: String?
}
