/*
 * Turns the measure function into a one-argument callback that forwards it, with the given delay,
 * to the drawer's scheduling handler.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class SetupScheduleMeasureStickyAnchors(
    private val measureStickyAnchors: KFunction<Unit>
) : (Number) -> Unit {
    override fun invoke(delay: Number) {
        return GenComponentsProjectTaskDrawerProjectTaskDrawer.setupLambda86GenScheduleMeasureStickyAnchorsFn(this.measureStickyAnchors, delay)
    }
}
