/*
 * Wraps a close function reference as a no-argument callback for the component's search routine.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class HandleSearch(
    private val close: KFunction<Unit>
) : Function0<Unit> {
    override fun invoke(): Unit {
        return GenComponentsProjectTaskDrawerProjectTaskDrawer.`gen_handleSearch_fn`(this.close)
    }
}
