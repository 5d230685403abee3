/*
 * Mutable row model for a space entry, with icon display and fallback fields like the conversation
 * row.
 */
package uni.UNI8BF05E4

open class ImSpaceRow {
  open var spaceId: String = ""
  open var name: String = ""
  open var description: String = ""
  open var icon: String = ""
  open var type: String = ""
  open var currentUserRole: String = ""
  open var iconDisplay: String = ""
  /** icon 加载成功过. */ open var iconLoaded: Boolean = false
  /** icon 加载失败. */ open var iconFailed: Boolean = false
  /**
   * The fallback flag starts false and both fallback lines start empty.
   */
  open var fallbackMerged: Boolean = false
  open var fallbackLine1: String = ""
  open var fallbackLine2: String = ""
}
