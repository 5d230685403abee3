/*
 * Mutable row model for the contact and request list, made of plain fields with defaults and no
 * logic.
 */
package uni.UNI8BF05E4

/** 联系人 / 申请列表行 */
open class ImContactRow {
  open var userId: String = ""
  open var subjectType: Number = 1
  open var displayName: String = ""
  open var avatarUrl: String = ""
  open var status: Number = 1
  open var remark: String = ""
  open var applyMsg: String = ""
  open var time: Number = 0
  open var avatarDisplay: String = ""
  /**
   * Both avatar flags start false, so a new row counts as neither loaded nor failed.
   */
  open var avatarLoaded: Boolean = false
  open var avatarFailed: Boolean = false
  open var fallbackLine1: String = ""
}
