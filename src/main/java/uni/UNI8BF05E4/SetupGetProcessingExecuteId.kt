/*
 * Binds a captured field reader function into a one-argument function that forwards it together
 * with each value.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

/**
 * The reader is fixed at construction and reused for every call.
 */
internal class SetupGetProcessingExecuteId(
    private val `$readProcessingField`: KFunction<*>
) : Function1<Any?, String> {

    override fun invoke(value: Any?): String {
        return GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg.setupLambda26GenGetProcessingExecuteId(
            `$readProcessingField`, value
        )
    }
}
