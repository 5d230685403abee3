/*
 * Plain mutable model for one message action, with every field defaulting to empty text or false.
 */
package uni.UNI8BF05E4

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class MsgActionItem {
	open var key: String = ""
	open var label: String = ""
	open var icon: String = ""
	open var danger: Boolean = false
}
