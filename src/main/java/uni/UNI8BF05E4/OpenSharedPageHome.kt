/*
 * Passes two captured callables, the index-text producer and the app-page opener, to the shared
 * function and returns its promise. Neither callable is invoked here.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class OpenSharedPageHome(private val pageHomeIndexText: KFunction<String>, private val openAppPageHome: KFunction<UTSPromise<Unit>>): Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return GenComponentsConversationInputConversationInput.gen_openSharedPageHome_fn(this.pageHomeIndexText, this.openAppPageHome)
    }
}
