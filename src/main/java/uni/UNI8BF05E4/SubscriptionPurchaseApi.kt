/*
 * Bundles shared reactive state with three payment handlers so they can travel as one object.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

/**
 * Subscription and credit handlers take a group id, the existing-order handler takes an order id,
 * and each returns a promise.
 */
open class SubscriptionPurchaseApi(processingId: Ref<Number?>, loading: Ref<Boolean>, handlePaySubscription: (groupId: Number) -> UTSPromise<Unit>, handlePayCredits: (groupId: Number) -> UTSPromise<Unit>, handlePayExistingOrder: (orderId: Number) -> UTSPromise<Unit>) {
	lateinit var processingId: Ref<Number?>;
	lateinit var loading: Ref<Boolean>;
	lateinit var handlePaySubscription: (groupId: Number) -> UTSPromise<Unit>;
	lateinit var handlePayCredits: (groupId: Number) -> UTSPromise<Unit>;
	lateinit var handlePayExistingOrder: (orderId: Number) -> UTSPromise<Unit>;
	/**
	 * Every lateinit property is assigned here, so none is read unset.
	 */
	init {
		this.processingId = processingId
		this.loading = loading
		this.handlePaySubscription = handlePaySubscription
		this.handlePayCredits = handlePayCredits
		this.handlePayExistingOrder = handlePayExistingOrder
	}
}
