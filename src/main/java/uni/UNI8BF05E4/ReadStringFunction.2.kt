/*
 * Stateless singleton that exposes a static helper of the knowledge select sheet as a function
 * value, passing item and key through unchanged.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

object ReadStringFunction : (UTSJSONObject, String) -> String {
    override fun invoke(item: UTSJSONObject, key: String): String {
        return GenComponentsConversationInputKnowledgeSelectSheetKnowledgeSelectSheet.`setup$lambda$35$gen_readString_fn`(item, key)
    }
}
