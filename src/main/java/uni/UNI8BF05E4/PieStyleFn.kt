/*
 * Stateless singleton, so one shared instance serves every caller; it forwards an id string and
 * centerX to GenPagesMessageChat.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

object PieStyleFn : (String, Number) -> UTSJSONObject {
    override fun invoke(idStr: String, centerX: Number): UTSJSONObject {
        return GenPagesMessageChat.`setup$lambda$388$gen_pieStyle_fn`(idStr, centerX)
    }
}
