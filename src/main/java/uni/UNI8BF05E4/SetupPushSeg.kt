/*
 * Stateless singleton adapter: all callers share one instance that adds nothing to the call.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

object SetupPushSeg : Function8<UTSArray<GenPagesMessageChat.ImSeg>, String, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Unit> {
    /**
     * Flags pass positionally as bold, italic, underline, code, strike, spoiler; swapping two
     * silently changes the meaning.
     */
    override fun invoke(segs: UTSArray<GenPagesMessageChat.ImSeg>, text: String, bold: Boolean, italic: Boolean, underline: Boolean, code: Boolean, strike: Boolean, spoiler: Boolean) {
      GenPagesMessageChat.setupLambda388GenPushSegFn(segs, text, bold, italic, underline, code, strike, spoiler)
    }
}
