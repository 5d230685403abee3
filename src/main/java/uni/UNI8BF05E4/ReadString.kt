/*
 * Reads a key from a UTSJSONObject by delegating to GenPagesMessageAtSelect.readString, and the
 * declared result is a non-null String.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

class ReadString : Function2<UTSJSONObject, String, String> {
    override fun invoke(payload: UTSJSONObject, key: String): String {
        return GenPagesMessageAtSelect.readString(payload, key)
    }
}
