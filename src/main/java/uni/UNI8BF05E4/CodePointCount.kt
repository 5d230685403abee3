/*
 * Takes a string and returns the Number from codePointCount, which also receives the injected
 * cpLenAt function.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class CodePointCount(
	private val cpLenAt: KFunction<Number>
) : Function1<String, Number> {
	override fun invoke(s: String): Number {
		return GenPagesMessageChat.`setup$lambda$388$gen_codePointCount_fn`(cpLenAt, s)
	}
}
