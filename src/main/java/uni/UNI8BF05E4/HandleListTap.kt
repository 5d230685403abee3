/*
 * Wraps the list-tap action as a (String) -> Unit object. Invoke passes the stored input text ref,
 * three function references and the tapped string to gen_handleListTap_fn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class HandleListTap(private val inputText: Ref<String>, private val olPrefixLen: KFunction<Number>, private val ulPrefixLen: KFunction<Number>, private val syncListKind: KFunction<Unit>): (String) -> Unit {
    override fun invoke(p0: String) {
        return GenPagesMessageChat.gen_handleListTap_fn(this.inputText, this.olPrefixLen, this.ulPrefixLen, this.syncListKind, p0)
    }
}
