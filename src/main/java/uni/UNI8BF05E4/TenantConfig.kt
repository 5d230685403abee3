package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject

// Storage key of the tenant (site) config, as JSON text.
const val TENANT_CONFIG_INFO = "TENANT_CONFIG_INFO"

// Storage keys of the local chat store (StorageManager).
object STORAGE_KEYS {
    const val CHAT_LIST = "CHAT_LIST"
    const val CHAT_MSG_IDS_PREFIX = "CHAT_MSG_IDS_"
    const val MSG_CONTENT_PREFIX = "MSG_CONTENT_"
}

// The tenant config from a response, storage text or an object; null when none can be read.
fun parseTenantConfigCache(value: Any?): UTSJSONObject? {
    try {
        return when (value) {
            null -> null
            is UTSJSONObject -> value
            is String -> if (value.isEmpty()) null else JSON.parse(value) as? UTSJSONObject
            else -> UTSJSONObject(value)
        }
    } catch (e: Throwable) {
        return null
    }
}

// The work features (knowledge repo, IM) need the commercial edition: blocked when the cached
// tenant config says the site does not have it.
fun isWorkCommercialBlockedSync(): Boolean {
    val config = parseTenantConfigCache(getStorageSync(TENANT_CONFIG_INFO)) ?: return false
    return config.get("commercialEdition") == false
}
