/*
 * Forwards a possibly null heading text to the component's heading class lookup, which returns a
 * non-null String.
 */
package uni.UNI8BF05E4

internal object SetupHeadingTokenClass : Function1<String?, String> {

    override fun invoke(text: String?): String {
        return GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg.setupLambda26GenHeadingTokenClass(text)
    }
}
