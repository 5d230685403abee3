// Stand-in for the backend's connectors: each user's connections in memory; outside sign-ins (OAuth, device, credentials) are refused.
package server

import io.javalin.Javalin

object Connectors {
    /** uid -> providerId -> connection {id, providerId, enabled}. */
    private val connections = HashMap<Long, LinkedHashMap<String, MutableMap<String, Any?>>>()
    private var nextId = 1L

    private fun provider(req: Req): Map<String, Any?> {
        val id = req.need("providerId")
        return Seed.list("connectors").firstOrNull { it["id"].toString().removeSuffix(".0") == id } ?: throw ApiError(Envelope.FAIL, "no such connector")
    }

    private fun connection(req: Req): MutableMap<String, Any?> {
        val id = req.needLong("connectionId")
        return connections[req.uid()]?.values?.firstOrNull { it["id"] == id } ?: throw ApiError(Envelope.FAIL, "no such connection")
    }

    /** A provider row as the user sees it: connected, its connection id and whether it is enabled. */
    fun view(p: Map<String, Any?>, uid: Long): Map<String, Any?> {
        val c = connections[uid]?.get(p["id"].toString().removeSuffix(".0"))
        return p + mapOf("connected" to (c != null), "connectionId" to (c?.get("id") ?: 0), "enabled" to (c?.get("enabled") == true))
    }

    private fun refuse(): Nothing = throw ApiError(Envelope.FAIL, "signing in to outside services is not available here")

    fun routes(app: Javalin) {
        app.api("POST", "/api/connector/connect") { req ->
            val p = provider(req)
            val auth = (p["authType"] as String?) ?: ""
            if (auth != "" && auth != "none") refuse()
            val key = p["id"].toString().removeSuffix(".0")
            connections.getOrPut(req.uid()) { LinkedHashMap() }.getOrPut(key) { mutableMapOf("id" to nextId++, "providerId" to key, "enabled" to true) }
        }
        app.api("POST", "/api/connector/disconnect") { req ->
            val c = connection(req)
            connections[req.uid()]?.remove(c["providerId"])
            true
        }
        app.api("POST", "/api/connector/connection/enable") { req ->
            val c = connection(req)
            c["enabled"] = req.bool("enabled") == true
            c
        }
        app.api("GET", "/api/connector/connection/list") { req ->
            val pid = req.str("providerId")
            (connections[req.uid()]?.values ?: emptyList()).filter { pid == null || it["providerId"] == pid }
        }
        app.api("GET", "/api/connector/provider/credential-schema") { req ->
            val p = provider(req)
            val fields = if (p["authType"] == "api_key") listOf(mapOf("name" to "apiKey", "label" to "API key", "secret" to true))
                else listOf(mapOf("name" to "username", "label" to "Username", "secret" to false), mapOf("name" to "password", "label" to "Password", "secret" to true))
            mapOf("fields" to fields)
        }
        app.api("POST", "/api/connector/oauth/authorize") { _ -> refuse() }
        app.api("POST", "/api/connector/device/authorize") { _ -> refuse() }
    }
}
