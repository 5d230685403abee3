/*
 * Adapts a four-argument call into one static call on
 * GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg, passing the five captured values first and the
 * call's arguments after them.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

import uts.sdk.modules.uniCmark.MarkdownToken

class GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsgExternalSyntheticLambda19(
    val `f$0`: Any?,
    val `f$1`: KFunction<*>,
    val `f$2`: KFunction<*>,
    val `f$3`: KFunction<*>,
    val `f$4`: KFunction<*>
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any? {
        // A null or wrongly typed p1, p2 or p3 throws at the cast, since the target types are
        // non-null; p4 passes through unchecked.
        return GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg.r8LambdaFunction(
            `f$0`, `f$1`, `f$2`, `f$3`, `f$4`, p1 as MarkdownToken, p2 as Number, p3 as Number, p4
        )
    }
}
