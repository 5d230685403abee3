/*
 * Wraps gen_resolveConvRowsIcons_fn for conversation rows, binding the single-URL icon resolver at
 * construction so callers supply only the rows.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class ResolveConvRowsIcons (
    private val resolveIconInto: KFunction<Unit>,
): Function1<UTSArray<GenPagesMessageMessageContent.ImConvRow>, Unit> {
    override fun invoke(rows: UTSArray<GenPagesMessageMessageContent.ImConvRow>) {
        gen_resolveConvRowsIcons_fn(this.resolveIconInto, rows)
    }
}
