/*
 * Wraps the revoke action as a function object: the constructor captures the convId and messages
 * refs, three function references and t, and each call hands all of them, with row m, to
 * gen_handleActionRevoke_fn and returns that promise unchanged.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class HandleActionRevoke(
      private val convId: Ref<String>,
      private val isChatCurrent: KFunction<Boolean>,
      private val readMsgRow: KFunction<ImMsgRow>,
      private val messages: Ref<UTSArray<ImMsgRow>>,
      private val loadPinnedIds: KFunction<UTSPromise<Unit>>,
      private val t: (key: String) -> String
    ):
    (
         m: ImMsgRow
    ) -> UTSPromise<Unit> {
    override fun invoke(
         m: ImMsgRow
    ): UTSPromise<Unit> {
        // The Refs are passed as objects rather than their values, so the callee sees what convId
        // and messages hold at call time, not at construction.
        return gen_handleActionRevoke_fn(
          convId,
          isChatCurrent,
          readMsgRow,
          messages,
          loadPinnedIds,
          t,
         m
        )
    }
}
