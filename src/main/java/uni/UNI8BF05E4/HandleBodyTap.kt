/*
 * Wraps body taps in a no-argument callable. It passes the pageTapSwallowed check, the expanded
 * ref and the two closing function references to gen_handleBodyTap_fn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.Unit
import kotlin.reflect.KFunction

class HandleBodyTap(private val pageTapSwallowed: KFunction<Boolean>, private val expanded: Ref<Boolean>, private val closeExpandSheet: KFunction<Unit>, private val dismissInputLift: KFunction<Unit>): Function0<Unit> {
    override operator fun invoke() {
        return gen_handleBodyTap_fn(pageTapSwallowed, expanded, closeExpandSheet, dismissInputLift);
    }
}
