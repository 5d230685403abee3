/*
 * Builds a text-limiting function that forwards to GenPagesMessageChat along with the two captured
 * code-point helpers.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

fun truncateCodePoints(codePointCount: KFunction<Number>, cpLenAt: KFunction<Number>): (text: String, limit: Number) -> String {
    return fun(text: String, limit: Number): String {
        return GenPagesMessageChat.gen_truncateCodePoints_fn(codePointCount, cpLenAt, text, limit)
    }
}
