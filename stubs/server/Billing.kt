// Stand-in for the product's billing backend: credits, plans, subscriptions and orders; orders stay unpaid unless a test calls markPaid.
package server

import io.javalin.Javalin
import java.time.LocalDateTime

/**
 * Keeps orders, credit batches, credit flows and subscriptions in memory, keyed by user id. A
 * user's batch list is built on first use, with the tenant's sign-up gift as its first batch when
 * that is enabled. Each grant appends a batch and puts its flow at the front of the user's flow
 * list, so the newest flows come first. The order endpoints only record unpaid orders; markPaid is
 * the only place here that turns an order into credits or a subscription. Whether a batch or
 * subscription has expired is worked out when it is read, by comparing its stored stamp() string
 * with a fresh one.
 */
object Billing {
    private val orders = LinkedHashMap<Long, MutableMap<String, Any?>>()
    private val batches = HashMap<Long, MutableList<MutableMap<String, Any?>>>()
    private val flows = HashMap<Long, MutableList<MutableMap<String, Any?>>>()
    private val subscriptions = HashMap<Long, MutableList<MutableMap<String, Any?>>>()

    private fun plans(): List<Map<String, Any?>> = Seed.list("systemPlans") + Seed.list("agentPlans")

    private fun num(v: Any?): Long = (v as Number).toLong()

    fun subscribed(uid: Long, targetId: Long): Boolean =
        subscriptions[uid]?.any { num(it["bizId"]) == targetId && (it["endTime"] as String) > stamp() } == true

    private fun userBatches(uid: Long): MutableList<MutableMap<String, Any?>> = batches.getOrPut(uid) {
        // The tenant's sign-up gift, granted once as the first batch.
        val list = ArrayList<MutableMap<String, Any?>>()
        val tenant = Seed.catalogue["tenant"] as Map<*, *>
        if (tenant["enableGiftCredit"] == 1L) grant(uid, list, "ACTIVITY", num(tenant["giftCreditAmount"]), 365, "Sign-up gift", null)
        list
    }

    private fun grant(uid: Long, list: MutableList<MutableMap<String, Any?>>, type: String, amount: Long, days: Long, remark: String, price: Any?) {
        val no = "B" + nextId()
        list.add(linkedMapOf("id" to nextId(), "batchNo" to no, "creditType" to type, "totalAmount" to amount, "usedAmount" to 0L,
            "remainAmount" to amount, "expireTime" to stamp(LocalDateTime.now().plusDays(days)), "expired" to false, "remark" to remark,
            "extra" to price?.let { mapOf("price" to it) }, "created" to stamp()))
        val before = list.dropLast(1).sumOf { num(it["remainAmount"]) }
        flows.getOrPut(uid) { ArrayList() }.add(0, linkedMapOf("id" to nextId(), "userId" to uid, "bizNo" to no, "operationType" to 1,
            "operationTypeName" to "Grant", "creditType" to type, "creditTypeName" to type.lowercase(), "amount" to amount,
            "beforeAmount" to before, "afterAmount" to before + amount, "batchNo" to no, "remark" to remark, "created" to stamp()))
    }

    /** For tests only (never called by an endpoint): marks an order paid and delivers what it bought. */
    fun markPaid(orderId: Long): Boolean = synchronized(lock) {
        val o = orders[orderId] ?: return false
        if (o["payStatus"] == "SUCCESS") return true
        o["payStatus"] = "SUCCESS"
        o["orderStatus"] = "PAID"
        o["status"] = "PAID"
        o["modified"] = stamp()
        val uid = num(o["userId"])
        val extra = o["extra"] as Map<*, *>
        Events.notify(uid, "Payment received", "Order " + orderId + " for " + o["description"] + " is paid.")
        when (o["bizType"]) {
            "CREDIT_PURCHASE" -> Seed.list("creditPackages").first { num(it["id"]) == num(extra["packageId"]) }.let {
                grant(uid, userBatches(uid), "PURCHASE", num(it["creditAmount"]), 365, it["packageName"].toString(), it["price"]) }
            "SUBSCRIPTION" -> plans().first { num(it["id"]) == num(extra["planId"]) }.let { p ->
                val bizId = num(p["bizId"])
                val item = Catalogue.item(bizId)
                subscriptions.getOrPut(uid) { ArrayList() }.add(linkedMapOf("id" to nextId(), "bizType" to p["bizType"], "bizId" to bizId,
                    "bizName" to (item?.get("name") ?: p["name"]), "icon" to (item?.get("icon") ?: ""), "period" to p["period"], "planId" to p["id"],
                    "plan" to p, "startTime" to stamp(), "endTime" to stamp(LocalDateTime.now().plusDays(num(p["days"]))), "callUsedCount" to 0,
                    "created" to stamp(), "modified" to stamp()))
                (p["creditAmount"] as Number?)?.let { grant(uid, userBatches(uid), "SUBSCRIPTION", it.toLong(), num(p["days"]), p["name"].toString(), p["price"]) }
            }
        }
        true
    }

    private fun order(req: Req, bizType: String, amount: Any?, description: String, extra: Map<String, Any?>): Map<String, Any?> {
        val id = nextId()
        orders[id] = linkedMapOf("id" to id, "tenantId" to 1, "userId" to req.uid(), "amount" to amount, "description" to description,
            "bizType" to bizType, "payStatus" to "PENDING", "orderStatus" to "PENDING", "status" to "UNPAID", "payMode" to req.str("payMode"), "extra" to extra,
            "items" to listOf(extra), "created" to stamp(), "modified" to stamp())
        log("order " + id + " created unpaid: " + description + " (" + amount + ")")
        Events.notify(req.uid(), "Order created", "Order " + id + " for " + description + " (" + amount + ") is waiting for payment.")
        return orders[id]!!.filterKeys { it != "userId" }
    }

    fun routes(app: Javalin) {
        app.api("GET", "/api/credit/summary") { req ->
            val live = userBatches(req.uid()).filter { (it["expireTime"] as String) > stamp() }
            fun sum(t: String) = live.filter { it["creditType"] == t }.sumOf { num(it["remainAmount"]) }
            val u = req.me()
            mapOf("totalCredit" to live.sumOf { num(it["remainAmount"]) }, "purchaseCredit" to sum("PURCHASE"),
                "userName" to u["userName"], "nickName" to u["nickName"], "avatar" to u["avatar"],
                "subscriptionCredit" to sum("SUBSCRIPTION"), "activityCredit" to sum("ACTIVITY"))
        }
        app.api("GET", "/api/credit/flows") { req ->
            userBatches(req.uid())
            val type = req.str("creditType")
            val lastId = req.long("lastId")
            (flows[req.uid()] ?: emptyList()).filter { (type == null || it["creditType"] == type) && (lastId == null || num(it["id"]) < lastId) }
                .take(req.int("pageSize", 20))
        }
        app.api("GET", "/api/credit/batches") { req ->
            val type = req.str("creditType")
            userBatches(req.uid()).filter { type == null || it["creditType"] == type }.map { b -> b + mapOf("expired" to ((b["expireTime"] as String) <= stamp())) }
        }
        app.api("GET", "/api/credit/package/list") { _ -> Seed.list("creditPackages") }
        app.api("GET", "/api/subscription/plan/system/list") { _ -> Seed.list("systemPlans") }
        app.api("GET", "/api/subscription/plan/agent/list") { req ->
            val agentId = req.needLong("agentId")
            Seed.list("agentPlans").filter { num(it["bizId"]) == agentId && (req.str("status") == null || it["status"].toString() == req.str("status")) }
        }
        app.api("GET", "/api/subscription/my") { req ->
            val biz = req.str("bizType")
            val bizId = req.long("bizId")
            // status and planName are worked out on reading: ACTIVE until endTime, then EXPIRED.
            val mine = (subscriptions[req.uid()] ?: emptyList()).filter { (biz == null || it["bizType"] == biz) && (bizId == null || num(it["bizId"]) == bizId) }
                .map { it + mapOf("status" to (if ((it["endTime"] as String) > stamp()) "ACTIVE" else "EXPIRED"), "planName" to (it["plan"] as Map<*, *>)["name"]) }
            mapOf("currentSubscription" to mine.lastOrNull { it["status"] == "ACTIVE" }, "subscriptions" to mine)
        }
        app.api("GET", "/api/pay/tool-pricing") { req ->
            val target = req.needLong("targetId")
            mapOf("plans" to Seed.list("agentPlans").filter { num(it["bizId"]) == target }, "toolType" to req.str("toolType"))
        }
        app.api("POST", "/api/pay/order/credit") { req ->
            val p = Seed.list("creditPackages").firstOrNull { num(it["id"]) == req.needLong("packageId") } ?: throw ApiError(Envelope.FAIL, "no such package")
            order(req, "CREDIT_PURCHASE", p["price"], p["packageName"].toString(), mapOf("packageId" to p["id"]))
        }
        app.api("POST", "/api/pay/order/subscription") { req ->
            val p = plans().firstOrNull { num(it["id"]) == req.needLong("planId") } ?: throw ApiError(Envelope.FAIL, "no such plan")
            order(req, "SUBSCRIPTION", p["price"], p["name"].toString(), mapOf("planId" to p["id"]))
        }
        app.api("POST", "/api/pay/order/desk-buddy") { req ->
            val g = Seed.list("goods").firstOrNull { it["goodsId"].toString() == req.need("goodsId") } ?: throw ApiError(Envelope.FAIL, "no such goods")
            order(req, "DESK_BUDDY", g["priceYuan"], g["title"].toString(), mapOf("goodsId" to g["goodsId"], "name" to req.need("name"),
                "phone" to req.need("phone"), "address" to req.need("address")))
        }
        // Prepay of an unpaid order for the app's native pay: the gateway is not rebuilt, so the redirect names
        // this stand-in's checkout and the order stays unpaid.
        app.api("POST", "/api/pay/order/app-pay") { req ->
            val o = orders[req.needLong("orderId")]?.takeIf { it["userId"] == req.uid() } ?: throw ApiError(Envelope.FAIL, "no such order")
            if (o["payStatus"] == "SUCCESS") throw ApiError(Envelope.FAIL, "the order is already paid")
            val channel = req.need("payChannel")
            val no = "P" + o["id"]
            mapOf("status" to "PENDING", "payChannel" to channel, "payMode" to "app", "invokeType" to "redirect",
                "redirectUrl" to "paystub://checkout?orderNo=" + no + "&channel=" + channel, "gatewayPaymentOrderNo" to no)
        }
        app.api("GET", "/api/pay/order/my") { req ->
            val st = req.str("orderStatus")
            page(req, orders.values.filter { it["userId"] == req.uid() && (st == null || it["orderStatus"] == st || it["payStatus"] == st) }.reversed())
        }
    }
}
