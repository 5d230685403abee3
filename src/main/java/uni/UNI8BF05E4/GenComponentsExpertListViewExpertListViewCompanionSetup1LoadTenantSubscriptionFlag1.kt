/*
 * Wraps loadTenantSubscriptionFlag as a no-argument function that holds a BooleanRef box of the
 * same kind the item-select wrapper takes.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

// Bound reference to the component's generated loadTenantSubscriptionFlag helper.
class GenComponentsExpertListViewExpertListViewCompanionSetup1LoadTenantSubscriptionFlag1(
	private val subscriptionEnabled: Ref.BooleanRef
) : () -> Unit {
	override operator fun invoke() {
		// invoke returns Unit, so the caller gets no promise to await.
		GenComponentsExpertListViewExpertListView.`setup$lambda$16$gen_loadTenantSubscriptionFlag_fn`(this.subscriptionEnabled)
	}
}
