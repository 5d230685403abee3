/*
 * Checkbox change payload: checked and checkAll are non-null in JSON, and value may be null.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CheckboxChangeOptions (
	@JsonNotNull
	var checked: Boolean = false,
	@JsonNotNull
	var checkAll: Boolean = false,
	var value: Any? = null
) : UTSObject()
