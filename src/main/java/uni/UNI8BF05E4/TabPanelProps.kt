/*
 * Declares the panel settings TabPanel also holds, minus ccs and node; here disabled is nullable
 * too.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

open interface TabPanelProps {
	var badge: Any?
	var dot: Boolean?
	var offset: UTSArray<Any>?
	var destroyOnHide: Boolean?
	var disabled: Boolean?
	var label: String?
	var lazy: Boolean?
	var value: Number?
}
