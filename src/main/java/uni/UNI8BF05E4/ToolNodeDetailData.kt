/*
 * Collects the details of one tool node, with a non-null default on every field so a fresh
 * instance can be read without null checks. Flags start false, most strings start empty, counts
 * start at zero and lists start empty.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

open class ToolNodeDetailData {
    open var failed: Boolean = false
    open var isCreate: Boolean = false
    open var running: Boolean = false
    /**
     * kind defaults to "generic" rather than to an empty string.
     */
    open var kind: String = "generic"
    open var command: String = ""
    open var description: String = ""
    open var filePath: String = ""
    /**
     * lineStart and lineEnd start at -1, so an unset value differs from 0.
     */
    open var lineStart: Number = -1
    open var lineEnd: Number = -1
    open var query: String = ""
    open var url: String = ""
    open var resultTitle: String = ""
    open var resultSummary: String = ""
    open var skillContent: String = ""
    /**
     * exitCode starts at -9999, so the default differs from an exit code of 0.
     */
    open var exitCode: Number = -9999
    open var additions: Number = 0
    open var deletions: Number = 0
    open var output: String = ""
    open var inputText: String = ""
    open var steps: UTSArray<ToolDetailStep> = UTSArray()
    open var diffs: UTSArray<NormalizedFileDiffItem> = UTSArray()
}
