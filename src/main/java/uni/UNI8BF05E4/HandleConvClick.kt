/*
 * Turns a conversation row index into a click-handler call. It carries the item lookup, the
 * conversation list ref, the resume-marking function and the component instance.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.Unit
import kotlin.reflect.KFunction

// Callable bound to the captured state of setup's handleConvClick.
internal class HandleConvClick(private val getConvItemByIndex: KFunction<UTSJSONObject>, private val conversationList: Ref<UTSArray<UTSJSONObject>>, private val markConversationLoadMoreForResume: KFunction<Unit>, private val instance: ComponentInternalInstance): (Number) -> Unit {
    override fun invoke(index: Number) {
        // The index is passed last, with no bounds check in this class.
        GenPagesIndexHomeContentHomeContent.`setup$lambda$37$gen_handleConvClick_fn`(getConvItemByIndex, conversationList, markConversationLoadMoreForResume, instance, index)
    }
}
