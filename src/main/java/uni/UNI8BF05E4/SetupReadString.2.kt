/*
 * A singleton that holds no state, so a single instance forwards every row and key to readString.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

object SetupReadString : Function2<UTSJSONObject, String, String> {
    override fun invoke(row: UTSJSONObject, key: String): String {
        return GenPagesMessageMessageContent.`setup$lambda$128$gen_readString_fn`(row, key)
    }
}
