/*
 * A zero-argument callable that forwards the login flag, callRefMethod and the nullable drawerRef
 * to gen_handleDrawerOpen_fn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class HandleDrawerOpenFunction(
    private val isLoggedIn: Ref<Boolean>,
    private val callRefMethod: KFunction<Unit>,
    private val drawerRef: Ref<Any?>
) : () -> Unit {
    override fun invoke() {
        return gen_handleDrawerOpen_fn(isLoggedIn, callRefMethod, drawerRef)
    }
}
