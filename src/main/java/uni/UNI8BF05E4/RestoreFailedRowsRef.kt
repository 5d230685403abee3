/*
 * Lets failed-row restoration be stored and later run as a plain Function0 with no arguments.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// Binds the captured page state to gen_restoreFailedRows_fn.
internal class RestoreFailedRowsRef (
  val convId: Ref<String>,
  val messages: Ref<UTSArray<GenPagesMessageChat.ImMsgRow>>,
  val failedPayloadToRow: KFunction<GenPagesMessageChat.ImMsgRow>,
  val findRowByClientMsgId: KFunction<GenPagesMessageChat.ImMsgRow>,
  ) : Function0<Unit> {
    override fun invoke() {
        // Passes the Ref holders, not their values, so the callee sees any changes made to them
        // after construction.
        return gen_restoreFailedRows_fn(convId, messages, failedPayloadToRow, findRowByClientMsgId);
    }
}
