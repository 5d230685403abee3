/*
 * Wraps the list line break check as a function object that forwards each markdown token
 * unchanged.
 */
package uni.UNI8BF05E4

import uts.sdk.modules.uniCmark.MarkdownToken

internal object SetupIsListLinebreakToken : Function1<MarkdownToken, Boolean> {

    override fun invoke(token: MarkdownToken): Boolean {
        return GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg.setupLambda26GenIsListLinebreakToken(token)
    }
}
