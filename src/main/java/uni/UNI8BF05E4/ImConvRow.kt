/*
 * Mutable row model for a conversation list entry, holding identity, unread and last-message data,
 * flags, and avatar display state.
 */
package uni.UNI8BF05E4

open class ImConvRow {
  open var convId: String = ""
  open var convType: Number = 1
  open var peerUserId: String = ""
  open var displayName: String = ""
  open var avatarUrl: String = ""
  open var unreadCount: Number = 0
  open var lastMsgAt: Number = 0
  open var lastMsgDigest: String = ""
  open var dnd: Boolean = false
  open var topFlag: Boolean = false
  open var memberCount: Number = 0
  open var myRole: Number = 1
  /**
   * avatarDisplay is a separate field from avatarUrl and starts empty.
   */
  open var avatarDisplay: String = ""
  /** avatarUrl 加载成功过. */ open var avatarLoaded: Boolean = false
  /** avatarUrl 加载失败. */ open var avatarFailed: Boolean = false
  /**
   * fallbackMerged starts false and both fallback lines start empty.
   */
  open var fallbackMerged: Boolean = false
  open var fallbackLine1: String = ""
  open var fallbackLine2: String = ""
}
