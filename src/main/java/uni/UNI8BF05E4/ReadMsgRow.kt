/*
 * Function object that turns one JSON object into a chat message row. It holds ten captured
 * references, eight functions and two maps, and forwards them with the JSON to the chat page's row
 * helper. The wrapper has no state of its own beyond these references.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

// 聊天页 readMsgRow 辅助函数的可调用包装（捕获行解析所需的依赖）
internal class ReadMsgRow(
    private val readString: KFunction<String>,
    private val readNumber: KFunction<Number>,
    private val readBool: KFunction<Boolean>,
    private val parseReactions: KFunction<UTSArray<GenPagesMessageChat.ImReaction>>,
    private val applyRichToRow: KFunction<Unit>,
    private val applyAgentStatusToRow: KFunction<Unit>,
    private val chatAsrTextCache: Map<String, String>,
    private val chatAsrHidden: Map<String, Boolean>,
    private val mergePreviewTextOf: KFunction<String>,
    private val isImageAtt: KFunction<Boolean>
): (UTSJSONObject) -> GenPagesMessageChat.ImMsgRow {
    /**
     * The two ASR maps are stored as passed, not copied, so entries added to them elsewhere after
     * construction are seen by later calls. The arguments must stay in the helper's parameter
     * order, with the JSON object last.
     */
    override operator fun invoke(json: UTSJSONObject): GenPagesMessageChat.ImMsgRow {
        return GenPagesMessageChat.`setup$lambda$388$gen_readMsgRow_fn`(readString, readNumber, readBool,
            parseReactions, applyRichToRow, applyAgentStatusToRow, chatAsrTextCache, chatAsrHidden,
            mergePreviewTextOf, isImageAtt, json)
    }
}
