/*
 * Wraps four captured function references into a callable that takes an id string and a
 * string-to-string map, and returns the string array built by a static helper on
 * GenPagesMessageMessageContent.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GroupFallbackLines(private val squeezeName: KFunction<String>, private val lcpLen: KFunction<Number>, private val trimGroupTail: KFunction<String>, private val isAsciiWordOrNumber: KFunction<Boolean>): (String, Map<String, String>) -> UTSArray<String> {
    override fun invoke(id: String, names: Map<String, String>): UTSArray<String> {
        return GenPagesMessageMessageContent.setupLambda128GroupFallbackLines(this.squeezeName, this.lcpLen, this.trimGroupTail, this.isAsciiWordOrNumber, id, names);
    }
}
