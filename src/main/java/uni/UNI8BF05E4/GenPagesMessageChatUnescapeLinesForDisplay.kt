/*
 * Exposes gen_unescapeLinesForDisplay_fn as a function value over rich-line arrays that returns
 * Unit.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

val unescapeLinesForDisplay = fun(lines: UTSArray<GenPagesMessageChat.ImRichLine>) {
    GenPagesMessageChat.gen_unescapeLinesForDisplay_fn(lines)
}
