/*
 * A no-argument callable that, on each call, forwards sixteen captured values, the reactive input,
 * draft and message state plus helper function references, to gen_handleSend_fn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/** _handleSend 发送：转交 gen_handleSend_fn */
internal class HandleSend(
    private val pageTapSwallowed: KFunction<Boolean>,
    private val convDisbanded: Ref<Boolean>,
    private val t1: (String) -> String,
    private val inputText: Ref<String>,
    private val stagedImages: Ref<UTSArray<StagedImage>>,
    private val convId: Ref<String>,
    private val editTarget: Ref<EditTargetInfo?>,
    private val submitEdit: KFunction<UTSPromise<Unit>>,
    private val dispatchStagedSend: KFunction<Boolean>,
    private val applyActiveMarks: KFunction<String>,
    private val scanMentions: KFunction<ImMentionScan>,
    private val applyRichToRow: KFunction<Unit>,
    private val applyQuoteToRow: KFunction<Unit>,
    private val messages: Ref<UTSArray<ImMsgRow>>,
    private val scrollToBottom: KFunction<Unit>,
    private val sendWithRow: KFunction<UTSPromise<Unit>>
): Function0<Unit> {
    override fun invoke() {
        // Arguments are positional: applyRichToRow, applyQuoteToRow and scrollToBottom share the
        // type KFunction<Unit>, and submitEdit and sendWithRow share KFunction<UTSPromise<Unit>>,
        // so reordering them compiles but routes each to the wrong parameter.
        return gen_handleSend_fn(pageTapSwallowed, convDisbanded, t1, inputText, stagedImages, convId, editTarget, submitEdit, dispatchStagedSend, applyActiveMarks, scanMentions, applyRichToRow, applyQuoteToRow, messages, scrollToBottom, sendWithRow)
    }
}
