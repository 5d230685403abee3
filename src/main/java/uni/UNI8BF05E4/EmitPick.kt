/*
 * Forwards a list of ids to GenPagesMessageAtSelect.emitPick and returns nothing.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

class EmitPick : Function1<UTSArray<String>, Unit> {
    override fun invoke(ids: UTSArray<String>) {
        GenPagesMessageAtSelect.emitPick(ids)
    }
}
