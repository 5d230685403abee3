/*
 * One entry inside a plan group, with display text, an icon string and a selected flag defaulting
 * to false.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class SystemSubscriptionPlanItem(
	@JsonNotNull
	open var name: String,
	@JsonNotNull
	open var description: String,
	@JsonNotNull
	open var icon: String,
	@JsonNotNull
	open var selected: Boolean =false,
):UTSObject() {
}
