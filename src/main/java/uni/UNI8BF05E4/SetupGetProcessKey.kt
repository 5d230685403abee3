/*
 * Binds a captured tag execute id function into a two-argument key builder that forwards it with
 * both arguments.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

/**
 * The same captured function reference is passed on every call.
 */
internal class SetupGetProcessKey(
    private val `$getTagExecuteId`: KFunction<String>
) : Function2<Any?, Number, String> {

    override fun invoke(
        p1: Any?,
        p2: Number
    ): String {
        return GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg.setupLambda26GenGetProcessKey(
            `$getTagExecuteId`, p1, p2
        )
    }
}
