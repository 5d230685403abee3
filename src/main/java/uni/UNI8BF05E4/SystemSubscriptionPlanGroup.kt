/*
 * Groups plan items under a name, description and type string; SystemSubscriptionPlan holds an
 * array of these groups.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class SystemSubscriptionPlanGroup(
	@JsonNotNull
	open var name: String,
	@JsonNotNull
	open var description: String,
	@JsonNotNull
	open var groupType: String,
	@JsonNotNull
	open var items: UTSArray<SystemSubscriptionPlanItem>,
):UTSObject() {
}
