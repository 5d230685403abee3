/*
 * Declares two mutable string properties, conversationUid and chatKey, for implementers.
 */
package uni.UNI8BF05E4

interface TempConversationQueryDto {
    var conversationUid: String
    var chatKey: String
}
