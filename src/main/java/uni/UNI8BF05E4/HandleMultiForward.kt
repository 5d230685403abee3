/*
 * Multi-select forward action as a (String) -> Unit. Invoke passes the item builder, the fixed
 * limit multiMergeMax, the tCount formatter, the conversation id ref, exitMultiSelect and the
 * string to gen_handleMultiForward_fn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class HandleMultiForward(private val buildForwardItems: KFunction<UTSArray<ImForwardItem>>, private val multiMergeMax: Number, private val tCount: (String, Number) -> String, private val convId: Ref<String>, private val exitMultiSelect: KFunction<Unit>): (String) -> Unit {
    override fun invoke(p0: String) {
        return GenPagesMessageChat.gen_handleMultiForward_fn(this.buildForwardItems, this.multiMergeMax, this.tCount, this.convId, this.exitMultiSelect, p0)
    }
}
