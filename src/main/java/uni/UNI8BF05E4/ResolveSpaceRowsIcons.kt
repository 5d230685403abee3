/*
 * Wraps gen_resolveSpaceRowsIcons_fn for space rows, binding the single-URL icon resolver at
 * construction so callers supply only the rows.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class ResolveSpaceRowsIcons (
    private val resolveIconInto: KFunction<Unit>,
): Function1<UTSArray<GenPagesMessageMessageContent.ImSpaceRow>, Unit> {
    override fun invoke(rows: UTSArray<GenPagesMessageMessageContent.ImSpaceRow>) {
        gen_resolveSpaceRowsIcons_fn(this.resolveIconInto, rows)
    }
}
