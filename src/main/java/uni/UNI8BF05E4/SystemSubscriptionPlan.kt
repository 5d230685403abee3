/*
 * Holds one subscription plan as a UTS object: prices, a period string, credit and call amounts,
 * flags and ordering numbers, plus an array of item groups that in turn hold items.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class SystemSubscriptionPlan(
	@JsonNotNull
	open var id: Number,
	@JsonNotNull
	open var name: String,
	@JsonNotNull
	open var description: String,
	@JsonNotNull
	open var price: Number,
	@JsonNotNull
	open var firstPrice: Number,
	@JsonNotNull
	open var period: String,
	@JsonNotNull
	open var creditAmount: Number,
	@JsonNotNull
	open var callLimitCount: Number,
	@JsonNotNull
	open var functionOnly: Boolean =false,
	@JsonNotNull
	open var dailyGiftCreditAmount: Number,
	@JsonNotNull
	open var isHot: Boolean =false,
	@JsonNotNull
	open var status: Number,
	@JsonNotNull
	open var sort: Number,
	@JsonNotNull
	open var itemGroups: UTSArray<SystemSubscriptionPlanGroup>,
):UTSObject() {
}
