/*
 * Forwards any value, null included, to the component's tag type lookup.
 */
package uni.UNI8BF05E4

internal object SetupGetTagType : Function1<Any?, String> {

    override fun invoke(value: Any?): String {
        return GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg.setupLambda26GenGetTagType(value)
    }
}
