/*
 * Declares the properties a plan-card component takes. currentPlanId and currentPlanPrice may be
 * null, and onPaymentSuccess is untyped.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

interface PlanCardsProps {
	var plans: UTSArray<SystemSubscriptionPlan>;
	var currentPlanId: Number?;
	var currentPlanPrice: Number?;
	var onPaymentSuccess: Any;
}
