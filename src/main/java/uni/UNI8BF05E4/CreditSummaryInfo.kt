package uni.UNI8BF05E4

// 积分汇总信息
interface CreditSummaryInfo {
	/**
	 * Every amount is nullable, so any category may be absent from a summary.
	 */
	var totalCredit: Number?        // 总积分
	var purchaseCredit: Number?     // 购买积分
	var subscriptionCredit: Number? // 订阅积分
	var activityCredit: Number?     // 活动积分
}
