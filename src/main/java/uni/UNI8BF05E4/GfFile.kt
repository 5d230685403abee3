/*
 * Mutable holder for one file entry; every field defaults to empty text or zero, except kind,
 * which defaults to "file".
 */
package uni.UNI8BF05E4

open class GfFile {
  open var key: String = ""
  open var kind: String = "file"
  open var url: String = ""
  open var fileName: String = ""
  open var size: Number = 0
  open var senderName: String = ""
  open var sendTime: Number = 0
  open var subText: String = ""
  open var timeText: String = ""
}
