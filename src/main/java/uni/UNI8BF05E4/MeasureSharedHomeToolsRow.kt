/*
 * Packages the home-layout flag, component instance, rpx-to-px converter and row-width ref into a
 * one-argument callable, so a caller supplies only a delay in milliseconds.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class MeasureSharedHomeToolsRow(private val usesHomeLayout: ComputedRef<Boolean>, private val componentInstance: ComponentInternalInstance, private val sharedHomeToolsRpxToPx: KFunction<Number>, private val sharedHomeToolsRowWidthPx: Ref<Number>): Function1<Number, Unit> {
    override fun invoke(delayMs: Number) {
        // The captured values go to the shared function in constructor order, with delayMs
        // appended last.
        return GenComponentsConversationInputConversationInput.gen_measureSharedHomeToolsRow_fn(this.usesHomeLayout, this.componentInstance, this.sharedHomeToolsRpxToPx, this.sharedHomeToolsRowWidthPx, delayMs)
    }
}
