/*
 * Wraps the page's send-time formatter as a Function1, forwarding the seconds value together with
 * the held pad2 function.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

class FormatSendTimeFn(private val pad2: KFunction<String>) : Function1<Number, String> {
    override fun invoke(seconds: Number): String {
        return GenPagesMessageQuoteDetail.genFormatSendTimeFn(pad2, seconds)
    }
}
