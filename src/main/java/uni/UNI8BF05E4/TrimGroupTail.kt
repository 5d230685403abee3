/*
 * Callback that passes a name, together with the suffix list captured at construction, to
 * trimGroupTailFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

internal class TrimGroupTail(
    private val groupTailSuffixes: UTSArray<String>
) : (String) -> String {
    override fun invoke(n: String): String {
        return GenPagesMessageMessageContent.trimGroupTailFn(this.groupTailSuffixes, n)
    }
}
