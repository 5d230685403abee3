/*
 * Captures the string function t and forwards it with each url, returning the promise from the
 * shared page-opening function.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise

internal class OpenAppPageHome(private val t: Function1<String, String>): Function1<String, UTSPromise<Unit>> {
    override fun invoke(url: String): UTSPromise<Unit> {
        return GenComponentsConversationInputConversationInput.gen_openAppPageHome_fn(this.t, url)
    }
}
