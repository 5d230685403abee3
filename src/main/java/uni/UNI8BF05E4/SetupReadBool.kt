/*
 * A singleton that captures nothing, so a single instance forwards every row and key to readBool.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

object SetupReadBool : Function2<UTSJSONObject, String, Boolean> {
    override fun invoke(row: UTSJSONObject, key: String): Boolean {
        return GenPagesMessageMessageContent.`setup$lambda$128$gen_readBool_fn`(row, key)
    }
}
