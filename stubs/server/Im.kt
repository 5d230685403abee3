// Stand-in for the product's backend: IM contacts, conversations, groups and messages, pushed over the IM socket.
package server

import io.javalin.Javalin
import io.javalin.websocket.WsContext

object Im {
    class Contact(var status: Int, var applyMsg: String, var time: Long, var remark: String = "")

    class Member(val uid: Long, var role: Int, var nickName: String = "", var dnd: Boolean = false, var top: Boolean = false,
                 var readSeq: Long = 0, var ackSeq: Long = 0, val hidden: MutableSet<String> = HashSet())

    class Conv(val convId: String, val type: Int) {
        val members = LinkedHashMap<Long, Member>()
        val msgs = ArrayList<MutableMap<String, Any?>>()
        val pins = ArrayList<String>()
        val joinRequests = ArrayList<MutableMap<String, Any?>>()
        val settings = linkedMapOf<String, Any?>("name" to "", "avatar" to "", "notice" to "", "groupNo" to "", "status" to 1,
            "joinApprove" to false, "allowMemberInvite" to true, "allowMemberPin" to true, "readReceiptOn" to true)
        var seq = 0L
    }

    // IM protocol ops (the app's IM_OP).
    const val CONNECT = 1000; const val CONNECT_ACK = 1001; const val CONNECT_REJECT = 1002
    const val PING = 2000; const val PONG = 2001
    const val MSG_RECV = 3002; const val MSG_RECV_ACK = 3003; const val MSG_REVOKE = 3004; const val MSG_EDIT = 3005; const val MSG_AGENT_STATUS = 3006; const val MSG_REACTION = 3008
    const val READ_REPORT = 4000; const val READ_NOTIFY = 4001
    const val CONV_UPDATE = 6000; const val CONV_UNREAD = 6001; const val CONTACT_UPDATE = 8000

    private val contacts = HashMap<Long, LinkedHashMap<Long, Contact>>()
    val convs = LinkedHashMap<String, Conv>()
    private val sockets = HashMap<Long, MutableSet<WsContext>>()
    private val socketUser = HashMap<String, Long>()

    private fun sid(id: Long) = id.toString()

    private fun uidOf(v: String?): Long = agentUid(v) ?: v?.toLongOrNull()?.takeIf { Accounts.users.containsKey(it) } ?: throw ApiError(Envelope.FAIL, "no such user: " + v)

    // An agent as the agent search lists it ("agent-<id>") takes part as a user of its own, made at first use.
    private fun agentUid(v: String?): Long? {
        val id = v?.removePrefix("agent-")?.takeIf { it != v }?.toLongOrNull() ?: return null
        val a = Catalogue.item(id)?.takeIf { it["targetType"] == "Agent" } ?: return null
        Accounts.users.values.firstOrNull { it["agentId"] == id }?.let { return it["id"] as Long }
        val uid = nextId()
        Accounts.users[uid] = linkedMapOf("id" to uid, "agentId" to id, "userName" to "agent-" + id, "nickName" to a["name"], "avatar" to (a["icon"] ?: ""))
        return uid
    }

    private fun agentOf(uid: Long): Long? = Accounts.users[uid]?.get("agentId") as Long?

    // ---- pushes ----

    fun push(uid: Long, op: Int, body: Any?) {
        val text = Json.stringify(linkedMapOf("v" to 1, "op" to op, "reqId" to "s" + nextId(), "ts" to now(), "body" to body))
        sockets[uid]?.toList()?.forEach { ws -> try { ws.send(text) } catch (e: Exception) { sockets[uid]?.remove(ws) } }
    }

    private fun pushConv(c: Conv, op: Int, body: Any?, except: Long? = null) {
        for (m in c.members.keys) if (m != except) push(m, op, body)
    }

    // ---- views ----

    private fun member(c: Conv, uid: Long): Member = c.members[uid] ?: throw ApiError(Envelope.FAIL, "you are not in this conversation")

    fun conv(req: Req, convId: String?): Conv {
        val c = convs[convId ?: throw ApiError(Envelope.FAIL, "convId is required")] ?: throw ApiError(Envelope.FAIL, "no such conversation")
        member(c, req.uid())
        return c
    }

    private fun display(c: Conv, uid: Long): String = c.members[uid]?.nickName?.takeIf { it.isNotEmpty() } ?: Accounts.name(uid)

    private fun digest(m: Map<String, Any?>): String {
        if (m["msgStatus"] == 2) return "[revoked]"
        val body = m["body"] as Map<*, *>? ?: emptyMap<String, Any?>()
        return when (m["msgType"]) {
            "text" -> body["text"]?.toString() ?: ""
            "image" -> "[image]"
            "file" -> "[file] " + (body["fileName"] ?: "")
            "voice" -> "[voice]"
            "video" -> "[video]"
            "merge" -> "[chat history] " + (body["title"] ?: "")
            else -> body["text"]?.toString() ?: "[" + m["msgType"] + "]"
        }
    }

    // The words a message is found by: the search pages label images and files themselves, so a file gives
    // its name alone and an image nothing; others their digest.
    private fun found(m: Map<String, Any?>): String = when (m["msgType"]) {
        "file" -> (m["body"] as Map<*, *>?)?.get("fileName")?.toString() ?: ""
        "image" -> ""
        else -> digest(m)
    }

    private fun msgView(c: Conv, m: MutableMap<String, Any?>, viewer: Long): Map<String, Any?> {
        val v = LinkedHashMap(m)
        val seq = m["seq"] as Long
        v["readCount"] = c.members.values.count { it.uid != m["senderId"].toString().toLong() && it.readSeq >= seq }
        v["pinned"] = m["msgId"] in c.pins
        v["mine"] = m["senderId"] == sid(viewer)
        return v
    }

    fun row(c: Conv, uid: Long): Map<String, Any?> {
        val me = c.members[uid]
        val last = c.msgs.lastOrNull { me == null || it["msgId"] !in me.hidden }
        val r = linkedMapOf<String, Any?>("convId" to c.convId, "convType" to c.type, "memberCount" to c.members.size,
            "myRole" to (me?.role ?: 1), "dnd" to (me?.dnd ?: false), "topFlag" to (me?.top ?: false), "myNickName" to (me?.nickName ?: ""),
            "unreadCount" to c.msgs.count { (it["seq"] as Long) > (me?.readSeq ?: 0) && it["senderId"] != sid(uid) && it["msgStatus"] != 2 },
            "lastMsgAt" to (last?.get("sendTime") ?: 0), "lastMsgDigest" to (last?.let { digest(it) } ?: ""), "lastSeq" to c.seq)
        r.putAll(c.settings)
        if (c.type == 1) {
            val peer = c.members.keys.firstOrNull { it != uid } ?: uid
            val remark = contacts[uid]?.get(peer)?.remark ?: ""
            r["peerUserId"] = sid(peer)
            r["peerName"] = remark.ifEmpty { Accounts.name(peer) }
            r["peerAvatar"] = Accounts.users[peer]?.get("avatar") ?: ""
            r["name"] = r["peerName"]
            r["avatar"] = r["peerAvatar"]
        }
        return r
    }

    private fun contactView(uid: Long, other: Long, ct: Contact?): Map<String, Any?> {
        val b = LinkedHashMap(Accounts.brief(other))
        b["remark"] = ct?.remark ?: ""
        b["displayName"] = ct?.remark?.takeIf { it.isNotEmpty() } ?: b["nickName"]
        b["status"] = ct?.status ?: 0
        b["applyMsg"] = ct?.applyMsg ?: ""
        b["time"] = ct?.time ?: 0
        b["p2pConvId"] = p2pOf(uid, other)?.convId ?: ""
        b["online"] = sockets[other]?.isNotEmpty() == true
        b["subjectType"] = if (agentOf(other) != null) "agent" else "user"
        return b
    }

    private fun p2pOf(a: Long, b: Long): Conv? = convs.values.firstOrNull { it.type == 1 && it.members.keys == setOf(a, b) }

    private fun p2p(a: Long, b: Long): Conv = p2pOf(a, b) ?: Conv(sid(nextId()), 1).also {
        it.members[a] = Member(a, 1)
        it.members[b] = Member(b, 1)
        convs[it.convId] = it
    }

    // ---- messages ----

    /** A file sent in a conversation may be read by its members. */
    fun sharedWith(uid: Long, f: Files.Stored): Boolean = convs.values.any { c ->
        c.members.containsKey(uid) && c.msgs.any { it["body"].toString().contains("/api/file/" + f.id + "/") }
    }

    /** Stores a message from sender in c and pushes it to the other members; the record is returned. */
    fun post(c: Conv, sender: Long, msgType: String, body: Any?, clientMsgId: String?, quote: Map<String, Any?>? = null, mentions: List<Any?> = emptyList()): MutableMap<String, Any?> {
        if (c.settings["status"] == 2) throw ApiError(Envelope.FAIL, "the group was disbanded")
        if (c.type == 1) {
            val peer = c.members.keys.first { it != sender }
            if (contacts[sender]?.get(peer)?.status != 1 && peer != sender && agentOf(peer) == null && agentOf(sender) == null) throw ApiError(Envelope.FAIL, "you are not contacts any more")
        }
        c.msgs.firstOrNull { clientMsgId != null && it["clientMsgId"] == clientMsgId && it["senderId"] == sid(sender) }?.let { return it }
        c.seq++
        val u = Accounts.users[sender]
        val m = linkedMapOf<String, Any?>("msgId" to sid(nextId()), "convId" to c.convId, "seq" to c.seq, "clientMsgId" to clientMsgId,
            "senderId" to sid(sender), "senderName" to display(c, sender), "senderAvatar" to (u?.get("avatar") ?: ""), "msgType" to msgType,
            "body" to (body ?: emptyMap<String, Any?>()), "quote" to quote, "mentions" to mentions, "reactions" to emptyList<Any?>(),
            "msgStatus" to 1, "sendTime" to now())
        c.msgs.add(m)
        c.members[sender]?.let { it.ackSeq = c.seq }
        if (c.members.containsKey(sender)) markRead(c, sender, c.seq)
        for (mem in c.members.values) if (mem.uid != sender) {
            push(mem.uid, MSG_RECV, msgView(c, m, mem.uid))
            push(mem.uid, CONV_UNREAD, mapOf("convId" to c.convId, "unread" to row(c, mem.uid)["unreadCount"]))
        }
        // An agent answers a text in its chat through the agent chat's stand-in model, after the sender has its own message back.
        val agent = if (c.type == 1) c.members.keys.firstOrNull { it != sender && agentOf(it) != null } else null
        if (agent != null && msgType == "text" && agentOf(sender) == null) {
            val text = (body as Map<*, *>?)?.get("text")?.toString() ?: ""
            // The message carries the agent's work status (working, then done), pushed to the sender as it changes.
            fun status(st: Int) {
                m["agentStatus"] = listOf(mapOf("agentSubjectId" to sid(agent), "status" to st, "updateTime" to now()))
                push(sender, MSG_AGENT_STATUS, mapOf("convId" to c.convId, "msgId" to m["msgId"], "items" to m["agentStatus"]))
            }
            Thread({
                Thread.sleep(200)
                synchronized(lock) {
                    status(1)
                    post(c, agent, "text", mapOf("text" to Conversations.reply(text, Accounts.name(agent), emptyList(), emptyList())), null)
                    status(2)
                }
            }, "agent-reply-" + c.convId).apply { isDaemon = true }.start()
        }
        return m
    }

    private fun msg(c: Conv, msgId: String?): MutableMap<String, Any?> =
        c.msgs.firstOrNull { it["msgId"] == msgId } ?: throw ApiError(Envelope.FAIL, "no such message")

    private fun system(c: Conv, actor: Long, text: String) {
        post(c, actor, "system", mapOf("text" to text), null)
    }

    private fun markRead(c: Conv, uid: Long, seq: Long) {
        val me = member(c, uid)
        if (seq <= me.readSeq) return
        me.readSeq = minOf(seq, c.seq)
        pushConv(c, READ_NOTIFY, mapOf("convId" to c.convId, "userId" to sid(uid), "seq" to me.readSeq), except = uid)
    }

    private fun admin(c: Conv, uid: Long, what: String) {
        if (member(c, uid).role < 2) throw ApiError(Envelope.FAIL, "only the group owner or an admin can " + what)
    }

    private fun setGroup(c: Conv, uid: Long, key: String, value: Any?) {
        if (c.type != 2) throw ApiError(Envelope.FAIL, "not a group")
        admin(c, uid, "change the group settings")
        c.settings[key] = value
        for (m in c.members.keys) push(m, CONV_UPDATE, row(c, m) + mapOf("event" to key))
    }

    private fun addMember(c: Conv, uid: Long, by: Long) {
        if (c.members.containsKey(uid)) return
        c.members[uid] = Member(uid, 1, readSeq = c.seq, ackSeq = c.seq)
        system(c, by, Accounts.name(uid) + " joined the group")
    }

    fun routes(app: Javalin) {
        // Contacts and friend requests: 1 = contact, 2 = waiting for my answer, 3 = waiting for theirs.
        app.api("GET", "/api/im/contacts") { req ->
            val uid = req.uid()
            mapOf("items" to (contacts[uid] ?: emptyMap<Long, Contact>()).map { (o, ct) -> contactView(uid, o, ct) }, "truncated" to false)
        }
        app.api("POST", "/api/im/contact/add") { req ->
            val uid = req.uid()
            val other = uidOf(req.str("userId"))
            if (other == uid) throw ApiError(Envelope.FAIL, "you cannot add yourself")
            val mine = contacts.getOrPut(uid) { LinkedHashMap() }
            val theirs = contacts.getOrPut(other) { LinkedHashMap() }
            val cur = mine[other]
            if (agentOf(other) != null && cur?.status != 1) {
                mine[other] = Contact(1, "", now())
                p2p(uid, other)
                return@api mapOf("accepted" to true, "alreadyContact" to false)
            }
            when (cur?.status) {
                1 -> mapOf("accepted" to true, "alreadyContact" to true)
                2 -> {
                    cur.status = 1; cur.time = now()
                    theirs[uid]?.let { it.status = 1; it.time = now() }
                    p2p(uid, other)
                    push(other, CONTACT_UPDATE, mapOf("event" to "accepted", "userId" to sid(uid)))
                    mapOf("accepted" to true, "alreadyContact" to false)
                }
                else -> {
                    val msg = req.str("greeting") ?: ""
                    mine[other] = Contact(3, msg, now())
                    theirs[uid] = Contact(2, msg, now())
                    push(other, CONTACT_UPDATE, mapOf("event" to "request", "userId" to sid(uid), "applyMsg" to msg))
                    mapOf("accepted" to false, "alreadyContact" to false)
                }
            }
        }
        app.api("POST", "/api/im/contact/accept") { req ->
            val uid = req.uid()
            val other = uidOf(req.str("userId"))
            val ct = contacts[uid]?.get(other)?.takeIf { it.status == 2 } ?: throw ApiError(Envelope.FAIL, "no request from this user")
            ct.status = 1; ct.time = now()
            contacts.getOrPut(other) { LinkedHashMap() }.getOrPut(uid) { Contact(1, "", now()) }.let { it.status = 1; it.time = now() }
            val c = p2p(uid, other)
            push(other, CONTACT_UPDATE, mapOf("event" to "accepted", "userId" to sid(uid), "convId" to c.convId))
            null
        }
        app.api("POST", "/api/im/contact/reject") { req ->
            val uid = req.uid()
            val other = uidOf(req.str("userId"))
            contacts[uid]?.remove(other) ?: throw ApiError(Envelope.FAIL, "no request from this user")
            contacts[other]?.remove(uid)
            push(other, CONTACT_UPDATE, mapOf("event" to "rejected", "userId" to sid(uid)))
            null
        }
        app.api("POST", "/api/im/contact/remark") { req ->
            val ct = contacts[req.uid()]?.get(uidOf(req.str("userId"))) ?: throw ApiError(Envelope.FAIL, "not a contact")
            ct.remark = req.str("remark") ?: ""
            null
        }
        app.api("GET", "/api/im/search/contacts") { req ->
            val uid = req.uid()
            val kw = req.str("keyword") ?: ""
            val hits = Accounts.users.values.filter { u -> kw.isNotEmpty() && (u["id"] as Long) != uid && u["agentId"] == null &&
                listOf("nickName", "userName", "phone", "email").any { (u[it] as String?)?.contains(kw, true) == true } }
            mapOf("items" to hits.take(req.int("limit", 20)).map { u -> contactView(uid, u["id"] as Long, contacts[uid]?.get(u["id"] as Long)) }, "degraded" to false)
        }
        app.api("GET", "/api/im/search/agents") { req ->
            val kw = req.str("keyword") ?: ""
            val hits = Catalogue.published(req) { it["targetType"] == "Agent" && (it["name"] as String).contains(kw, true) }
                .map { mapOf("userId" to "agent-" + it["targetId"], "name" to it["name"], "avatar" to it["icon"], "description" to it["description"], "status" to 0) }
            mapOf("items" to page(req, hits)["records"], "degraded" to false, "truncated" to false)
        }
        fun convList(req: Req): Map<String, Any?> {
            val uid = req.uid()
            val kw = req.str("keyword") ?: ""
            val rows = convs.values.filter { it.members.containsKey(uid) }.map { row(it, uid) }
                .filter { kw.isEmpty() || (it["name"] as String? ?: "").contains(kw, true) }
                .sortedWith(compareByDescending<Map<String, Any?>> { it["topFlag"] == true }.thenByDescending { (it["lastMsgAt"] as Number).toLong() })
            return mapOf("records" to rows.take(req.int("limit", 50)))
        }
        app.api("GET", "/api/im/conversations") { req -> convList(req) }
        app.api("GET", "/api/im/search/conversations") { req -> convList(req) }
        app.api("POST", "/api/im/conversation/p2p") { req ->
            val uid = req.uid()
            val other = uidOf(req.str("userId"))
            if (contacts[uid]?.get(other)?.status != 1 && other != uid && agentOf(other) == null) throw ApiError(Envelope.FAIL, "add this user as a contact first")
            mapOf("convId" to p2p(uid, other).convId)
        }
        app.api("POST", "/api/im/group/create") { req ->
            val uid = req.uid()
            val c = Conv(sid(nextId()), 2)
            c.settings["name"] = req.str("name") ?: "Group chat"
            c.settings["groupNo"] = (100000 + c.convId.toLong() % 900000).toString()
            c.members[uid] = Member(uid, 3)
            for (id in req.list("memberIds")) uidOf(id?.toString()).let { if (it != uid) c.members[it] = Member(it, 1) }
            convs[c.convId] = c
            system(c, uid, Accounts.name(uid) + " created the group")
            mapOf("convId" to c.convId)
        }
        app.api("GET", "/api/im/conversation/detail") { req -> row(conv(req, req.str("convId")), req.uid()) }
        app.api("GET", "/api/im/conversation/members") { req ->
            val c = conv(req, req.str("convId"))
            mapOf("records" to c.members.values.sortedByDescending { it.role }.map { m ->
                Accounts.brief(m.uid) + mapOf("id" to sid(m.uid), "name" to display(c, m.uid), "role" to m.role, "groupNickName" to m.nickName, "displayName" to display(c, m.uid),
                    "online" to (sockets[m.uid]?.isNotEmpty() == true)) }, "total" to c.members.size)
        }
        app.api("GET", "/api/im/conversation/pins") { req ->
            val c = conv(req, req.str("convId"))
            c.pins.mapNotNull { id -> c.msgs.firstOrNull { it["msgId"] == id } }.map { m ->
                mapOf("msgId" to m["msgId"], "seq" to m["seq"], "msgType" to m["msgType"], "digest" to digest(m), "senderName" to m["senderName"], "sendTime" to m["sendTime"]) }
        }
        app.api("POST", "/api/im/conversation/dnd") { req -> member(conv(req, req.str("convId")), req.uid()).dnd = (req.bool("value") ?: req.bool("dnd")) == true; null }
        app.api("POST", "/api/im/conversation/top") { req -> member(conv(req, req.str("convId")), req.uid()).top = (req.bool("value") ?: req.bool("top")) == true; null }
        app.api("POST", "/api/im/conversation/my-nickname") { req -> member(conv(req, req.str("convId")), req.uid()).nickName = req.str("nickName") ?: ""; null }
        app.api("POST", "/api/im/group/disband") { req ->
            val c = conv(req, req.str("convId"))
            if (member(c, req.uid()).role < 3) throw ApiError(Envelope.FAIL, "only the group owner can disband it")
            system(c, req.uid(), "The group was disbanded")
            c.settings["status"] = 2
            for (m in c.members.keys) push(m, CONV_UPDATE, row(c, m) + mapOf("event" to "disband"))
            null
        }
        app.api("POST", "/api/im/group/leave") { req ->
            val uid = req.uid()
            val c = conv(req, req.str("convId"))
            if (c.type != 2) throw ApiError(Envelope.FAIL, "not a group")
            val me = c.members.remove(uid)!!
            if (me.role == 3) c.members.values.firstOrNull()?.role = 3
            if (c.settings["status"] != 2 && c.members.isNotEmpty()) system(c, c.members.keys.first(), Accounts.name(uid) + " left the group")
            null
        }
        for ((path, key) in listOf("name" to "name", "notice" to "notice", "join-approve" to "joinApprove", "allow-invite" to "allowMemberInvite",
                "allow-pin" to "allowMemberPin", "read-receipt" to "readReceiptOn")) {
            app.api("POST", "/api/im/group/set-" + path) { req ->
                val v: Any? = if (key == "name" || key == "notice") (req.str("value") ?: "") else req.bool("value") == true
                setGroup(conv(req, req.str("convId")), req.uid(), key, v)
                null
            }
        }
        app.api("POST", "/api/im/group/member-nickname") { req ->
            val c = conv(req, req.str("convId"))
            val target = uidOf(req.str("userId"))
            if (target != req.uid()) admin(c, req.uid(), "rename members")
            member(c, target).nickName = req.str("nickName") ?: ""
            null
        }
        app.api("POST", "/api/im/group/join") { req ->
            val uid = req.uid()
            val no = req.need("groupNo")
            val c = convs.values.firstOrNull { it.type == 2 && it.settings["groupNo"] == no && it.settings["status"] != 2 }
                ?: throw ApiError(Envelope.FAIL, "no group with number " + no)
            if (c.members.containsKey(uid)) throw ApiError(Envelope.FAIL, "you are already in this group")
            if (c.settings["joinApprove"] == true) {
                if (c.joinRequests.none { it["userId"] == sid(uid) && it["status"] == 0 }) {
                    c.joinRequests.add(linkedMapOf("requestId" to sid(nextId()), "userId" to sid(uid), "userName" to Accounts.name(uid),
                        "avatar" to (Accounts.users[uid]?.get("avatar") ?: ""), "inviterName" to "", "source" to "groupNo",
                        "remark" to (req.str("remark") ?: ""), "status" to 0, "createTime" to now()))
                    for (m in c.members.values) if (m.role >= 2) push(m.uid, CONV_UPDATE, row(c, m.uid) + mapOf("event" to "joinRequest"))
                }
                mapOf("pending" to true, "convId" to c.convId)
            } else {
                addMember(c, uid, uid)
                mapOf("pending" to false, "convId" to c.convId)
            }
        }
        app.api("POST", "/api/im/group/add-members") { req ->
            val uid = req.uid()
            val c = conv(req, req.str("convId"))
            if (c.settings["allowMemberInvite"] == false) admin(c, uid, "invite members") else member(c, uid)
            for (id in req.list("userIds")) uidOf(id?.toString()).let { if (!c.members.containsKey(it)) addMember(c, it, uid) }
            null
        }
        app.api("GET", "/api/im/group/join-requests") { req ->
            val c = conv(req, req.str("convId"))
            admin(c, req.uid(), "see join requests")
            c.joinRequests.filter { it["status"] == 0 }
        }
        app.api("POST", "/api/im/group/join-request/review") { req ->
            val c = conv(req, req.str("convId"))
            admin(c, req.uid(), "review join requests")
            val r = c.joinRequests.firstOrNull { it["requestId"] == req.str("requestId") && it["status"] == 0 } ?: throw ApiError(Envelope.FAIL, "no such request")
            val accept = req.bool("accept") == true
            r["status"] = if (accept) 1 else 2
            r["reason"] = req.str("reason")
            val who = (r["userId"] as String).toLong()
            if (accept) addMember(c, who, req.uid())
            push(who, CONV_UPDATE, mapOf("convId" to c.convId, "event" to if (accept) "joinAccepted" else "joinRejected"))
            null
        }
        // Messages
        app.api("POST", "/api/im/msg/send") { req ->
            val c = conv(req, req.str("convId"))
            val quote = req.str("quoteMsgId")?.let { q -> msg(c, q).let { mapOf("msgId" to it["msgId"], "seq" to it["seq"], "senderName" to it["senderName"], "msgType" to it["msgType"], "digest" to digest(it)) } }
            val body = req.params["body"] ?: req.params["content"] ?: mapOf("text" to (req.str("text") ?: ""))
            msgView(c, post(c, req.uid(), req.str("msgType") ?: "text", body, req.str("clientMsgId"), quote, req.list("mentions")), req.uid())
        }
        app.api("GET", "/api/im/msg/list") { req ->
            val c = conv(req, req.str("convId"))
            val me = member(c, req.uid())
            val before = req.long("beforeSeq") ?: Long.MAX_VALUE
            val all = c.msgs.filter { (it["seq"] as Long) < before && it["msgId"] !in me.hidden }
            val limit = req.int("limit", 30)
            mapOf("items" to all.takeLast(limit).map { msgView(c, it, req.uid()) }, "hasMore" to (all.size > limit))
        }
        app.api("GET", "/api/im/msg/detail") { req -> conv(req, req.str("convId")).let { c -> msgView(c, msg(c, req.str("msgId")), req.uid()) } }
        app.api("POST", "/api/im/msg/revoke") { req ->
            val c = conv(req, req.str("convId"))
            val m = msg(c, req.str("msgId"))
            if (m["senderId"] != sid(req.uid()) && member(c, req.uid()).role < 2) throw ApiError(Envelope.FAIL, "you can only revoke your own messages")
            if (m["senderId"] == sid(req.uid()) && member(c, req.uid()).role < 2 && now() - (m["sendTime"] as Long) > 2 * 60_000L)
                throw ApiError(Envelope.FAIL, "messages can only be revoked within 2 minutes")
            m["msgStatus"] = 2
            c.pins.remove(m["msgId"])
            pushConv(c, MSG_REVOKE, mapOf("convId" to c.convId, "msgId" to m["msgId"], "seq" to m["seq"], "operatorId" to sid(req.uid())))
            null
        }
        app.api("POST", "/api/im/msg/edit") { req ->
            val c = conv(req, req.str("convId"))
            val m = msg(c, req.str("msgId"))
            if (m["senderId"] != sid(req.uid())) throw ApiError(Envelope.FAIL, "you can only edit your own messages")
            if (m["msgType"] != "text" || m["msgStatus"] == 2) throw ApiError(Envelope.FAIL, "this message cannot be edited")
            m["body"] = req.params["body"] ?: mapOf("text" to (req.str("text") ?: ""))
            m["edited"] = true
            pushConv(c, MSG_EDIT, mapOf("convId" to c.convId, "msgId" to m["msgId"], "seq" to m["seq"], "body" to m["body"]), except = req.uid())
            msgView(c, m, req.uid())
        }
        app.api("POST", "/api/im/msg/delete") { req ->
            val c = conv(req, req.str("convId"))
            member(c, req.uid()).hidden.add(msg(c, req.str("msgId"))["msgId"] as String)
            null
        }
        app.api("POST", "/api/im/msg/pin") { req ->
            val c = conv(req, req.str("convId"))
            if (c.type == 2 && c.settings["allowMemberPin"] != true) admin(c, req.uid(), "pin messages")
            val m = msg(c, req.str("msgId"))
            if (m["msgId"] !in c.pins) c.pins.add(0, m["msgId"] as String)
            for (u in c.members.keys) push(u, CONV_UPDATE, row(c, u) + mapOf("event" to "pin", "msgId" to m["msgId"]))
            null
        }
        app.api("POST", "/api/im/msg/unpin") { req ->
            val c = conv(req, req.str("convId"))
            if (c.type == 2 && c.settings["allowMemberPin"] != true) admin(c, req.uid(), "unpin messages")
            c.pins.remove(req.str("msgId"))
            for (u in c.members.keys) push(u, CONV_UPDATE, row(c, u) + mapOf("event" to "unpin", "msgId" to req.str("msgId")))
            null
        }
        app.api("POST", "/api/im/msg/react") { req ->
            val c = conv(req, req.str("convId"))
            val m = msg(c, req.str("msgId"))
            val emoji = req.need("emoji")
            val me = sid(req.uid())
            @Suppress("UNCHECKED_CAST")
            val list = (m["reactions"] as List<Map<String, Any?>>).map { LinkedHashMap(it) }.toMutableList()
            val r = list.firstOrNull { it["emoji"] == emoji } ?: linkedMapOf<String, Any?>("emoji" to emoji, "userIds" to emptyList<String>()).also { list.add(it) }
            val ids = (r["userIds"] as List<*>).map { it.toString() }.toMutableList()
            if (!ids.remove(me)) ids.add(me)
            r["userIds"] = ids
            r["count"] = ids.size
            m["reactions"] = list.filter { (it["count"] as Int? ?: 0) > 0 }
            pushConv(c, MSG_REACTION, mapOf("convId" to c.convId, "msgId" to m["msgId"], "reactions" to m["reactions"]))
            m["reactions"]
        }
        app.api("POST", "/api/im/msg/read") { req ->
            val c = conv(req, req.str("convId"))
            markRead(c, req.uid(), req.long("seq") ?: c.seq)
            null
        }
        app.api("GET", "/api/im/msg/readers") { req ->
            val c = conv(req, req.str("convId"))
            val m = msg(c, req.str("msgId"))
            if (c.members.size > 200) throw ApiError("IM_30201", "the group is too large to list readers")
            val seq = m["seq"] as Long
            val others = c.members.values.filter { sid(it.uid) != m["senderId"] }
            val read = others.filter { it.readSeq >= seq }
            val rows = (if (req.str("tab") == "unread") others - read.toSet() else read).map { mapOf("userId" to sid(it.uid), "name" to display(c, it.uid), "avatar" to (Accounts.users[it.uid]?.get("avatar") ?: "")) }
            val p = page(req, rows)
            mapOf("readers" to p["records"], "total" to rows.size, "readCount" to read.size, "eligibleCount" to others.size, "listAvailable" to true, "degraded" to "")
        }
        app.api("GET", "/api/im/msg/search") { req ->
            val c = conv(req, req.str("convId"))
            val me = member(c, req.uid())
            val kw = req.str("keyword") ?: ""
            val kind = req.str("kind")
            val kinds = mapOf("image" to setOf("image"), "file" to setOf("file"), "video" to setOf("video"), "audio" to setOf("voice", "audio"))
            val hits = c.msgs.filter { it["msgStatus"] != 2 && it["msgId"] !in me.hidden && it["msgType"] != "system" &&
                (kind == null || it["msgType"] in (kinds[kind] ?: setOf(kind))) && (kw.isEmpty() || found(it).contains(kw, true)) }
            mapOf("items" to hits.reversed().take(req.int("limit", 50)).map { msgView(c, it, req.uid()) + mapOf("highlight" to mark(found(it), kw), "text" to found(it)) })
        }
        // Messages of every conversation of mine, newest first; the keyword is marked <em>..</em> in highlight.
        app.api("GET", "/api/im/search/messages") { req ->
            val uid = req.uid()
            val kw = req.str("keyword") ?: ""
            val hits = ArrayList<Any?>()
            if (kw.isNotEmpty()) for (c in convs.values) {
                val me = c.members[uid] ?: continue
                for (m in c.msgs) if (m["msgStatus"] != 2 && m["msgId"] !in me.hidden && m["msgType"] != "system" && found(m).contains(kw, true))
                    hits.add(msgView(c, m, uid) + mapOf("convType" to c.type, "text" to found(m), "highlight" to mark(found(m), kw)))
            }
            hits.sortByDescending { ((it as Map<*, *>)["sendTime"] as Number).toLong() }
            page(req, hits)
        }
        app.api("POST", "/api/im/msg/forward") { req ->
            val src = conv(req, req.str("sourceConvId"))
            val m = msg(src, req.str("msgId"))
            val failures = ArrayList<Map<String, Any?>>()
            for (t in req.list("targetConvIds")) {
                try {
                    post(conv(req, t?.toString()), req.uid(), m["msgType"] as String, m["body"], null)
                } catch (e: ApiError) {
                    failures.add(mapOf("convId" to t, "message" to e.message))
                }
            }
            mapOf("failures" to failures)
        }
        app.api("POST", "/api/im/msg/merge-forward") { req ->
            val target = conv(req, req.str("convId"))
            val items = req.list("items").map { it ->
                if (it is Map<*, *>) it
                else convs.values.filter { c -> c.members.containsKey(req.uid()) }.firstNotNullOfOrNull { c -> c.msgs.firstOrNull { m -> m["msgId"] == it.toString() } }
                    ?: throw ApiError(Envelope.FAIL, "no such message: " + it)
            }
            msgView(target, post(target, req.uid(), "merge", mapOf("title" to (req.str("title") ?: "Chat history"), "items" to items), req.str("clientMsgId")), req.uid())
        }
        app.api("POST", "/api/im/sync") { req ->
            val uid = req.uid()
            val limit = req.int("limitPerConv", 100)
            val after = req.map("afterSeqs")
            val cursor = req.map("cursor")
            val mine = convs.values.filter { it.members.containsKey(uid) }
            val out = ArrayList<Map<String, Any?>>()
            var next: Map<String, Any?>? = null
            for (c in mine) {
                val me = c.members[uid]!!
                val from = when {
                    cursor["convId"]?.toString() == c.convId -> (cursor["afterSeq"] as Number).toLong()
                    after[c.convId] != null -> (after[c.convId] as Number).toLong()
                    req.bool("fullSync") == true -> 0L
                    else -> me.ackSeq
                }
                val pending = c.msgs.filter { (it["seq"] as Long) > from && it["msgId"] !in me.hidden }
                val sent = pending.take(limit)
                out.addAll(sent.map { msgView(c, it, uid) })
                sent.lastOrNull()?.let { me.ackSeq = maxOf(me.ackSeq, it["seq"] as Long) }
                if (pending.size > limit && next == null) next = mapOf("convId" to c.convId, "afterSeq" to sent.last()["seq"])
            }
            mapOf("messages" to out, "conversations" to mine.map { row(it, uid) }, "hasMore" to (next != null), "nextCursor" to next)
        }

        // The IM socket: CONNECT with the token, then pings; pushes go to every socket of the user.
        app.ws("/api/im/ws") { ws ->
            ws.onMessage { ctx ->
                val env = try { Json.parse(ctx.message()) as Map<*, *> } catch (e: Exception) { return@onMessage }
                val op = (env["op"] as Number?)?.toInt()
                val body = env["body"] as Map<*, *>? ?: emptyMap<String, Any?>()
                fun reply(o: Int, b: Any?) = ctx.send(Json.stringify(linkedMapOf("v" to 1, "op" to o, "reqId" to env["reqId"], "ts" to now(), "body" to b)))
                synchronized(lock) {
                    val uid = socketUser[ctx.sessionId()]
                    when (op) {
                        CONNECT -> {
                            val token = body["token"]?.toString()?.takeIf { it.isNotEmpty() } ?: ctx.queryParam("token") ?: bearerOf(ctx.header("Authorization"))
                            val user = token?.let { Accounts.userByToken(it) }
                            if (user == null) {
                                reply(CONNECT_REJECT, mapOf("code" to "TOKEN_INVALID", "message" to "sign in again"))
                            } else {
                                val id = user["id"] as Long
                                socketUser[ctx.sessionId()] = id
                                sockets.getOrPut(id) { LinkedHashSet() }.add(ctx)
                                reply(CONNECT_ACK, mapOf("userId" to sid(id), "heartbeatInterval" to 30, "serverTime" to now()))
                            }
                        }
                        PING -> reply(PONG, null)
                        MSG_RECV_ACK -> if (uid != null) convs[body["convId"]?.toString()]?.members?.get(uid)?.let { m ->
                            (body["seq"] as Number?)?.let { m.ackSeq = maxOf(m.ackSeq, it.toLong()) } }
                        READ_REPORT -> if (uid != null) convs[body["convId"]?.toString()]?.let { c ->
                            try { markRead(c, uid, (body["seq"] as Number?)?.toLong() ?: c.seq) } catch (e: ApiError) { } }
                        else -> {}
                    }
                }
            }
            ws.onClose { ctx ->
                synchronized(lock) { socketUser.remove(ctx.sessionId())?.let { sockets[it]?.remove(ctx) } }
            }
        }
    }

    // The keyword marked <em>..</em> in text, as both searches answer it.
    private fun mark(text: String, kw: String): String =
        if (kw.isEmpty()) text else Regex(Regex.escape(kw), RegexOption.IGNORE_CASE).replace(text) { "<em>" + it.value + "</em>" }

    private fun bearerOf(h: String?): String? = h?.removePrefix("Bearer ")?.trim()?.takeIf { it.isNotEmpty() }
}
