/*
 * Bundles the login-state and drawer refresh into a callable returning a promise. It keeps the
 * login ref, the token check, the ref-method caller and the drawer ref, and forwards all of them.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class GenPagesIndexIndexContentSetupRefreshLoginStateAndDrawer(
    internal val isLoggedIn: Ref<Boolean>,
    internal val hasToken: () -> UTSPromise<Boolean>,
    internal val callRefMethod: KFunction<Unit>,
    internal val drawerRef: Ref<Any?>
) : () -> UTSPromise<Unit> {
    /**
     * The promise from gen_refreshLoginStateAndDrawer_fn is returned as is, so callers can await
     * the whole refresh.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesIndexIndexContent.gen_refreshLoginStateAndDrawer_fn(isLoggedIn, hasToken, callRefMethod, drawerRef)
    }
}
