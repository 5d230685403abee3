/*
 * Lets gen_categoryAgents_fn be called as a one-argument lookup from a category to an agent array,
 * supplying the list epoch, agent list map, key builder and emptyAgents array itself.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

// Bound reference to gen_categoryAgents_fn with the setup state it captures.
internal class SetupCategoryAgents(
    private val listEpoch: Ref<Number>,
    private val agentListMap: Ref<Map<String, UTSArray<UTSJSONObject>>>,
    private val listCacheKey: KFunction<String>,
    private val emptyAgents: UTSArray<UTSJSONObject>
) : (String) -> UTSArray<UTSJSONObject> {
    override fun invoke(category: String): UTSArray<UTSJSONObject> {
        // The array returned by the static function is handed back unchanged.
        return GenComponentsPublishedAppSquarePublishedAppSquare.gen_categoryAgents_fn(listEpoch, agentListMap, listCacheKey, emptyAgents, category)
    }
}
