/*
 * Wraps the inline math rendering check as a function object that forwards each markdown token
 * unchanged.
 */
package uni.UNI8BF05E4

import uts.sdk.modules.uniCmark.MarkdownToken

internal object SetupIsInlineMathRendered : Function1<MarkdownToken, Boolean> {

    override fun invoke(token: MarkdownToken): Boolean {
        return GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg.setupLambda26GenIsInlineMathRendered(token)
    }
}
