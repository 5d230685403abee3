/*
 * Holds a kind that defaults to "text", plus url, user, group and text fields that start empty.
 */
package uni.UNI8BF05E4

open class ScanRoute {
	open var kind: String = "text"
  open var url: String = ""
  open var userId: String = ""
  open var userAccount: String = ""
  open var groupNo: String = ""
  open var groupConvId: String = ""
  open var text: String = ""
}
