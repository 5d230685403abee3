/*
 * Wraps gen_resolveContactRowsIcons_fn for contact rows, binding the single-URL icon resolver at
 * construction so callers supply only the rows.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class ResolveContactRowsIcons (
    private val resolveIconInto: KFunction<Unit>,
): Function1<UTSArray<GenPagesMessageMessageContent.ImContactRow>, Unit> {
    override fun invoke(rows: UTSArray<GenPagesMessageMessageContent.ImContactRow>) {
        gen_resolveContactRowsIcons_fn(this.resolveIconInto, rows)
    }
}
