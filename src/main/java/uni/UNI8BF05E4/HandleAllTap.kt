/*
 * Holds an emitPick function reference and hands it to GenPagesMessageAtSelect.handleAllTap on
 * each call.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

class HandleAllTap(private val emitPick: KFunction<Unit>) : Function0<Unit> {
    override fun invoke() {
        GenPagesMessageAtSelect.handleAllTap(emitPick)
    }
}
