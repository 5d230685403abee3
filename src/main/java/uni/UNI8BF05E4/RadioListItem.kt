/*
 * One radio list option: label and value are required, while desc and tag default to an empty
 * string and both flags default to false.
 */
package uni.UNI8BF05E4

import kotlin.properties.Delegates

open class RadioListItem (
     label: String,
     value: String,
     desc: String = "",
     tag: String = "",
     disabled: Boolean = false,
     warningDesc: Boolean = false,
) {

	open lateinit var label: String;
	
	open lateinit var value: String;

	open lateinit var desc: String;

	open lateinit var tag: String;

	/**
	 * Delegates.notNull throws if it is read before it is set; init assigns both flags right away.
	 */
	open var disabled: Boolean by Delegates.notNull();

	open var warningDesc: Boolean by Delegates.notNull();
	
	
	init {
		this.label = label
		this.value = value
		this.desc = desc
		this.tag = tag
		this.disabled = disabled
		this.warningDesc = warningDesc
	}
}
