/*
 * Summary of a finished run: success flag, timing, token counts, and optional output text, error
 * and per-component results.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

// 最终结果JSON类型
interface ConversationFinalResult {
    var success: Boolean
    var endTime: Number
    var startTime: Number
    var promptTokens: Number
    var completionTokens: Number
    var totalTokens: Number
    var outputText: String?
    var error: String?
    var componentExecuteResults: UTSArray<ExecuteResultInfo>?
}
