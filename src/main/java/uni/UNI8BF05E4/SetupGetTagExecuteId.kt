/*
 * Forwards any value, null included, to the component's tag execute id lookup.
 */
package uni.UNI8BF05E4

internal object SetupGetTagExecuteId : Function1<Any?, String> {

    override fun invoke(value: Any?): String {
        return GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg.setupLambda26GenGetTagExecuteId(value)
    }
}
