/*
 * Holds a tab's id, label and icon strings, each empty by default.
 */
package uni.UNI8BF05E4

open class ChatSubpageTab {
	var id: String = ""
	var label: String = ""
	var icon: String = ""
}
