/*
 * Declares what a checkbox group accepts: value arrays, a max number, disabled and readonly flags,
 * and strings for icon, colours, size, font, direction and gap.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

open interface CheckboxGroupProps {
	var modelValue: UTSArray<Any>
	var defaultValue: UTSArray<Any>
	var value: UTSArray<Any>
	var name: Any?
	var disabled: Boolean
	var max: Number
	var icon: String
	var iconSize: String
	var iconBorderColor: String
	var iconBgColor: String
	var checkedColor: String
	var size: String
	var fontSize: String
	var direction: String
	var gap: String
	var readonly: Boolean
	var iconDisabledColor: String
	var iconDisabledBgColor: String
}
