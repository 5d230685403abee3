/*
 * A singleton that holds no state; it forwards row, key and fallback as given, leaving it to
 * readNumber to decide when the fallback applies.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

object SetupReadNumber : Function3<UTSJSONObject, String, Number, Number> {
    override fun invoke(row: UTSJSONObject, key: String, fallback: Number): Number {
        return GenPagesMessageMessageContent.`setup$lambda$128$gen_readNumber_fn`(row, key, fallback)
    }
}
