/*
 * Hands a shared Kotlin BooleanRef holder to genLoadTenantSubscriptionFlagFn on each no-argument
 * call.
 */
package uni.UNI8BF05E4

class LoadTenantSubscriptionFlag (
	private val subscriptionEnabled: kotlin.jvm.internal.Ref.BooleanRef
) : () -> Unit {
	override fun invoke() {
		return GenComponentsSkillListViewSkillListView.genLoadTenantSubscriptionFlagFn(subscriptionEnabled)
	}
}
