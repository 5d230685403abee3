/*
 * Holds the state of one tab panel: optional display and behaviour settings left null when unset,
 * a disabled flag defaulting to false, an optional ccs object and a required node object.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class TabPanel(
	open var badge: Any?=null,
	open var dot: Boolean?=null,
	open var offset: UTSArray<Any>?=null,
	open var destroyOnHide: Boolean?=null,
	@JsonNotNull
	open var disabled: Boolean =false,
	open var label: String?=null,
	open var lazy: Boolean?=null,
	open var value: Number?=null,
	open var ccs: UTSJSONObject?=null,
	@JsonNotNull
	open var node: UTSJSONObject,
):UTSObject() {
}
