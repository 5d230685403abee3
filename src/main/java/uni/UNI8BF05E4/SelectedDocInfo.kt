/*
 * Mutable record of slugId, title and pageType, each defaulting to an empty string.
 */
package uni.UNI8BF05E4

open class SelectedDocInfo {
	open var slugId: String = ""
	open var title: String = ""
	open var pageType: String = ""
}
