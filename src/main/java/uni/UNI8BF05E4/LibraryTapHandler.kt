/*
 * No-argument callable for the library tap that forwards its captured refs, flag box and helpers
 * to a GenPagesMessageChat routine and hands back that routine's promise.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

internal class LibraryTapHandler(
  val convId: Ref<String>,
  val docsEnsuring: BooleanRef,
  val t1: (String) -> String,
  val convSpaceId: Ref<String>,
  val validDocsSpaceId: KFunction<Boolean>,
  val docsErrorText: KFunction<String>,
  val readString: KFunction<String>
) : () -> UTSPromise<Unit> {
  override fun invoke(): UTSPromise<Unit> {
    // The promise is returned as is, so callers can wait on it; docsEnsuring is a shared boolean
    // box that other holders see change.
    return GenPagesMessageChat.`setup$lambda$388$gen_handleLibraryTap_fn`(convId, docsEnsuring, t1, convSpaceId, validDocsSpaceId, docsErrorText, readString)
  }
}
