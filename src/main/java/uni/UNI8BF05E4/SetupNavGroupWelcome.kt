/*
 * Binds the pageTapSwallowed check and the conversation id and title refs into a one-argument
 * callable that forwards each string to setupGenNavGroupWelcomeFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class SetupNavGroupWelcome(private val `$pageTapSwallowed`: KFunction<Boolean>, private val `$convId`: Ref<String>, private val `$titleName`: Ref<String>): Function1<String, Unit> {
    override fun invoke(p: String): Unit {
        return GenPagesMessageChat.setupGenNavGroupWelcomeFn(`$pageTapSwallowed`, `$convId`, `$titleName`, p)
    }
}
