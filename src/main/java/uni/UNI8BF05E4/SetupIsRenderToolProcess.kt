/*
 * Binds a captured process data resolver into a predicate that forwards the resolver with each
 * value.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

/**
 * The value parameter is non-null, so callers cannot pass null here.
 */
internal class SetupIsRenderToolProcess(
    private val `$resolveProcessData`: KFunction<Any>
) : Function1<Any, Boolean> {

    override fun invoke(value: Any): Boolean {
        return GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg.setupLambda26GenIsRenderToolProcess(
            `$resolveProcessData`, value
        )
    }
}
