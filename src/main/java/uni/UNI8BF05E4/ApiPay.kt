/*
 * Builds payment order requests and wraps the credit, order, plan and subscription endpoints;
 * readOrderIdFromResponse pulls the new order's id out of an order-creation answer. Order creation
 * posts a request object as JSON, and the list queries pass their UTSJSONObject as a query string
 * with null and empty values dropped.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.parseInt
import io.dcloud.uts.toString_number_nullable


// The app pays through the native pay plug-in.
val payMode: PayMode = PayMode__1.app

/**
 * Only pairs the id with the pay mode; the app's own mode is the payMode value above.
 */
fun buildCreditOrderRequest(packageId: Number, payMode: PayMode): CreateCreditOrderRequest {
    return CreateCreditOrderRequest(packageId, payMode)
}

fun buildSubscriptionOrderRequest(planId: Number, payMode: PayMode): CreateSubscriptionOrderRequest {
    return CreateSubscriptionOrderRequest(planId, payMode)
}

// The created order's id; 0 when the answer has none.
fun readOrderIdFromResponse(res: UTSJSONObject): Number {
    // The id is read only when data is an object, so an answer whose data is null gives 0.
    val data = apiResData(res) as? UTSJSONObject ?: return 0
    val rawId = data.get("id") ?: return 0
    // Numbers and strings both go through decimal text and then parseInt: 123 or "123" give 123,
    // "12.7" gives 12, and text with no leading digits gives NaN.
    val id = parseInt("" + toString_number_nullable(rawId, 10))
    // NaN, 0 and negatives all fail this test and become 0, so 0 means there is no usable id.
    return if (id > 0) id else 0
}

fun apiCreateCreditOrder(req: CreateCreditOrderRequest): UTSPromise<UTSJSONObject> {
    return apiPost("/api/pay/order/credit", req)
}

fun apiCreateSubscriptionOrder(req: CreateSubscriptionOrderRequest): UTSPromise<UTSJSONObject> {
    return apiPost("/api/pay/order/subscription", req)
}

fun apiCreateDeskBuddyOrder(req: CreateDeskBuddyOrderRequest): UTSPromise<UTSJSONObject> {
    return apiPost("/api/pay/order/desk-buddy", req)
}

fun apiGetMyBillOrders(params: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return apiGet("/api/pay/order/my", params)
}

fun apiListCreditPackages(): UTSPromise<UTSJSONObject> {
    return apiGet("/api/credit/package/list")
}

fun apiGetCreditSummary(): UTSPromise<UTSJSONObject> {
    return apiGet("/api/credit/summary")
}

fun apiGetCreditFlows(params: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return apiGet("/api/credit/flows", params)
}

fun apiGetCreditBatches(query: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return apiGet("/api/credit/batches", query)
}

fun apiListSystemSubscriptionPlans(): UTSPromise<UTSJSONObject> {
    return apiGet("/api/subscription/plan/system/list")
}

fun apiGetAgentSubscriptionPlanList(params: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return apiGet("/api/subscription/plan/agent/list", params)
}

// bizType SYSTEM, AGENT or SKILL; bizId narrows it to one agent or skill.
fun apiGetMySubscription(params: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return apiGet("/api/subscription/my", params)
}
