/*
 * Callable for tapping a message attachment; unlike the row handlers it takes an ImMsgAtt and
 * forwards it, with nine captured values, to a GenPagesMessageChat routine.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.Unit
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

internal class LinkAttTapHandler(
  val rowPressFired: BooleanRef,
  val pageTapSwallowed: KFunction<Boolean>,
  val multiSwallow: KFunction<Boolean>,
  val isMarkdownUrl: KFunction<Boolean>,
  val convId: Ref<String>,
  val isFileUrlByExt: KFunction<Boolean>,
  val handleBinaryUrlDownload: KFunction<Unit>,
  val isDownloadOnlyAttachment: KFunction<Boolean>,
  val t1: (String) -> String
) : (GenPagesMessageChat.ImMsgAtt) -> Unit {
  override fun invoke(att: GenPagesMessageChat.ImMsgAtt) {
    // rowPressFired is a shared boolean box and convId a Vue ref, so changes to either made during
    // this call remain visible elsewhere.
    GenPagesMessageChat.`setup$lambda$388$gen_handleLinkAttTap_fn`(
      rowPressFired,
      pageTapSwallowed,
      multiSwallow,
      isMarkdownUrl,
      convId,
      isFileUrlByExt,
      handleBinaryUrlDownload,
      isDownloadOnlyAttachment,
      t1,
      att
    )
  }
}
