/*
 * Binds four reactive refs and a callback once at construction, so the sheet's static selectSpace
 * helper can be passed around as a function that takes only a space id.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class SelectSpaceAction(private val source: Ref<String>, private val selectedSpaceId: Ref<Number>, private val keyword: Ref<String>, private val spaces: Ref<UTSArray<GenComponentsConversationInputKnowledgeSelectSheetKnowledgeSelectSheet.KnowledgeSpaceItem>>, private val ensureActiveTabVisible: KFunction<Unit>) : (Number) -> Unit {
    /**
     * The per-call spaceId goes last, after all captured values.
     */
    override fun invoke(spaceId: Number) {
        GenComponentsConversationInputKnowledgeSelectSheetKnowledgeSelectSheet.`setup$lambda$35$gen_selectSpace_fn`(source, selectedSpaceId, keyword, spaces, ensureActiveTabVisible, spaceId)
    }
}
