/*
 * Holds the last selected key and time, the dedupe window, close and the component instance, and
 * passes them with each selected string to handleSelect.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

class HandleSelectRef(
    private val lastSelectKey: Ref.ObjectRef<String>,
    private val lastSelectAtMs: Ref.ObjectRef<Number>,
    private val selectDedupeMs: Number,
    private val close: KFunction<Unit>,
    private val instance: ComponentInternalInstance
) : (String) -> Unit {
    /**
     * The key and time sit in ObjectRef holders, so any value the helper stores there is still
     * present on the next call.
     */
    override fun invoke(p1: String) {
        GenPagesMessageComponentsMsgActionSheetMsgActionSheet.`setup$lambda$22$gen_handleSelect_fn`(lastSelectKey, lastSelectAtMs, selectDedupeMs, close, instance, p1)
    }
}
