// Stand-in for the product's backend: accounts, SMS codes (printed to the log), tokens and profiles.
package server

import io.javalin.Javalin
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.UUID

/**
 * Keeps accounts in memory: users by id, tokens that map to a user id, the last code sent to each
 * account with a five-minute expiry, and a short-lived dynamic code per user. A code sign-in to a
 * phone or email with no account creates one, while a password sign-in needs an existing account
 * whose hash is set; both paths hand out a fresh token through issue. A code is removed once it is
 * checked successfully, so it works for one sign-in or reset. Deleting a user drops their entry
 * and every token that maps to their id.
 */
object Accounts {
    val users = LinkedHashMap<Long, MutableMap<String, Any?>>()
    private val tokens = HashMap<String, Long>()
    private val codes = HashMap<String, Pair<String, Long>>()
    private val dynamicCodes = HashMap<Long, Pair<Long, Long>>()
    val tickets = HashMap<String, Long>()
    private val random = SecureRandom()
    private const val CODE_TTL_MS = 5 * 60 * 1000L

    fun userByToken(token: String): MutableMap<String, Any?>? = synchronized(lock) { tokens[token]?.let { users[it] } }

    fun byAccount(account: String): MutableMap<String, Any?>? = users.values.firstOrNull { it["phone"] == account || it["email"] == account }

    /** What the app sees of a user: never the password hash. */
    fun view(u: Map<String, Any?>): Map<String, Any?> = u.filterKeys { it != "passwordHash" } +
        mapOf("hasPassword" to (u["passwordHash"] != null), "resetPass" to (if (u["passwordHash"] == null) 1 else 0))

    fun name(id: Long): String = users[id]?.let { (it["nickName"] ?: it["userName"]) as String? } ?: "deleted user"

    /** Another user as the app shows them in lists and cards. */
    fun brief(id: Long): Map<String, Any?> {
        val u = users[id] ?: return mapOf("userId" to id.toString(), "userName" to "", "nickName" to "deleted user", "avatar" to "")
        return mapOf("userId" to id.toString(), "userName" to u["userName"], "nickName" to u["nickName"], "avatar" to u["avatar"],
            "phone" to mask(u["phone"] as String?))
    }

    private fun mask(phone: String?): String? = if (phone == null || phone.length < 7) phone else phone.take(3) + "****" + phone.takeLast(4)

    private fun hash(password: String): String =
        MessageDigest.getInstance("SHA-256").digest(password.toByteArray()).joinToString("") { "%02x".format(it) }

    private fun issue(uid: Long): Map<String, Any?> {
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = uid
        val u = users[uid]!!
        u["lastLoginTime"] = stamp()
        return mapOf("token" to token, "userId" to uid, "resetPass" to (if (u["passwordHash"] == null) 1 else 0))
    }

    private fun create(phone: String?, email: String?): MutableMap<String, Any?> {
        val id = nextId()
        val u = linkedMapOf<String, Any?>("id" to id, "tenantId" to 1, "userName" to "u" + id, "nickName" to "User " + (phone ?: email ?: "").takeLast(4),
            "lang" to "", "avatar" to "", "status" to "Enabled", "role" to "User", "phone" to phone, "email" to email, "passwordHash" to null,
            "lastLoginTime" to null, "created" to stamp(), "modified" to stamp())
        users[id] = u
        log("account created for " + (phone ?: email) + " (id " + id + ")")
        Events.notify(id, "Welcome", "Your account " + (phone ?: email) + " was created.")
        return u
    }

    /** The gateway's part: a 6-digit code, printed to the log as an SMS or mail would carry it. */
    fun sendCode(account: String, type: String): String {
        val code = String.format("%06d", random.nextInt(1_000_000))
        codes[account] = code to now() + CODE_TTL_MS
        log("SMS code for " + account + " (" + type + "): " + code)
        return code
    }

    private fun checkCode(account: String, code: String?) {
        val sent = codes[account] ?: throw ApiError(Envelope.FAIL, "no code was sent to " + account)
        if (sent.second < now()) throw ApiError(Envelope.FAIL, "the code has expired")
        if (code == null || code != sent.first) throw ApiError(Envelope.FAIL, "wrong code")
        codes.remove(account)
    }

    private fun account(req: Req): String =
        req.str("phone") ?: req.str("email") ?: req.str("phoneOrEmail") ?: req.str("account") ?: throw ApiError(Envelope.FAIL, "phone is required")

    fun routes(app: Javalin) {
        app.api("GET", "/api/auth/captcha/image", auth = false) { _ ->
            throw ApiError(Envelope.FAIL, "the image captcha service is not available on this server")
        }
        app.api("POST", "/api/auth/send-code", auth = false) { req ->
            val acc = account(req)
            val type = req.str("type") ?: "LOGIN_OR_REGISTER"
            if (type == "RESET_PASSWORD" && byAccount(acc) == null) throw ApiError(Envelope.FAIL, "no account for " + acc)
            sendCode(acc, type)
            null
        }
        app.api("POST", "/api/auth/login", auth = false) { req ->
            val acc = account(req)
            val code = req.str("code")
            if (code != null) {
                // A code sign-in is also the sign-up: the account comes into being here.
                checkCode(acc, code)
                val u = byAccount(acc) ?: create(if (acc.contains("@")) null else acc, if (acc.contains("@")) acc else null)
                issue(u["id"] as Long)
            } else {
                val u = byAccount(acc) ?: throw ApiError(Envelope.FAIL, "wrong account or password")
                val pw = req.str("password") ?: throw ApiError(Envelope.FAIL, "password is required")
                if (u["passwordHash"] == null || u["passwordHash"] != hash(pw)) throw ApiError(Envelope.FAIL, "wrong account or password")
                issue(u["id"] as Long)
            }
        }
        app.api("POST", "/api/auth/wechat/login", auth = false) { _ ->
            throw ApiError(Envelope.FAIL, "WeChat sign-in is not available on this server")
        }
        app.api("POST", "/api/auth/logout") { req ->
            tokens.remove(req.token)
            null
        }
        app.api("GET", "/api/user/info") { req -> view(req.me()) }
        app.api("POST", "/api/user/update") { req ->
            val u = req.me()
            merge(u, req.params, listOf("userName", "nickName", "avatar", "lang"))
            u["modified"] = stamp()
            view(u)
        }
        app.api("POST", "/api/user/password/set") { req ->
            req.me()["passwordHash"] = hash(req.need("password"))
            null
        }
        // The code comes from send-code RESET_PASSWORD to the account's own phone or mail.
        app.api("POST", "/api/user/password/reset") { req ->
            val u = req.me()
            checkCode((u["phone"] ?: u["email"]) as String, req.str("code"))
            u["passwordHash"] = hash(req.need("newPassword"))
            null
        }
        app.api("POST", "/api/user/delete") { req ->
            val uid = req.uid()
            users.remove(uid)
            tokens.values.removeIf { it == uid }
            log("account " + uid + " deleted")
            null
        }
        app.api("GET", "/api/user/dynamic-code") { req ->
            val uid = req.uid()
            val cur = dynamicCodes[uid]
            if (cur == null || cur.second < now()) dynamicCodes[uid] = (100000L + random.nextInt(900000)) to now() + 60_000L
            dynamicCodes[uid]!!.first
        }
        // A one-time ticket that stands for the signed-in user (e.g. to open a web page as them).
        app.api("POST", "/api/user/ticket") { req ->
            val t = "T" + UUID.randomUUID().toString().replace("-", "")
            tickets[t] = req.uid()
            t
        }
    }
}
