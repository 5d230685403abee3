/*
 * Exposes the row-click check as a no-argument Boolean function. It forwards the page tap-swallow
 * test, the swipe-click suppression boxes, the row-menu visibility Ref and the menu closer to
 * gen_rowClickIntercept_fn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref as KRef
import kotlin.reflect.KFunction

internal class RowClickIntercept (
    private val pageTapSwallowed: KFunction<Boolean>,
    private val suppressNextSwipeClick: KRef.BooleanRef,
    private val suppressSwipeClickUntil: KRef.ObjectRef<Number>,
    private val rowMenuVisible: Ref<Boolean>,
    private val closeRowMenu: KFunction<Unit>,
): Function0<Boolean> {
    /**
     * The Boolean that gen_rowClickIntercept_fn returns is handed back unchanged to the caller.
     */
    override fun invoke(): Boolean {
        return gen_rowClickIntercept_fn(this.pageTapSwallowed, this.suppressNextSwipeClick, this.suppressSwipeClickUntil, this.rowMenuVisible, this.closeRowMenu)
    }
}
