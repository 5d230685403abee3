/*
 * A one-argument callable that forwards the tapped row with the tap-swallow check and the row
 * resend reference to gen_handleSendFailTap_fn.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

/** _handleSendFailTap 发送失败点击：转交 gen_handleSendFailTap_fn */
internal class HandleSendFailTap(
    private val pageTapSwallowed: KFunction<Boolean>,
    private val retrySendRow: KFunction<Unit>
): Function1<ImMsgRow, Unit> {
    override fun invoke(row: ImMsgRow) {
        return gen_handleSendFailTap_fn(pageTapSwallowed, retrySendRow, row)
    }
}
