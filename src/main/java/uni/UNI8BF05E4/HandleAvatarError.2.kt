/*
 * Forwards row with isMine and the myAvatarFailed and avatarResolveTick refs to
 * gen_handleAvatarError_fn; the refs are passed whole, so any value the callee sets is seen by
 * every holder of those same Ref objects.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class HandleAvatarError(
      private val isMine: KFunction<Boolean>,
      private val myAvatarFailed: Ref<Boolean>,
      private val avatarResolveTick: Ref<Number>
    ):
    (
         row: ImMsgRow
    ) -> Unit {
    override fun invoke(
         row: ImMsgRow
    ): Unit {
        return gen_handleAvatarError_fn(
          isMine,
          myAvatarFailed,
          avatarResolveTick,
         row
        )
    }
}
