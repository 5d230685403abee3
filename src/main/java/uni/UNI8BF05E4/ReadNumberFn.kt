/*
 * A singleton object, since it captures no state; each call passes the JSON object and key
 * straight to the static reader and returns its Number.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

// Function reference to the sheet's setup-local gen_readNumber_fn.
internal object ReadNumberFn: Function2<UTSJSONObject, String, Number> {
  override fun invoke(source: UTSJSONObject, key: String): Number {
    return GenComponentsConversationInputKnowledgeSelectSheetKnowledgeSelectSheet.`setup$lambda$35$gen_readNumber_fn`(source, key)
  }
}
