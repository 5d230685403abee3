/*
 * Three required boolean props for visibility, login state and silent refresh.
 */
package uni.UNI8BF05E4

interface ConversationHistoryListProps {
    var isVisible: Boolean
    var isLoggedIn: Boolean
    var allowSilentRefresh: Boolean
}
