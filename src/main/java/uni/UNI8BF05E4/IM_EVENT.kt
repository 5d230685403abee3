/*
 * Holds string keys for instant-messaging events, each with the prefix "im_". Senders and
 * listeners of an event must use the same field so that their keys match.
 */
package uni.UNI8BF05E4

open class IM_EVENT {
    /**
     * These are var, not const, so assigning a new value changes the key for every later reader,
     * including listeners that are already registered.
     */
    companion object {
        var MessagesSynced = "im_messages_synced"
        var MessageReceived = "im_message_received"
        var MessageRevoked = "im_message_revoked"
        var MessageEdited = "im_message_edited"
        var ConversationUpdated = "im_conversation_updated"
        var ConversationUnread = "im_conversation_unread"
        var ReadNotified = "im_read_notified"
        var AgentStatus = "im_agent_status"
        var CustomEvent = "im_custom_event"
        var MessageReaction = "im_message_reaction"
        var ContactUpdated = "im_contact_updated"
        var Kicked = "im_kicked"
        var ImError = "im_error"
        var ConnectionState = "im_connection_state"
        var AuthInvalid = "im_auth_invalid"
    }
}
