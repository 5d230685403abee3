/*
 * Exposes the sheet's static selectRecent helper as a no-argument function value bound to state
 * captured at construction.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class SelectRecentAction(private val source: Ref<String>, private val keyword: Ref<String>, private val ensureActiveTabVisible: KFunction<Unit>) : () -> Unit {
    /**
     * Each call forwards the same captured refs and callback; this class stores nothing else.
     */
    override fun invoke() {
        GenComponentsConversationInputKnowledgeSelectSheetKnowledgeSelectSheet.`setup$lambda$35$gen_selectRecent_fn`(source, keyword, ensureActiveTabVisible)
    }
}
