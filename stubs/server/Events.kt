// Stand-in for the product's backend: the per-user event feed that the app polls, and system notices.
package server

import io.javalin.Javalin

object Events {
    private var seq = 0L
    private val events = HashMap<Long, MutableList<Map<String, Any?>>>()
    private val notices = HashMap<Long, MutableList<MutableMap<String, Any?>>>()
    private const val KEEP = 200

    /** Queues an event for the user's next poll; type is an event type value such as "chat_finished". */
    fun push(uid: Long, type: String, event: Any?) {
        val list = events.getOrPut(uid) { ArrayList() }
        list.add(mapOf("seq" to ++seq, "type" to type, "event" to event))
        if (list.size > KEEP) list.removeAt(0)
    }

    /** A system notice for the user; the app hears of it through a "new_notify_message" event. */
    fun notify(uid: Long, title: String, content: String) {
        val n = linkedMapOf<String, Any?>("id" to nextId(), "title" to title, "content" to content, "read" to false, "created" to stamp())
        notices.getOrPut(uid) { ArrayList() }.add(0, n)
        push(uid, "new_notify_message", mapOf("id" to n["id"], "title" to title))
    }

    fun routes(app: Javalin) {
        // Events newer than version; an empty or unknown version starts the feed at now (nothing old is replayed).
        app.api("GET", "/api/event/collect") { req ->
            val list = events[req.uid()] ?: emptyList()
            val after = req.long("version")
            val fresh = if (after == null) emptyList() else list.filter { (it["seq"] as Long) > after }
            mapOf("hasEvent" to fresh.isNotEmpty(), "version" to seq.toString(),
                "eventList" to fresh.map { mapOf("type" to it["type"], "event" to it["event"]) })
        }
        app.api("GET", "/api/notify/unread-count") { req -> (notices[req.uid()] ?: emptyList()).count { it["read"] != true } }
        app.api("GET", "/api/notify/list") { req -> page(req, notices[req.uid()] ?: emptyList()) }
        app.api("POST", "/api/notify/read-all") { req ->
            notices[req.uid()]?.forEach { it["read"] = true }
            null
        }
    }
}
