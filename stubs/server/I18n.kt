// Stand-in for the product's backend: the language list and language packs, read from stubs/server/seed/i18n/.
package server

import io.javalin.Javalin
import java.io.File

object I18n {
    private val dir: File get() = File(Seed.dir, "i18n")

    /** seed/i18n/langs.json when present, else one entry per <lang>.json pack (the first one is the default). */
    private fun langs(): List<Map<String, Any?>> {
        val listed = File(dir, "langs.json").takeIf { it.isFile }?.let { f -> (Json.parse(f.readText()) as List<*>).map { it as Map<*, *> } }
        val packs = listed ?: (dir.listFiles { f -> f.name.endsWith(".json") } ?: emptyArray()).map { it.name.removeSuffix(".json") }.sorted()
            .mapIndexed { i, l -> mapOf("lang" to l, "name" to l, "isDefault" to (i == 0)) }
        return packs.mapIndexed { i, l -> mapOf("id" to i + 1, "status" to 1, "sort" to i + 1) + l.entries.associate { it.key.toString() to it.value } }
    }

    /** A pack as flat keys: nested objects are joined with dots. */
    private fun flatten(prefix: String, v: Any?, out: MutableMap<String, Any?>) {
        if (v is Map<*, *>) for ((k, x) in v) flatten(if (prefix.isEmpty()) k.toString() else prefix + "." + k, x, out) else out[prefix] = v
    }

    fun routes(app: Javalin) {
        app.api("GET", "/api/i18n/lang/list", auth = false) { _ -> langs() }
        app.api("GET", "/api/i18n/query", auth = false) { req ->
            val all = langs()
            val lang = req.str("lang") ?: all.firstOrNull { it["isDefault"] == true }?.get("lang")?.toString() ?: throw ApiError(Envelope.FAIL, "no languages")
            if (all.none { it["lang"] == lang }) throw ApiError(Envelope.FAIL, "no language pack for " + lang)
            val f = File(dir, "$lang.json").takeIf { it.isFile } ?: throw ApiError(Envelope.FAIL, "no language pack for " + lang)
            LinkedHashMap<String, Any?>().also { flatten("", Json.parse(f.readText()), it) }
        }
    }
}
