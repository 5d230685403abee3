/*
 * Wraps a page function as a no-argument callback; the captured refs and functions are passed
 * through on each call, so the callee sees their current values.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/** Opens the add drawer through the page's gen_openAddDrawer_fn. */
internal class OpenAddDrawerHandler(private val pageTapSwallowed: KFunction<Boolean>, private val addDrawerVisible: Ref<Boolean>, private val pageInstance: ComponentInternalInstance?, private val onAddDrawerRectsMeasured: KFunction<Unit>): Function0<Unit> {
    override fun invoke(): Unit {
        // pageInstance may be null and is passed on as is.
        return GenPagesMessageMessageContent.`setup$lambda$128$gen_openAddDrawer_fn`(this.pageTapSwallowed, this.addDrawerVisible, this.pageInstance, this.onAddDrawerRectsMeasured);
    }
}
