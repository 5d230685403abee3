/*
 * Wraps the math token check over a whole token array as a function object returning its Boolean
 * answer.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

import uts.sdk.modules.uniCmark.MarkdownToken

internal object SetupHasMathToken : Function1<UTSArray<MarkdownToken>, Boolean> {

    override fun invoke(tokens: UTSArray<MarkdownToken>): Boolean {
        return GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg.setupLambda26GenHasMathToken(tokens)
    }
}
