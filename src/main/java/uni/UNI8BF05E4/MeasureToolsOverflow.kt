/*
 * Packages the tools-row overflow measurement as a Function1 callback. The captured refs and rpx
 * converter travel with it, so callers supply only the rpx value.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class MeasureToolsOverflow(private val pageInstance: ComponentInternalInstance, private val rpxToPx: KFunction<Number>, private val toolsOverflow: Ref<Boolean>, private val toolsRowWidthPx: Ref<Number>, private val homeToolsExpanded: Ref<Boolean>):
    Function1<Number, Unit> {
    override fun invoke(rpx: Number) {
        // The refs are passed by reference, so writes to toolsOverflow, toolsRowWidthPx or
        // homeToolsExpanded reach every other holder of them.
        GenPagesIndexIndexContent.`setup$lambda$83$gen_measureToolsOverflow_fn`(pageInstance, rpxToPx, toolsOverflow, toolsRowWidthPx, homeToolsExpanded, rpx);
    }
}
