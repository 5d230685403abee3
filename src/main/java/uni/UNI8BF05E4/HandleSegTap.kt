/*
 * A two-argument callable that forwards the tapped row and segment, after eleven captured
 * dependencies, to gen_handleSegTap_fn on each call.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/** _handleSegTap 消息段点击：转交 gen_handleSegTap_fn */
internal class HandleSegTap(
    private val rowPressFired: kotlin.jvm.internal.Ref.BooleanRef,
    private val pageTapSwallowed: KFunction<Boolean>,
    private val multiSwallow: KFunction<Boolean>,
    private val unescapeHtmlEntities: KFunction<String>,
    private val isDownloadOnlyAttachment: KFunction<Boolean>,
    private val handleBinaryUrlDownload: KFunction<Unit>,
    private val isMarkdownUrl: KFunction<Boolean>,
    private val convId: Ref<String>,
    private val isFileUrlByExt: KFunction<Boolean>,
    private val handleBubbleTap: KFunction<Unit>,
    private val t1: (String) -> String
): Function2<ImMsgRow, ImSeg, Unit> {
    override fun invoke(row: ImMsgRow, seg: ImSeg) {
        // rowPressFired is a mutable box shared with whoever built this object, so a change made
        // through it is seen by every holder; the five KFunction<Boolean> arguments share one
        // type, so swapping two of them would still compile.
        return gen_handleSegTap_fn(rowPressFired, pageTapSwallowed, multiSwallow, unescapeHtmlEntities, isDownloadOnlyAttachment, handleBinaryUrlDownload, isMarkdownUrl, convId, isFileUrlByExt, handleBubbleTap, t1, row, seg)
    }
}
