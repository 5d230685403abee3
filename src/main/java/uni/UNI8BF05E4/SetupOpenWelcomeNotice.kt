/*
 * No-argument callable that passes the captured navGroupWelcome function to
 * setupGenOpenWelcomeNoticeFn.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class SetupOpenWelcomeNotice(private val `$navGroupWelcome`: KFunction<Unit>): Function0<Unit> {
    override fun invoke(): Unit {
        return GenPagesMessageChat.setupGenOpenWelcomeNoticeFn(`$navGroupWelcome`)
    }
}
