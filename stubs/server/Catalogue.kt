// Stand-in for the product's backend: agents, experts, skills, apps, categories and tenant config from the seed file.
package server

import io.javalin.Javalin
import java.io.File

object Seed {
    /** stubs/server/seed, found from -Dserver.seed.dir or by walking up from the working directory. */
    val dir: File by lazy {
        System.getProperty("server.seed.dir")?.let { return@lazy File(it) }
        var d: File? = File(System.getProperty("user.dir")).absoluteFile
        while (d != null) {
            val f = File(d, "stubs/server/seed")
            if (f.isDirectory) return@lazy f
            d = d.parentFile
        }
        File("stubs/server/seed")
    }

    val catalogue: Map<String, Any?> by lazy { Json.parse(File(dir, "catalogue.json").readText()) as Map<String, Any?> }

    @Suppress("UNCHECKED_CAST")
    fun list(name: String): List<Map<String, Any?>> = (catalogue[name] as List<Map<String, Any?>>?) ?: emptyList()
}

object Catalogue {
    private val collects = HashMap<Long, MutableSet<Long>>()
    private val enabledSkills = HashMap<Long, LinkedHashSet<Long>>()
    private val usedAgents = HashMap<Long, LinkedHashMap<Long, Long>>()
    private val usedSkills = HashMap<Long, LinkedHashMap<Long, Long>>()
    // Group members of an agent, kept per user: (userId, agentId) -> member agent ids.
    private val groupMembers = HashMap<Pair<Long, Long>, LinkedHashSet<Long>>()
    // Each device binding's own agent, made from the tenant's default agent and named after the device.
    private val deviceAgents = HashMap<Long, Map<String, Any?>>()
    private val projectCollects = HashMap<Long, MutableSet<String>>()
    private val official = mapOf("userId" to 0, "userName" to "official", "nickName" to "Official", "avatar" to "")

    fun item(id: Long): Map<String, Any?>? = Seed.list("published").firstOrNull { (it["targetId"] as Number).toLong() == id } ?: deviceAgents[id]

    /** A new device agent of the user, for one binding; returns its id. */
    fun deviceAgent(uid: Long, name: String): Long {
        val base = item(((Seed.catalogue["tenant"] as Map<*, *>)["defaultAgentId"] as Number).toLong())!!
        val id = nextId()
        deviceAgents[id] = base + mapOf("targetId" to id, "name" to name, "official" to false, "deviceAgent" to true, "userId" to uid)
        return id
    }

    fun subType(it: Map<String, Any?>): String = it["targetSubType"] as String

    /** A published item as the user sees it: collect, subscribed and enabled are theirs, statistics are counted. */
    fun view(it: Map<String, Any?>, uid: Long?): MutableMap<String, Any?> {
        val id = (it["targetId"] as Number).toLong()
        val convs = Conversations.conversations.values.filter { c -> c["agentId"] == id }
        val stats = mapOf("targetId" to id, "convCount" to convs.size, "userCount" to convs.map { c -> c["userId"] }.distinct().size,
            "callCount" to convs.sumOf { c -> (Conversations.messages[c["id"]]?.count { m -> m["role"] == "USER" } ?: 0) },
            "collectCount" to collects.values.count { s -> id in s }, "likeCount" to 0, "referenceCount" to 0)
        val v = LinkedHashMap<String, Any?>(it)
        v.remove("guidQuestions")
        v["id"] = id
        v["agentId"] = id
        v["agentType"] = subType(it)
        v["type"] = subType(it)
        v["icon"] = it["icon"] ?: ""
        v["collect"] = uid != null && collects[uid]?.contains(id) == true
        v["collected"] = v["collect"]
        v["enableSubscription"] = Seed.list("agentPlans").any { p -> (p["bizId"] as Number).toLong() == id }
        v["overCallLimit"] = false
        v["trialCount"] = 0
        v["calledTrialCount"] = 0
        v["openSuggest"] = "Open"
        v["manualComponents"] = emptyList<Any?>()
        v["variables"] = emptyList<Any?>()
        v["allowPrivateSandbox"] = 1
        v["extra"] = mapOf("isDeviceAgent" to (it["deviceAgent"] == true))
        v["subscribed"] = uid != null && Billing.subscribed(uid, id)
        v["enabled"] = uid != null && enabledSkills[uid]?.contains(id) == true
        v["statistics"] = stats
        v["publishUser"] = official
        v["openingGuidQuestions"] = it["guidQuestions"] ?: emptyList<String>()
        v["created"] = "2025-01-01 00:00:00"
        v["modified"] = "2025-01-01 00:00:00"
        return v
    }

    fun agentBrief(id: Long, uid: Long?): Map<String, Any?> {
        val it = item(id) ?: return mapOf("id" to id, "name" to "Agent " + id, "icon" to "", "type" to "ChatBot", "paymentRequired" to false)
        return view(it, uid)
    }

    private fun matches(req: Req, it: Map<String, Any?>): Boolean {
        val types = (req.list("targetTypes") + listOfNotNull(req.str("targetType"))).map { t -> t.toString() }
        val subs = (req.list("targetSubTypes") + req.list("agentTypes") + listOfNotNull(req.str("targetSubType"))).map { t -> t.toString() }
        val kw = req.str("kw") ?: req.str("keyword")
        val cat = req.str("category")
        if (types.isNotEmpty() && it["targetType"] !in types) return false
        if (subs.isNotEmpty() && subType(it) !in subs) return false
        if (kw != null && !(it["name"] as String).contains(kw, true) && !(it["description"] as String).contains(kw, true)) return false
        if (cat != null && it["category"] != cat && Seed.list("categories").none { c -> c["code"] == cat && (c["children"] as List<*>).any { ch -> (ch as Map<*, *>)["code"] == it["category"] } }) return false
        if (req.bool("official") == true && it["official"] != true) return false
        return true
    }

    fun published(req: Req, filter: (Map<String, Any?>) -> Boolean): List<MutableMap<String, Any?>> =
        Seed.list("published").filter { filter(it) && matches(req, it) }.map { view(it, req.user?.get("id") as Long?) }

    fun markUsed(uid: Long, agentId: Long) {
        usedAgents.getOrPut(uid) { LinkedHashMap() }.let { it.remove(agentId); it[agentId] = now() }
    }

    fun markSkillsUsed(uid: Long, ids: List<Long>) {
        val m = usedSkills.getOrPut(uid) { LinkedHashMap() }
        for (id in ids) { m.remove(id); m[id] = now() }
    }

    private fun ownerCheck(id: Long): Map<String, Any?> = item(id) ?: throw ApiError(Envelope.FAIL, "no such agent: " + id)

    fun routes(app: Javalin) {
        app.api("GET", "/api/tenant/config", auth = false) { _ -> Seed.catalogue["tenant"] }
        // targetType is the list's own type: an agent sub-type (ChatBot, TaskAgent, ...) asks for the "Agent" menus.
        // Children carry key/label beside code/name, as the app square reads those.
        app.api("GET", "/api/published/category/list", auth = false) { req ->
            val t = req.str("targetType")?.let { if (Seed.list("categories").any { c -> c["type"] == it }) it else "Agent" }
            Seed.list("categories").filter { t == null || it["type"] == t }.map { c ->
                c + ("children" to (c["children"] as List<*>).map { ch -> (ch as Map<*, *>).let { m -> m + mapOf("key" to m["code"], "label" to m["name"]) } })
            }
        }
        app.api("GET", "/api/home/category/list") { req ->
            val agents = published(req) { it["targetType"] == "Agent" }
            val cats = Seed.list("categories").filter { it["type"] == "Agent" || it["type"] == "PageApp" }
            val items = LinkedHashMap<String, Any?>()
            for (c in cats) {
                val codes = listOf(c["code"]) + (c["children"] as List<*>).map { (it as Map<*, *>)["code"] }
                items[c["code"] as String] = agents.filter { it["category"] in codes }.map { a ->
                    mapOf("targetType" to "Agent", "targetId" to a["targetId"], "agentType" to a["agentType"], "name" to a["name"],
                        "description" to a["description"], "icon" to a["icon"], "collect" to a["collect"], "publishUser" to a["publishUser"],
                        "statistics" to a["statistics"], "paymentRequired" to a["paymentRequired"], "subscribed" to a["subscribed"], "extra" to a["extra"])
                }
            }
            mapOf("categories" to cats.map { mapOf("name" to it["name"], "type" to it["code"], "categoryType" to it["type"]) }, "categoryItems" to items)
        }
        app.api("POST", "/api/published/agent/list", auth = false) { req -> page(req, published(req) { it["targetType"] == "Agent" }) }
        app.api("POST", "/api/published/app/list") { req -> page(req, published(req) { subType(it) == "PageApp" }) }
        app.api("POST", "/api/published/app/recently-used") { req ->
            val used = usedAgents[req.uid()]?.keys?.reversed() ?: emptyList()
            used.mapNotNull { item(it) }.filter { subType(it) == "PageApp" && matches(req, it) }.map { view(it, req.uid()) }
        }
        app.api("GET", "/api/published/agent/info/{targetId}") { req ->
            val v = view(ownerCheck(req.needLong("targetId")), req.uid())
            v["guidQuestionDtos"] = (item(req.needLong("targetId"))!!["guidQuestions"] as List<*>? ?: emptyList<Any?>()).mapIndexed { i, q ->
                mapOf("id" to i + 1, "type" to "Question", "title" to q, "info" to q, "content" to q, "url" to "") }
            if (req.bool("withConversation") == true) {
                // The user's last conversation with the agent, started here when there is none yet.
                v["conversationId"] = (Conversations.conversations.values.lastOrNull { it["agentId"] == v["targetId"] && it["userId"] == req.uid() && it["temp"] != true }
                    ?: Conversations.create(req.uid(), req.needLong("targetId"), false))["id"]
            }
            v
        }
        app.api("POST", "/api/published/collect") { req ->
            val id = req.needLong("targetId")
            ownerCheck(id)
            val s = collects.getOrPut(req.uid()) { HashSet() }
            if (req.bool("collect") != false) s.add(id) else s.remove(id)
            null
        }
        app.api("POST", "/api/agent/collect/{agentId}") { req ->
            ownerCheck(req.needLong("agentId"))
            collects.getOrPut(req.uid()) { HashSet() }.add(req.needLong("agentId"))
            null
        }
        app.api("POST", "/api/agent/uncollect/{agentId}") { req -> collects[req.uid()]?.remove(req.needLong("agentId")); null }
        app.api("GET", "/api/agent/guid-question/{agentId}") { req ->
            (ownerCheck(req.needLong("agentId"))["guidQuestions"] as List<*>? ?: emptyList<Any?>()).mapIndexed { i, q ->
                mapOf("id" to i + 1, "type" to "Question", "title" to q, "info" to q, "content" to q, "url" to "") }
        }
        app.api("GET", "/api/agent/model/options") { _ -> Seed.list("models") }
        app.api("GET", "/api/user/used-agent/list") { req ->
            val used = usedAgents[req.uid()] ?: LinkedHashMap()
            val kw = req.str("keyword")
            val all = used.entries.reversed().mapNotNull { e -> item(e.key)?.let { it to e.value } }
                .filter { (it, _) -> it["targetType"] == "Agent" && (kw == null || (it["name"] as String).contains(kw, true)) }
                .map { (it, time) -> view(it, req.uid()).also { v -> v["modified"] = stamp(java.time.LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(time), java.time.ZoneId.systemDefault()))
                    v["lastConversationId"] = Conversations.conversations.values.lastOrNull { c -> c["agentId"] == it["targetId"] && c["userId"] == req.uid() }?.get("id") } }
            val size = req.int("size", 20)
            val from = (maxOf(1, req.int("pageIndex", 1)) - 1) * size
            all.drop(from).take(size)
        }
        app.api("POST", "/api/user/used-agent/delete/{agentId}") { req -> usedAgents[req.uid()]?.remove(req.needLong("agentId")); null }
        app.api("GET", "/api/agent/group/members/{agentId}") { req ->
            val host = req.needLong("agentId")
            (groupMembers[req.uid() to host] ?: emptySet<Long>()).map { id -> agentBrief(id, req.uid()).let { mapOf("agentId" to id, "name" to it["name"], "icon" to it["icon"], "description" to it["description"], "agentType" to it["type"]) } }
        }
        app.api("POST", "/api/agent/group/member/add") { req ->
            val target = req.needLong("targetAgentId")
            ownerCheck(target)
            groupMembers.getOrPut(req.uid() to req.needLong("agentId")) { LinkedHashSet() }.add(target)
            null
        }
        app.api("POST", "/api/agent/group/member/remove") { req -> groupMembers[req.uid() to req.needLong("agentId")]?.remove(req.needLong("targetAgentId")); null }

        // Skills
        app.api("POST", "/api/published/skill/list") { req -> page(req, published(req) { it["targetType"] == "Skill" }) }
        app.api("GET", "/api/published/skill/detail/{targetId}") { req -> view(ownerCheck(req.needLong("targetId")), req.uid()) }
        app.api("POST", "/api/published/skill/enable/{targetId}") { req ->
            val id = req.needLong("targetId")
            val s = ownerCheck(id)
            if (s["paymentRequired"] == true && !Billing.subscribed(req.uid(), id)) throw ApiError(Envelope.FAIL, "subscribe to " + s["name"] + " first")
            enabledSkills.getOrPut(req.uid()) { LinkedHashSet() }.add(id)
            null
        }
        app.api("POST", "/api/published/skill/unenable/{targetId}") { req -> enabledSkills[req.uid()]?.remove(req.needLong("targetId")); null }
        app.api("GET", "/api/published/skill/enable/list") { req ->
            (enabledSkills[req.uid()] ?: emptySet<Long>()).mapNotNull { item(it) }.map { view(it, req.uid()) }
        }
        app.api("POST", "/api/skill/list-for-at") { req -> page(req, published(req) { it["targetType"] == "Skill" }) }
        app.api("POST", "/api/skill/collect/list") { req -> published(req) { it["targetType"] == "Skill" && collects[req.uid()]?.contains((it["targetId"] as Number).toLong()) == true } }
        app.api("POST", "/api/skill/recently-used/list") { req ->
            (usedSkills[req.uid()]?.keys?.reversed() ?: emptyList()).mapNotNull { item(it) }.filter { matches(req, it) }.map { view(it, req.uid()) }
        }
        // Connectors with the user's connections (Connectors.kt); scope "team" lists team ones; pageSize 0 = all.
        Connectors.routes(app)
        app.api("GET", "/api/connector/provider/list") { req ->
            val kw = req.str("kw")
            val cat = req.str("category")
            val scope = req.str("scope")
            val all = Seed.list("connectors").map { Connectors.view(it, req.uid()) }.filter { (kw == null || (it["displayName"] as String).contains(kw, true)) &&
                (cat == null || it["category"] == cat) && (req.bool("connected") != true || it["connected"] == true) &&
                (scope == null || (it["scope"] ?: "system") == scope) }
            if (req.int("pageSize", 0) == 0) all else page(req, all)
        }

        // Projects: the agents and apps the user has used, grouped by type, with their collect mark.
        app.api("GET", "/api/user/project/tab/page") { req ->
            val uid = req.uid()
            val kw = req.str("keyword")
            val rows = (usedAgents[uid]?.keys?.reversed() ?: emptyList()).mapNotNull { item(it) }
                .filter { kw == null || (it["name"] as String).contains(kw, true) }
                .map { val id = (it["targetId"] as Number).toLong()
                    val convs = Conversations.conversations.values.filter { c -> c["userId"] == uid && c["temp"] != true && c["agentId"] == id }.reversed()
                    val collected = projectCollects[uid]?.contains(subType(it) + ":" + it["targetId"]) == true
                    mapOf("projectId" to it["targetId"], "projectType" to subType(it), "name" to it["name"], "icon" to (it["icon"] ?: ""),
                    "description" to it["description"], "collect" to collected, "collected" to collected, "pinned" to convs.any { c -> c["pinned"] == true },
                    "archived" to (convs.isNotEmpty() && convs.all { c -> c["archived"] == true }), "devAgentId" to id, "owner" to true,
                    "conversationId" to convs.firstOrNull()?.get("id"), "modified" to convs.firstOrNull()?.get("modified"),
                    "conversations" to convs.map { c -> mapOf("id" to c["id"], "agentId" to id, "topic" to c["topic"], "modified" to c["modified"],
                        "taskStatus" to c["taskStatus"], "pinned" to c["pinned"]) }) }
            page(req, rows)
        }
        app.api("POST", "/api/user/project/collect") { req -> projectCollects.getOrPut(req.uid()) { HashSet() }.add(req.need("projectType") + ":" + req.needLong("projectId")); null }
        app.api("POST", "/api/user/project/uncollect") { req -> projectCollects[req.uid()]?.remove(req.need("projectType") + ":" + req.needLong("projectId")); null }
    }
}
