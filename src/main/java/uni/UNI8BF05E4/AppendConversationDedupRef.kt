/*
 * Wraps the two-array merge as a singleton function value. Each call passes both arrays straight
 * to the static helper and returns the array that helper produces.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

// Function reference to the setup-local gen_appendConversationDedup_fn.
object AppendConversationDedupRef : (
    existing: UTSArray<UTSJSONObject>,
    incoming: UTSArray<UTSJSONObject>
) -> UTSArray<UTSJSONObject> {
    override fun invoke(existing: UTSArray<UTSJSONObject>, incoming: UTSArray<UTSJSONObject>): UTSArray<UTSJSONObject> {
        // Order is kept as given: existing first, then incoming.
        return GenSubpackagesPagesConversationSearchConversationSearch.`setup$lambda$40$gen_appendConversationDedup_fn`(existing, incoming)
    }
}
