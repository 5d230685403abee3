/*
 * Touch-cancel handler for the edge-swipe gesture. This Function0 hands the drawer ref and the
 * gesture-reset function to the shared cancel routine.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class OnEdgeSwipeTouchCancel(private val drawerRef: Ref<Any?>, private val resetEdgeSwipeGesture: KFunction<Unit>):
    Function0<Unit> {
    override fun invoke() {
        GenPagesIndexIndexContent.`setup$lambda$83$gen_onEdgeSwipeTouchCancel_fn`(drawerRef, resetEdgeSwipeGesture);
    }
}
