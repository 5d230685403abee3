/*
 * Wraps the task result data lookup as a function object that forwards each item unchanged.
 */
package uni.UNI8BF05E4

internal object SetupGetTaskResultData : Function1<UniAiMarkdownElItem, Any?> {

    override fun invoke(token: UniAiMarkdownElItem): Any? {
        return GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg.setupLambda26GenGetTaskResultData(token)
    }
}
