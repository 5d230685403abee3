/*
 * Renders one chat message's body as a vertical list of blocks, one per entry in the
 * markdownElList prop, and picks each block's layout from its type: task cards, tool-call groups
 * and single tool calls, images, quotes, lists, headings, paragraphs with inline math, tables,
 * code and block math. Tool-call blocks carry only tag objects. The setup helpers look up each
 * tag's executeId in the processingList prop, pick the best-ranked matching record, flatten it
 * into one JSON shape and fill a missing name, type or status from the tag. A tool whose name
 * isOpenUiRenderToolName accepts also gets an artifact card, whose id comes from the tool result
 * or else from bodyText. Taps on images, block formulas and linked tokens open an image preview or
 * a web view page.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.previewImage as uni_previewImage
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.uniCmark.MarkdownToken

/**
 * Vue component whose six props are delegated to `$props`. Their types and defaults are declared
 * in the companion's props map: markdownElList is required, and the others fall back to an empty
 * list, an empty string or false.
 */
open class GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Parsed blocks in display order. Each item's type chooses the render branch, and its
     * datasList holds the token groups that branch draws.
     */
    open var markdownElList: UTSArray<UniAiMarkdownElItem> by `$props`
    /**
     * Records searched by executeId when a tool tag is resolved. The readers accept both
     * UTSJSONObject and ProcessingInfo entries, trying one shape after the other.
     */
    open var processingList: UTSArray<Any?> by `$props`
    open var conversationId: String by `$props`
    /**
     * Passed through unchanged to every uni-ai-text-md child.
     */
    open var isAppDetails: Boolean by `$props`
    /**
     * Read only by shouldAutoExpandToolGroup. When it is false, no tool group is asked to
     * auto-expand.
     */
    open var isCurrentStreaming: Boolean by `$props`
    /**
     * Full message text. It is read only when a render tool's own result gives no artifact info or
     * id, as the message-level fallback.
     */
    open var bodyText: String by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (props: GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg) -> Any? = fun(props: GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg): Any? {
            // getCurrentInstance is only meaningful while setup runs. If it returns null, the !!
            // throws instead of continuing.
            val instance = getCurrentInstance()!!
            val ctx = instance.proxy as GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg
            val renderCache = instance.renderCache
            // Builds the Vue key for a block from its type and uniqueId, falling back to its index
            // when the id is null or prints as empty. A paragraph with uniqueId 7 gets
            // "paragraph__7", and one without an id at index 2 gets "paragraph__i2". The extra "i"
            // keeps index keys apart from id keys made of the same digits.
            fun markdownItemKey(item: UniAiMarkdownElItem, index: Number): String {
                val uniqueId = item.uniqueId
                if (uniqueId != null && ("" + uniqueId).length > 0) {
                    return item.type + "__" + uniqueId
                }
                return item.type + "__i" + index.toString(10)
            }
            // The task card never receives null: when taskResultData is absent, a fresh empty JSON
            // object is passed instead.
            fun getTaskResultData(item: UniAiMarkdownElItem): Any {
                return if (item.taskResultData != null) {
                    item.taskResultData!!
                } else {
                    UTSJSONObject()
                }
            }
            // Returns the block's tag list, or a new empty array when it is absent. Callers can
            // then loop and test length without a null check.
            fun getCustomProcessList(item: UniAiMarkdownElItem): UTSArray<Any?> {
                return if (item.customProcessList != null) {
                    item.customProcessList!! as UTSArray<Any?>
                } else {
                    UTSArray<Any?>()
                }
            }
            // Returns the tag's executeId as text, or an empty string when the tag or the field is
            // missing. The tag must be a UTSJSONObject, or the cast throws. An empty result makes
            // resolveProcessData return the tag without searching processingList.
            fun getTagExecuteId(tag: Any?): String {
                if (tag == null) {
                    return ""
                }
                val resolved = (tag as UTSJSONObject).get("executeId")
                if (resolved != null && ("" + resolved.toString(10)).length > 0) {
                    return "" + resolved.toString(10)
                }
                return ""
            }
            // Reads one field from a tool result that may be a UTSJSONObject or an
            // ExecuteResultInfo. It tries a JSON lookup, then the typed object for the eleven
            // field names listed below, then a JSON lookup again for executeId and status only.
            // Each step swallows its own cast failure. The result is null when resultData is null
            // or no step yields a value.
            fun readResultField(resultData: Any?, field: String): Any? {
                if (resultData == null) {
                    return null
                }
                // A non-null JSON value returns at once. A null value falls through, so a typed
                // object can still answer.
                try {
                    var jsonValue = (resultData as UTSJSONObject).get(field)
                    if (jsonValue != null) {
                        return jsonValue
                    }
                }
                 catch (e: Throwable) {}
                try {
                    // Reached when the JSON lookup gave null or threw. A field name not in the
                    // list below skips to the last step.
                    val typedResult = resultData as ExecuteResultInfo
                    if (field == "data") {
                        return typedResult.data
                    }
                    if (field == "error") {
                        return typedResult.error
                    }
                    if (field == "id") {
                        return typedResult.id
                    }
                    if (field == "icon") {
                        return typedResult.icon
                    }
                    if (field == "input") {
                        return typedResult.input
                    }
                    if (field == "name") {
                        return typedResult.name
                    }
                    if (field == "startTime") {
                        return typedResult.startTime
                    }
                    if (field == "endTime") {
                        return typedResult.endTime
                    }
                    if (field == "success") {
                        return typedResult.success
                    }
                    if (field == "type") {
                        return typedResult.type
                    }
                    if (field == "kind") {
                        return typedResult.kind
                    }
                }
                 catch (e: Throwable) {}
                // Only executeId and status are retried here. Any other unmatched field ends with
                // null.
                try {
                    val typedJson = resultData as UTSJSONObject
                    if (field == "executeId" || field == "status") {
                        val jsonFallback = typedJson.get(field)
                        if (jsonFallback != null) {
                            return jsonFallback
                        }
                    }
                }
                 catch (e: Throwable) {}
                return null
            }
            // Reads a field from a processing record, JSON first and then ProcessingInfo. If the
            // record has no value, any field except result, cardBindConfig and targetId is
            // searched in the record's nested result through readResultField. Example: the record
            // {executeId: "e1", result: {name: "search"}} yields "search" for name, and null for
            // targetId.
            fun readProcessingField(pi: Any?, field: String): Any? {
                if (pi == null) {
                    return null
                }
                var tagField: Any? = null
                try {
                    tagField = (pi as UTSJSONObject).get(field)
                    if (tagField == null) {
                        tagField = null
                    }
                }
                 catch (e: Throwable) {}
                if (tagField == null) {
                    try {
                        val typedPi = pi as ProcessingInfo
                        if (field == "executeId") {
                            tagField = typedPi.executeId
                        } else if (field == "result") {
                            tagField = typedPi.result
                        } else if (field == "status") {
                            tagField = typedPi.status
                        } else if (field == "cardBindConfig") {
                            tagField = typedPi.cardBindConfig
                        } else if (field == "targetId") {
                            tagField = typedPi.targetId
                        } else if (field == "name") {
                            tagField = typedPi.name
                        } else if (field == "type") {
                            tagField = typedPi.type
                        }
                    }
                     catch (e: Throwable) {}
                }
                if (tagField != null) {
                    return tagField
                }
                // These three fields belong to the record itself, so they are never looked up
                // inside its result.
                if (field != "result" && field != "cardBindConfig" && field != "targetId") {
                    var pi2: Any? = null
                    // The typed read runs only when the JSON cast throws. A JSON record without a
                    // result therefore returns null here.
                    try {
                        pi2 = (pi as UTSJSONObject).get("result")
                    }
                     catch (e: Throwable) {
                        try {
                            pi2 = (pi as ProcessingInfo).result
                        }
                         catch (e: Throwable) {}
                    }
                    if (pi2 == null) {
                        return null
                    }
                    return readResultField(pi2, field)
                }
                return null
            }
            // Flattens any result shape into a new UTSJSONObject with the same eleven fields, each
            // null when absent, so the tool card reads one shape. A null input gives an object
            // whose fields are all null.
            fun normalizeExecuteResult(rawResult: Any?): UTSJSONObject {
                var result = UTSJSONObject()
                result.set("data", readResultField(rawResult, "data"))
                result.set("error", readResultField(rawResult, "error"))
                result.set("id", readResultField(rawResult, "id"))
                result.set("icon", readResultField(rawResult, "icon"))
                result.set("input", readResultField(rawResult, "input"))
                result.set("name", readResultField(rawResult, "name"))
                result.set("startTime", readResultField(rawResult, "startTime"))
                result.set("endTime", readResultField(rawResult, "endTime"))
                result.set("success", readResultField(rawResult, "success"))
                result.set("type", readResultField(rawResult, "type"))
                result.set("kind", readResultField(rawResult, "kind"))
                return result
            }
            // Builds the flat record shape. result is always normalized, so even a record without
            // one gets a result object with null fields. name, type and status may come from the
            // nested result, as readProcessingField allows.
            fun normalizeProcessingInfo(rawProcessing: Any?): UTSJSONObject {
                var result = UTSJSONObject()
                result.set("executeId", readProcessingField(rawProcessing, "executeId"))
                result.set("cardBindConfig", readProcessingField(rawProcessing, "cardBindConfig"))
                result.set("name", readProcessingField(rawProcessing, "name"))
                result.set("result", normalizeExecuteResult(readProcessingField(rawProcessing, "result")))
                result.set("status", readProcessingField(rawProcessing, "status"))
                result.set("targetId", readProcessingField(rawProcessing, "targetId"))
                result.set("type", readProcessingField(rawProcessing, "type"))
                return result
            }
            // Record executeId as text, or an empty string. This makes it comparable with
            // getTagExecuteId's output.
            fun getProcessingExecuteId(pi: Any?): String {
                var rawExecuteId = readProcessingField(pi, "executeId")
                if (rawExecuteId != null) {
                    return "" + rawExecuteId.toString(10)
                }
                return ""
            }
            // Reads only the tag's own type, without consulting processingList. The tag must be a
            // UTSJSONObject, as in getTagExecuteId.
            fun getTagType(tagData: Any?): String {
                if (tagData == null) {
                    return ""
                }
                var resolved = (tagData as UTSJSONObject).get("type")
                if (resolved != null) {
                    return "" + resolved.toString(10)
                }
                return ""
            }
            // Turns a tag into the data a tool card shows. With no executeId, or with no matching
            // record, it returns the tag itself, or an empty object for a null tag. Otherwise it
            // scores every record with the same executeId and keeps the lowest score. Because only
            // a strictly lower score replaces the current best, a tie keeps the earlier record.
            // The winner is normalized, and any gaps are filled from the tag.
            fun resolveProcessData(tagData: Any?): Any? {
                var targetExecuteId = getTagExecuteId(tagData)
                var targetType = (getTagType(tagData)).toLowerCase()
                // The tag JSON serves both as the early return value and as the source for filling
                // gaps in the winner.
                var fallbackTagJson = if (tagData != null) tagData as UTSJSONObject else UTSJSONObject()
                if (targetExecuteId.length == 0) {
                    return fallbackTagJson
                }
                val processingList = props.processingList
                var bestHit: Any? = null
                // No score can exceed 203 (200 plus 3), so the first matching record always beats
                // this starting rank.
                var bestRank: Number = 9999
                var i: Number = 0
                while (i < processingList.length) {
                    var pi = processingList[i]
                    // Records with another executeId are skipped. A record whose id cannot be read
                    // compares as empty, and the target is non-empty here, so it never matches.
                    if (getProcessingExecuteId(pi) != targetExecuteId) {
                        i++
                        continue
                    }
                    var piTypeRaw = readProcessingField(pi, "type")
                    var piStatusRaw = readProcessingField(pi, "status")
                    // Type is compared case-insensitively with the tag's type. Status is compared
                    // in its exact case.
                    var piType = (if (piTypeRaw != null) "" + piTypeRaw.toString(10) else "").toLowerCase()
                    var piStatus = if (piStatusRaw != null) "" + piStatusRaw.toString(10) else ""
                    // lower score wins: matching type first, events last; finished before failed before running
                    var score: Number = 100
                    // Worked example for a tag of type "tool": a record of type TOOL that is
                    // FINISHED scores 0+1=1. A record of type event that is still running scores
                    // 200+3=203. A record of type task that FAILED scores 100+2=102. The first
                    // record wins. An empty tag type never earns the 0.
                    if (targetType.length > 0 && piType == targetType) {
                        score = 0
                    } else if (piType == "event") {
                        score = 200
                    }
                    if (piStatus == "FINISHED") {
                        score += 1
                    } else if (piStatus == "FAILED") {
                        score += 2
                    } else {
                        score += 3
                    }
                    if (score < bestRank) {
                        bestRank = score
                        bestHit = pi
                    }
                    i++
                }
                if (bestHit == null) {
                    return fallbackTagJson
                }
                var normalized = normalizeProcessingInfo(bestHit)
                // A gap is filled only when the normalized value is null or prints as empty. A
                // value from the record always beats the tag's.
                if (normalized.get("name") == null || ("" + normalized.get("name").toString(10)).length == 0) {
                    var tagName = fallbackTagJson.get("name")
                    if (tagName != null) {
                        normalized.set("name", tagName)
                    }
                }
                if (normalized.get("type") == null || ("" + normalized.get("type").toString(10)).length == 0) {
                    var tagTypeVal = fallbackTagJson.get("type")
                    if (tagTypeVal != null) {
                        normalized.set("type", tagTypeVal)
                    }
                }
                if (normalized.get("status") == null || ("" + normalized.get("status").toString(10)).length == 0) {
                    var tagStatus = fallbackTagJson.get("status")
                    if (tagStatus != null) {
                        normalized.set("status", tagStatus)
                    }
                }
                return normalized
            }
            // A single-tool block uses only its first tag. An empty tag list yields an empty
            // object, and no lookup is made.
            fun resolveFirstProcessData(item: UniAiMarkdownElItem): Any? {
                var tags = getCustomProcessList(item)
                if (tags.length > 0) {
                    return resolveProcessData(tags[0])
                }
                return UTSJSONObject()
            }
            // Asks a group to start expanded only while this message is streaming and at least one
            // of its tools is still running. Tags that resolve to type Event or to a render tool
            // name are ignored, as are FINISHED and FAILED tools. Example: while streaming, tags
            // resolving to a FINISHED search and a RUNNING fetch return true. Once streaming
            // stops, the answer is false.
            fun shouldAutoExpandToolGroup(item: UniAiMarkdownElItem): Boolean {
                if (!props.isCurrentStreaming) {
                    return false
                }
                var customList = getCustomProcessList(item)
                var ci: Number = 0
                while (ci < customList.length) {
                    // resolveProcessData returns a UTSJSONObject on every path, so this cast
                    // holds. The tag itself must still be JSON.
                    var p = resolveProcessData(customList[ci]) as UTSJSONObject
                    var eventTypeRaw = p.get("type")
                    var eventType = if (eventTypeRaw != null) "" + eventTypeRaw.toString(10) else ""
                    var toolNameRaw = p.get("name")
                    var toolName = if (toolNameRaw != null) "" + toolNameRaw.toString(10) else ""
                    // This Event check is case-sensitive, unlike the lowercased type ranking in
                    // resolveProcessData.
                    if (eventType == "Event" || isOpenUiRenderToolName(toolName)) {
                        ci++
                        continue
                    }
                    var statusRaw = p.get("status")
                    var status = if (statusRaw != null) "" + statusRaw.toString(10) else ""
                    if (status == "FINISHED" || status == "FAILED") {
                        ci++
                        continue
                    }
                    // running tools
                    return true
                }
                return false
            }
            // Passes the whole message, bodyText plus the entire processingList, to
            // extractOpenUiArtifactFromMessage. It is used when a tool's own result yields no
            // artifact info.
            fun openuiMessageFallback(): OpenUiArtifactInfo? {
                return extractOpenUiArtifactFromMessage(props.bodyText, props.processingList)
            }
            // Artifact info for a single-tool block. It is null unless the first tag resolves to a
            // render tool name. The normalized result is tried first, then the message-level
            // fallback.
            fun openuiInfoOf(item: UniAiMarkdownElItem): OpenUiArtifactInfo? {
                var p = resolveFirstProcessData(item) as UTSJSONObject
                var toolName = "" + p.get("name").toString(10)
                if (!isOpenUiRenderToolName(toolName)) {
                    return null
                }
                var fromTagData = extractOpenUiArtifactInfo(p.get("result"), toolName)
                if (fromTagData != null) {
                    return fromTagData
                }
                return openuiMessageFallback()
            }
            // Decides whether a single-tool block also draws an artifact card below its tool card.
            fun isRenderToolItem(item: UniAiMarkdownElItem): Boolean {
                var p = resolveFirstProcessData(item) as UTSJSONObject
                return isOpenUiRenderToolName("" + p.get("name").toString(10))
            }
            // Render-tool test for one tag in a group. Each helper here resolves the tag again, so
            // rendering one group tag runs resolveProcessData several times.
            fun isRenderToolProcess(tagData: Any?): Boolean {
                var p = resolveProcessData(tagData) as UTSJSONObject
                return isOpenUiRenderToolName("" + p.get("name").toString(10))
            }
            // Group counterpart of openuiInfoOf. It works from one tag instead of a block's first
            // tag and uses the same result-then-message fallback.
            fun openuiInfoOfProcess(tagData: Any?): OpenUiArtifactInfo? {
                var p = resolveProcessData(tagData) as UTSJSONObject
                var toolName = "" + p.get("name").toString(10)
                if (!isOpenUiRenderToolName(toolName)) {
                    return null
                }
                var fromTagData = extractOpenUiArtifactInfo(p.get("result"), toolName)
                if (fromTagData != null) {
                    return fromTagData
                }
                return openuiMessageFallback()
            }
            // Artifact id for a group tag: the tool result's id when it is non-empty, otherwise an
            // id taken from bodyText by extractOpenUiArtifactIdFromText.
            fun openuiProcessId(tagData: Any?): String {
                var info = openuiInfoOfProcess(tagData)
                var id = if (info != null) info.artifactId else ""
                if (id.length > 0) {
                    return id
                }
                return extractOpenUiArtifactIdFromText(props.bodyText)
            }
            // Artifact title, or an empty string when the tag is not a render tool or no info was
            // found.
            fun openuiProcessTitle(tagData: Any?): String {
                var info = openuiInfoOfProcess(tagData)
                return if (info != null) info.title else ""
            }
            // Artifact mode from the same info, or an empty string when there is none.
            fun openuiProcessMode(tagData: Any?): String {
                var info = openuiInfoOfProcess(tagData)
                return if (info != null) info.mode else ""
            }
            // Single-tool counterpart of openuiProcessId, with the same bodyText fallback for an
            // empty id.
            fun openuiIdOf(item: UniAiMarkdownElItem): String {
                var info = openuiInfoOf(item)
                var id = if (info != null) info.artifactId else ""
                if (id.length > 0) {
                    return id
                }
                return extractOpenUiArtifactIdFromText(props.bodyText)
            }
            fun openuiTitleOf(item: UniAiMarkdownElItem): String {
                var info = openuiInfoOf(item)
                return if (info != null) info.title else ""
            }
            fun openuiModeOf(item: UniAiMarkdownElItem): String {
                var info = openuiInfoOf(item)
                return if (info != null) info.mode else ""
            }
            // Key for a tool card inside a group, built from executeId when present and from
            // position otherwise, for example "proc__e1" or "proc__i0". Keys stay distinct only
            // while the tags in one group have different executeIds.
            fun getProcessKey(tagData: Any?, index: Number): String {
                var executeId = getTagExecuteId(tagData)
                if (executeId.length > 0) {
                    return "proc__" + executeId
                }
                return "proc__i" + index.toString(10)
            }
            // An image block keeps its URL on the href of the first token in its first group. The
            // method returns that URL as text, or an empty string when the list, that group or the
            // href is missing.
            fun getMarkdownImageSrc(item: UniAiMarkdownElItem): String {
                var datasList = item.datasList
                if (datasList != null && !numberEquals(datasList.length, 0)) {
                    var firstGroup = datasList[0]
                    if (numberEquals(firstGroup.length, 0)) {
                        return ""
                    }
                    var href = firstGroup[0].href
                    if (href != null) {
                        return "" + href
                    }
                }
                return ""
            }
            // A math token counts as rendered once either its html or its href is non-empty.
            fun isInlineMathRendered(token: MarkdownToken): Boolean {
                var html = token.html ?: ""
                var href = token.href ?: ""
                return html.length > 0 || href.length > 0
            }
            // A list token is a line break when its className contains "linebreak" or its text is
            // exactly one newline. List rows skip such tokens entirely.
            fun isListLinebreakToken(token: MarkdownToken): Boolean {
                var markerClass = if (token.className != null) "" + token.className!! else ""
                if ((markerClass).indexOf("linebreak") >= 0) {
                    return true
                }
                var tokenText = if (token.text != null) "" + token.text!! else ""
                return tokenText == "\n"
            }
            fun resolveListTokenText(token: MarkdownToken): String {
                if (token.text != null) {
                    return "" + token.text!!
                }
                return ""
            }
            // Maps className to list style classes by substring; the first match wins, in the
            // order shown. A class holding both strong and em gets only the strong style. A null
            // class becomes "text", which matches none of the names, so it gets the plain class.
            // "list-item-index" is checked first because it also contains "em".
            fun listTokenClass(tokenClassName: String?): String {
                var cls = if (tokenClassName != null) "" + tokenClassName else "text"
                if ((cls).indexOf("list-item-index") >= 0) {
                    return "msg-root-list-text msg-root-list-bullet"
                }
                if ((cls).indexOf("strong") >= 0) {
                    return "msg-root-list-text msg-root-list-strong"
                }
                if ((cls).indexOf("em") >= 0) {
                    return "msg-root-list-text msg-root-list-em"
                }
                if ((cls).indexOf("del") >= 0) {
                    return "msg-root-list-text msg-root-list-del"
                }
                if ((cls).indexOf("code") >= 0) {
                    return "msg-root-list-text msg-root-list-code"
                }
                if ((cls).indexOf("link") >= 0) {
                    return "msg-root-list-text msg-root-list-link"
                }
                return "msg-root-list-text"
            }
            // Same substring mapping for paragraph tokens, without the bullet case.
            fun paragraphTokenClass(tokenClassName: String?): String {
                var cls = if (tokenClassName != null) "" + tokenClassName else "text"
                if ((cls).indexOf("strong") >= 0) {
                    return "msg-root-paragraph-text msg-root-paragraph-strong"
                }
                if ((cls).indexOf("em") >= 0) {
                    return "msg-root-paragraph-text msg-root-paragraph-em"
                }
                if ((cls).indexOf("del") >= 0) {
                    return "msg-root-paragraph-text msg-root-paragraph-del"
                }
                if ((cls).indexOf("code") >= 0) {
                    return "msg-root-paragraph-text msg-root-paragraph-code"
                }
                if ((cls).indexOf("link") >= 0) {
                    return "msg-root-paragraph-text msg-root-paragraph-link"
                }
                return "msg-root-paragraph-text"
            }
            // Decides whether a paragraph group is laid out token by token here instead of being
            // handed to uni-ai-text-md.
            fun hasMathToken(group: UTSArray<MarkdownToken>): Boolean {
                var ti: Number = 0
                while (ti < group.length) {
                    if (group[ti].type == "math") {
                        return true
                    }
                    ti++
                }
                return false
            }
            // Builds a key part from each math token's href and html lengths. For example,
            // formulas with lengths 10/0 and 0/250 give "10x0:0x250:", and a group without math
            // gives "0". Used in the paragraph's key, it makes the row re-mount when a formula's
            // rendered output appears or changes size.
            fun paragraphMathKey(group: UTSArray<MarkdownToken>): String {
                var key = ""
                var pi: Number = 0
                while (pi < group.length) {
                    var token = group[pi]
                    if (token.type == "math") {
                        key += (token.href ?: "").length + "x" + (token.html ?: "").length + ":"
                    }
                    pi++
                }
                if (key.length > 0) {
                    return key
                }
                return "0"
            }
            // In a mixed paragraph, such a token becomes a zero-height view of full width, which
            // forces the wrapping row onto a new line.
            fun isNewlineToken(token: MarkdownToken): Boolean {
                var tokenText = if (token.text != null) "" + token.text!! else ""
                return token.type != "math" && tokenText == "\n"
            }
            fun onListTokenClick(href: String?) {
                if (href == null || ("" + href).length == 0) {
                    return
                }
                var url = "" + href
                // indexOf is 0 only when the URL starts with the scheme, so an occurrence further
                // in the string does not block navigation.
                if (numberEquals(url.indexOf("conversation://"), 0)) {
                    return
                }
                uni_navigateTo(NavigateToOptions(url = "/subpackages/pages/webview/webview?url=" + encodeURIComponent(url), fail = { _: NavigateToFail -> }))
            }
            // Picks the heading size from the first depth-N found in className, checking 1 to 6 in
            // order. A null class, or one without any depth, falls back to depth 3. Example: "text
            // depth-2" gives "msg-root-heading-depth-2".
            fun headingTokenClass(tokenClassName: String?): String {
                var cls = if (tokenClassName != null) "" + tokenClassName else "text depth-3"
                var depth = "3"
                if ((cls).indexOf("depth-1") >= 0) {
                    depth = "1"
                } else if ((cls).indexOf("depth-2") >= 0) {
                    depth = "2"
                } else if ((cls).indexOf("depth-3") >= 0) {
                    depth = "3"
                } else if ((cls).indexOf("depth-4") >= 0) {
                    depth = "4"
                } else if ((cls).indexOf("depth-5") >= 0) {
                    depth = "5"
                } else if ((cls).indexOf("depth-6") >= 0) {
                    depth = "6"
                }
                return "msg-root-heading-depth-" + depth
            }
            // Walks three nested token levels under the table node and builds the same
            // length-based key as paragraphMathKey from every math cell. A missing token list at
            // any level counts as empty, and a table without math gives "0".
            fun tableMathKey(tableNode: MarkdownToken): String {
                var tableTokens = tableNode.tokens ?: UTSArray<MarkdownToken>()
                var key = ""
                var bi: Number = 0
                while (bi < tableTokens.length) {
                    var body = tableTokens[bi].tokens ?: UTSArray<MarkdownToken>()
                    var ri: Number = 0
                    while (ri < body.length) {
                        var cols = body[ri].tokens ?: UTSArray<MarkdownToken>()
                        var ci: Number = 0
                        while (ci < cols.length) {
                            var col = cols[ci]
                            if (col.type == "math") {
                                key += (col.href ?: "").length + "x" + (col.html ?: "").length + ":"
                            }
                            ci++
                        }
                        ri++
                    }
                    bi++
                }
                if (key.length > 0) {
                    return key
                }
                return "0"
            }
            // Opens the image previewer on the tapped image, with every markdown_image in the
            // message as the swipe list, in block order. It returns early when the tapped image
            // has no URL. If nothing was collected, the list holds just the current URL.
            fun previewMarkdownImage(item: UniAiMarkdownElItem) {
                var currentUrl = getMarkdownImageSrc(item)
                if (currentUrl.length == 0) {
                    return
                }
                var urls = UTSArray<String>()
                var elList = props.markdownElList
                var li: Number = 0
                while (li < elList.length) {
                    var el = elList[li]
                    if (el.type == "markdown_image") {
                        var src = getMarkdownImageSrc(el)
                        if (src.length > 0) {
                            urls.push(src)
                        }
                    }
                    li++
                }
                uni_previewImage(PreviewImageOptions(
                    current = currentUrl,
                    urls = if (urls.length > 0) urls else _uA(
                        currentUrl
                    )
                ));
            }
            // A tapped block formula previews its href as a single image. A formula without an
            // href does nothing.
            fun onBlockMathClick(href: String?) {
                var fallbackUrl = if (href != null) "" + href else ""
                if (fallbackUrl.length == 0) {
                    return
                }
                uni_previewImage(PreviewImageOptions(
                    current = fallbackUrl,
                    urls = _uA(
                        fallbackUrl
                    )
                ));
            }
            // Render function: one keyed fragment per block, with the branch chosen by item.type.
            // Each branch carries its own key, so a block that changes type gets a new subtree.
            return fun(): Any? {
                val _component_uni_ai_text_md = resolveEasyComponent("uni-ai-text-md", GenUniModulesUniAiXComponentsUniAiTextMdUniAiTextMdClass)
                val _component_katex_el = resolveEasyComponent("katex-el", GenUniModulesUniAiXComponentsKatexElKatexElClass)
                val _component_uni_ai_msg_table = resolveEasyComponent("uni-ai-msg-table", GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTableClass)
                val _component_uni_ai_msg_code = resolveEasyComponent("uni-ai-msg-code", GenUniModulesUniAiXComponentsUniAiMsgCodeUniAiMsgCodeClass)
                return _cE("view", _uM("class" to "msg-root-content"), _uA(_cE(Fragment, null, RenderHelpers.renderList(ctx.markdownElList, fun(item: UniAiMarkdownElItem, index: Number, __index: Number, _cached: Any?): Any {
                    // Task results get a card with never-null result data and the conversation id.
                    return _cE(Fragment, _uM("key" to markdownItemKey(item, index)), _uA(if (item.type == "task_result") {
                        _cV(unref(GenSubpackagesComponentsTaskResultTaskResultCardClass), _uM("key" to 0, "class" to "msg-root-process-box", "task-result-data" to getTaskResultData(item), "conversation-id" to ctx.conversationId), null, 8, _uA(
                            "task-result-data",
                            "conversation-id"
                        ))
                    } else if (item.type == "markdown_custom_process_group") {
                        // A tool group renders the group component with the raw tag list and the
                        // auto-expand flag, and one resolved tool card per tag in its default
                        // slot. After the group, outside it, it renders an artifact card for each
                        // tag that resolves to a render tool.
                        _cE(Fragment, _uM("key" to 1), _uA(_cV(unref(GenSubpackagesComponentsToolCallToolCallGroupClass), _uM("items" to getCustomProcessList(item), "auto-expanded" to shouldAutoExpandToolGroup(item), "class" to "msg-root-process-box"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(getCustomProcessList(item), fun(tag: Any?, i: Number, __index: Number, _cached: Any?): Any {
                                    // Each card receives resolved, normalized data rather than the
                                    // raw tag, so it reflects the best processingList record for
                                    // that executeId.
                                    return _cV(unref(GenSubpackagesComponentsToolCallToolCallCardClass), _uM("key" to getProcessKey(tag, i), "tool-call-data" to resolveProcessData(tag)), null, 8, _uA(
                                        "tool-call-data"
                                    ))
                                }), 128)
                            )
                        }
                        ), "_" to 2), 1032, _uA(
                            "items",
                            "auto-expanded"
                        )), _cE(Fragment, null, RenderHelpers.renderList(getCustomProcessList(item), fun(tag: Any?, i: Number, __index: Number, _cached: Any?): Any {
                            // Artifact cards reuse the process key with an "openui-grp-" prefix.
                            // Tags that are not render tools produce only a placeholder.
                            return _cE(Fragment, _uM("key" to ("openui-grp-" + getProcessKey(tag, i))), _uA(if (isTrue(isRenderToolProcess(tag))) {
                                _cV(unref(GenSubpackagesComponentsOpenuiCardOpenuiCardClass), _uM("key" to 0, "artifact-id" to openuiProcessId(tag), "title" to openuiProcessTitle(tag), "conversation-id" to ctx.conversationId), null, 8, _uA(
                                    "artifact-id",
                                    "title",
                                    "conversation-id"
                                ))
                            } else {
                                _cC("v-if", true)
                            }), 64)
                        }), 128)), 64)
                    } else if (item.type == "markdown_custom_process") {
                        // A single tool block shows a card for its first tag. An artifact card
                        // follows only when that tool is a render tool.
                        _cE("view", _uM("key" to 2, "class" to "msg-root-process-box"), _uA(_cV(unref(GenSubpackagesComponentsToolCallToolCallCardClass), _uM("tool-call-data" to resolveFirstProcessData(item)), null, 8, _uA(
                            "tool-call-data"
                        )), if (isTrue(isRenderToolItem(item))) {
                            _cV(unref(GenSubpackagesComponentsOpenuiCardOpenuiCardClass), _uM("key" to 0, "artifact-id" to openuiIdOf(item), "title" to openuiTitleOf(item), "conversation-id" to ctx.conversationId), null, 8, _uA(
                                "artifact-id",
                                "title",
                                "conversation-id"
                            ))
                        } else {
                            _cC("v-if", true)
                        }))
                    } else if (item.type == "markdown_image") {
                        // The image keeps the container width, and its height follows the image
                        // ratio. A tap opens the previewer over all message images.
                        _cE("view", _uM("key" to 3, "class" to "msg-root-markdown-image-box"), _uA(_cE("image", _uM("class" to "msg-root-markdown-image", "src" to getMarkdownImageSrc(item), "mode" to "widthFix", "onClick" to fun() {
                            previewMarkdownImage(item)
                        }), null, 8, _uA(
                            "src",
                            "onClick"
                        ))))
                    } else if (item.type == "block_quote") {
                        // Each token group of a quote goes to uni-ai-text-md with itemType
                        // block_quote, keyed by group index.
                        _cE("view", _uM("key" to 4, "class" to "msg-root-block-quote-box"), _uA(_cE(Fragment, null, RenderHelpers.renderList(item.datasList, fun(group: UTSArray<MarkdownToken>, gi: Number, __index: Number, _cached: Any?): Any {
                            return _cV(_component_uni_ai_text_md, _uM("key" to gi, "datas" to group, "itemType" to item.type, "is-app-details" to ctx.isAppDetails), null, 8, _uA(
                                "datas",
                                "itemType",
                                "is-app-details"
                            ))
                        }), 128)))
                    } else if (item.type == "list") {
                        // Lists are drawn token by token rather than through uni-ai-text-md. Each
                        // group becomes one wrapping row, keyed by block and row index, for
                        // example "list-3-0". Math tokens become inline formulas, line breaks are
                        // dropped, and other tokens become styled text that can be tapped.
                        _cE("view", _uM("key" to 5, "class" to "msg-root-list-box"), _uA(_cE(Fragment, null, RenderHelpers.renderList(item.datasList, fun(group: UTSArray<MarkdownToken>, ri: Number, __index: Number, _cached: Any?): Any {
                            return _cE("view", _uM("class" to "msg-root-list-row", "key" to ("list-" + index.toString(10) + "-" + ri.toString(10))), _uA(_cE(Fragment, null, RenderHelpers.renderList(group, fun(token: MarkdownToken, ti: Number, __index: Number, _cached: Any?): Any {
                                return _cE(Fragment, _uM("key" to ("lt-" + ti.toString(10))), _uA(if (token.type == "math") {
                                    // The formula key includes its href and html lengths, for
                                    // example "lm-2-0-180", so the formula re-mounts when its
                                    // rendered output changes size.
                                    _cV(_component_katex_el, _uM("class" to "msg-root-list-math", "html" to token.html, "href" to token.href, "width" to token.width, "height" to token.height, "inline" to true, "key" to ("lm-" + ti.toString(10) + "-" + (token.href ?: "").length + "-" + (token.html ?: "").length)), null, 8, _uA(
                                        "html",
                                        "href",
                                        "width",
                                        "height"
                                    ))
                                } else if (!isListLinebreakToken(token)) {
                                    _cE("text", _uM("key" to 1, "class" to _nC(listTokenClass(token.className)), "onClick" to fun() {
                                        onListTokenClick(token.href)
                                    }), _tD(resolveListTokenText(token)), 11, _uA(
                                        "onClick"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }), 64)
                            }), 128)))
                        }), 128)))
                    } else if (item.type == "heading") {
                        // Headings render each group as a wrapping row. Non-math tokens take their
                        // size from their own className through headingTokenClass, and heading
                        // text has no tap handler.
                        _cE(Fragment, _uM("key" to 6), RenderHelpers.renderList(item.datasList, fun(group: UTSArray<MarkdownToken>, ri: Number, __index: Number, _cached: Any?): Any {
                            return _cE("view", _uM("class" to "msg-root-heading-box", "key" to ("heading-" + index.toString(10) + "-" + ri.toString(10))), _uA(_cE(Fragment, null, RenderHelpers.renderList(group, fun(token: MarkdownToken, ti: Number, __index: Number, _cached: Any?): Any {
                                return _cE(Fragment, _uM("key" to ("ht-" + ti.toString(10))), _uA(if (token.type == "math") {
                                    _cV(_component_katex_el, _uM("class" to "msg-root-heading-math", "html" to token.html, "href" to token.href, "width" to token.width, "height" to token.height, "inline" to true, "key" to ("hm-" + ti.toString(10) + "-" + (token.href ?: "").length + "-" + (token.html ?: "").length)), null, 8, _uA(
                                        "html",
                                        "href",
                                        "width",
                                        "height"
                                    ))
                                } else {
                                    // A null token text prints as empty.
                                    _cE("text", _uM("key" to 1, "class" to _nC("msg-root-heading-text " + headingTokenClass(token.className))), _tD(token.text ?: ""), 3)
                                }), 64)
                            }), 128)))
                        }), 128)
                    } else if (item.type != "thematic_break") {
                        _cE(Fragment, _uM("key" to 7), RenderHelpers.renderList(item.datasList, fun(group: UTSArray<MarkdownToken>, gi: Number, __index: Number, _cached: Any?): Any {
                            // Types in this list draw one element per token of the group, chosen
                            // by block type.
                            return _cE(Fragment, _uM("key" to gi), _uA(if (isTrue(_uA("table", "code_block", "math", "block_quote").includes(item.type))) {
                                _cE(Fragment, _uM("key" to 0), RenderHelpers.renderList(group, fun(token: MarkdownToken, ti: Number, __index: Number, _cached: Any?): Any {
                                    return _cE(Fragment, _uM("key" to ti), _uA(if (item.type == "table") {
                                        // Keyed by the token's uniqueId, or its index, plus
                                        // tableMathKey, so the table re-mounts when a cell
                                        // formula's output changes size.
                                        _cV(_component_uni_ai_msg_table, _uM("class" to "msg-root-table-box", "table-node" to token, "key" to ("table-" + (token.uniqueId ?: ti) + "-" + tableMathKey(token))), null, 8, _uA(
                                            "table-node"
                                        ))
                                    } else if (item.type == "code_block") {
                                        // Missing code fields get defaults: no tokens, empty text,
                                        // language "text" and a size of zero.
                                        _cV(_component_uni_ai_msg_code, _uM("key" to 1, "class" to "msg-root-code-box", "codeTokens" to (token.codeTokens ?: UTSArray<UTSArray<MarkdownToken>>()), "codeText" to (token.text ?: ""), "language" to (token.lang ?: "text"), "href" to token.href, "width" to (token.width ?: 0), "height" to (token.height ?: 0)), null, 8, _uA(
                                            "codeTokens",
                                            "codeText",
                                            "language",
                                            "href",
                                            "width",
                                            "height"
                                        ))
                                    } else if (item.type == "math") {
                                        // Block formulas sit in a horizontal-only scroll view, so
                                        // a wide formula scrolls sideways. A tap previews the
                                        // formula's href.
                                        _cE("scroll-view", _uM("key" to 2, "class" to "msg-root-math-scroll", "scroll-x" to "true", "scroll-y" to "false", "show-scrollbar" to false, "onClick" to fun() {
                                            onBlockMathClick(token.href)
                                        }), _uA(_cE("view", _uM("class" to "msg-root-math-inner"), _uA(_cV(_component_katex_el, _uM("html" to token.html, "href" to token.href, "width" to token.width, "height" to token.height), null, 8, _uA(
                                            "html",
                                            "href",
                                            "width",
                                            "height"
                                        ))))), 8, _uA(
                                            "onClick"
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }), 64)
                                }), 128)
                            } else if (isTrue(item.type == "paragraph" && hasMathToken(group))) {
                                _cE("view", _uM("class" to "msg-root-paragraph-mixed-box", "key" to ("para-mixed-" + gi.toString(10) + "-" + paragraphMathKey(group))), _uA(_cE(Fragment, null, RenderHelpers.renderList(group, fun(token: MarkdownToken, ti: Number, __index: Number, _cached: Any?): Any {
                                    return _cE(Fragment, _uM("key" to ("pt-" + ti.toString(10))), _uA(if (token.type == "math") {
                                        _cV(_component_katex_el, _uM("class" to "msg-root-paragraph-math", "html" to token.html, "href" to token.href, "width" to token.width, "height" to token.height, "inline" to true, "key" to ("pm-" + ti.toString(10) + "-" + (token.href ?: "").length + "-" + (token.html ?: "").length)), null, 8, _uA(
                                            "html",
                                            "href",
                                            "width",
                                            "height"
                                        ))
                                    } else if (isTrue(isNewlineToken(token))) {
                                        // Zero-height full-width break, sized by
                                        // msg-root-paragraph-br, that starts a new line inside the
                                        // row.
                                        _cE("view", _uM("class" to "msg-root-paragraph-br", "key" to ("pbr-" + ti.toString(10))))
                                    } else {
                                        // Paragraph text shares the list tap handler, so a token
                                        // without an href ignores taps.
                                        _cE("text", _uM("key" to 2, "class" to _nC(paragraphTokenClass(token.className)), "onClick" to fun() {
                                            onListTokenClick(token.href)
                                        }), _tD(token.text ?: ""), 11, _uA(
                                            "onClick"
                                        ))
                                    }), 64)
                                }), 128)))
                            } else {
                                // Remaining groups, including paragraphs without math, go to
                                // uni-ai-text-md together with the block type.
                                _cV(_component_uni_ai_text_md, _uM("datas" to group, "itemType" to item.type, "is-app-details" to ctx.isAppDetails, "key" to item.uniqueId), null, 8, _uA(
                                    "datas",
                                    "itemType",
                                    "is-app-details"
                                ))
                            }), 64)
                        }), 128)
                    } else {
                        _cC("v-if", true)
                    }), 64)
                }), 128)))
            }
        }
        /**
         * Built on first access from styles0, and the result is kept for later reads.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so each read builds a new map. Only the lazy styles above holds on to one.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Two theme classes define light and dark variable sets. The msg-root classes
                // match the names produced by listTokenClass, paragraphTokenClass and
                // headingTokenClass, including heading depths 1 to 6.
                return _uM(
                    "ui-theme-light" to _pS(_uM("--bg-primary" to "#ffffff", "--bg-secondary" to "#f5f5f5", "--bg-tertiary" to "#efefef", "--text-primary" to "#333333", "--text-secondary" to "#666666", "--text-tertiary" to "#999999", "--text-disabled" to "#cccccc", "--border-primary" to "#dddddd", "--border-secondary" to "#eeeeee", "--border-color" to "#e0e0e0", "--accent-primary" to "#0066cc", "--accent-secondary" to "#4d94ff", "--accent-color" to "#007aff", "--error" to "#ff4d4f", "--warning" to "#faad14", "--success" to "#52c41a", "--shadow" to "rgba(0, 0, 0, 0.3)", "--shadow-color" to "rgba(0,0,0,0.1)")),
                    "ui-theme-dark" to _pS(_uM("--bg-primary" to "#25282c", "--bg-secondary" to "#29292d", "--bg-tertiary" to "#3c3c3c", "--text-primary" to "#ffffff", "--text-secondary" to "#e0e0e0", "--text-tertiary" to "#b0b0b0", "--text-disabled" to "#666666", "--border-primary" to "#4a4a4a", "--border-secondary" to "#555555", "--border-color" to "#404040", "--accent-primary" to "#4d94ff", "--accent-secondary" to "#6ba4ff", "--accent-color" to "#4a9eff", "--error" to "#ff7875", "--warning" to "#ffc53d", "--success" to "#73d13d", "--shadow" to "rgba(0, 0, 0, 0.3)", "--shadow-color" to "rgba(0,0,0,0.3)")),
                    "msg-root-content" to _pS(_uM("flexDirection" to "column", "flexWrap" to "nowrap", "width" to "100%")),
                    "msg-root-math-scroll" to _pS(_uM("width" to "100%", "flexDirection" to "row")),
                    "msg-root-math-inner" to _pS(_uM("flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")),
                    "msg-root-table-box" to _pS(_uM("width" to "100%")),
                    "msg-root-code-box" to _pS(_uM("width" to "100%")),
                    "msg-root-hr-box" to _pS(_uM("width" to "100%", "height" to "1rpx", "backgroundImage" to "none", "backgroundColor" to "#d9d9d9", "marginTop" to "20rpx", "marginRight" to 0, "marginBottom" to "20rpx", "marginLeft" to 0)),
                    "msg-root-process-box" to _pS(_uM("width" to "100%")),
                    "msg-root-block-quote-box" to _pS(_uM("width" to "100%", "paddingTop" to 0, "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx", "color" to "#6a737d", "borderLeftWidth" to "8rpx", "borderLeftStyle" to "solid", "borderLeftColor" to "#dfe2e5", "backgroundColor" to "rgba(0,0,0,0)", "marginTop" to 0, "marginRight" to 0, "marginBottom" to "32rpx", "marginLeft" to 0, "boxSizing" to "border-box")),
                    "msg-root-list-box" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "column")),
                    "msg-root-markdown-image-box" to _pS(_uM("width" to "100%")),
                    "msg-root-heading-box" to _pS(_uM("width" to "100%", "flexDirection" to "row", "flexWrap" to "wrap", "alignItems" to "center", "marginTop" to "20rpx", "marginRight" to 0, "marginBottom" to "8rpx", "marginLeft" to 0)),
                    "msg-root-heading-text" to _pS(_uM("fontWeight" to 600, "color" to "#404040", "flexShrink" to 0)),
                    "msg-root-heading-depth-1" to _pS(_uM("fontSize" to "40rpx", "lineHeight" to "60rpx")),
                    "msg-root-heading-depth-2" to _pS(_uM("fontSize" to "36rpx", "lineHeight" to "54rpx")),
                    "msg-root-heading-depth-3" to _pS(_uM("fontSize" to "32rpx", "lineHeight" to "48rpx")),
                    "msg-root-heading-depth-4" to _pS(_uM("fontSize" to "32rpx", "lineHeight" to "48rpx")),
                    "msg-root-heading-depth-5" to _pS(_uM("fontSize" to "32rpx", "lineHeight" to "48rpx")),
                    "msg-root-heading-depth-6" to _pS(_uM("fontSize" to "28rpx", "lineHeight" to "42rpx", "color" to "#999999")),
                    "msg-root-heading-math" to _pS(_uM("marginTop" to 0, "marginRight" to "2rpx", "marginBottom" to 0, "marginLeft" to "2rpx", "overflow" to "visible", "paddingRight" to "2rpx", "flexShrink" to 0)),
                    "msg-root-markdown-image" to _pS(_uM("width" to "100%", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx")),
                    "msg-root-list-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "alignItems" to "center", "width" to "100%", "marginTop" to "4rpx", "marginRight" to 0, "marginBottom" to "4rpx", "marginLeft" to 0)),
                    "msg-root-list-text" to _pS(_uM("fontSize" to "30rpx", "lineHeight" to "44rpx", "color" to "#404040", "flexShrink" to 0)),
                    "msg-root-list-bullet" to _pS(_uM("marginRight" to "8rpx", "color" to "#404040")),
                    "msg-root-list-strong" to _pS(_uM("fontWeight" to 600)),
                    "msg-root-list-em" to _pS(_uM("fontStyle" to "italic")),
                    "msg-root-list-del" to _pS(_uM("textDecorationLine" to "line-through", "color" to "#999999")),
                    "msg-root-list-code" to _pS(_uM("fontFamily" to "monospace", "backgroundColor" to "rgba(0,0,0,0.04)", "paddingTop" to 0, "paddingRight" to "6rpx", "paddingBottom" to 0, "paddingLeft" to "6rpx", "borderTopLeftRadius" to "4rpx", "borderTopRightRadius" to "4rpx", "borderBottomRightRadius" to "4rpx", "borderBottomLeftRadius" to "4rpx")),
                    "msg-root-list-link" to _pS(_uM("color" to "#5147ff")),
                    "msg-root-list-math" to _pS(_uM("marginTop" to 0, "marginRight" to "2rpx", "marginBottom" to 0, "marginLeft" to "2rpx", "overflow" to "visible", "paddingRight" to "2rpx", "flexShrink" to 0)),
                    "msg-root-paragraph-mixed-box" to _pS(_uM("width" to "100%", "marginTop" to "16rpx", "marginRight" to 0, "marginBottom" to "16rpx", "marginLeft" to 0, "display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "alignItems" to "center")),
                    "msg-root-paragraph-text" to _pS(_uM("fontFamily" to "sans-serif", "fontSize" to "32rpx", "fontWeight" to 400, "lineHeight" to "48rpx", "color" to "#404040")),
                    "msg-root-paragraph-strong" to _pS(_uM("fontWeight" to 600)),
                    "msg-root-paragraph-em" to _pS(_uM("fontStyle" to "italic")),
                    "msg-root-paragraph-del" to _pS(_uM("textDecorationLine" to "line-through", "color" to "#999999")),
                    "msg-root-paragraph-code" to _pS(_uM("fontFamily" to "monospace", "backgroundColor" to "rgba(0,0,0,0.04)", "paddingTop" to 0, "paddingRight" to "6rpx", "paddingBottom" to 0, "paddingLeft" to "6rpx", "borderTopLeftRadius" to "4rpx", "borderTopRightRadius" to "4rpx", "borderBottomRightRadius" to "4rpx", "borderBottomLeftRadius" to "4rpx")),
                    "msg-root-paragraph-link" to _pS(_uM("color" to "#5147ff")),
                    "msg-root-paragraph-math" to _pS(_uM("marginTop" to 0, "marginRight" to "2rpx", "marginBottom" to 0, "marginLeft" to "2rpx", "overflow" to "visible", "paddingRight" to "2rpx", "flexShrink" to 0)),
                    "msg-root-paragraph-br" to _pS(_uM("flexBasis" to "100%", "width" to "100%", "height" to 0))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Only markdownElList is required. Array defaults are factory functions, so each instance
         * gets its own empty array instead of a shared one.
         */
        var props = _nP(_uM("markdownElList" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<UniAiMarkdownElItem> {
            return UTSArray<UniAiMarkdownElItem>()
        }
        ), "processingList" to _uM("type" to "Array", "required" to false, "default" to fun(): UTSArray<Any?> {
            return UTSArray<Any?>()
        }
        ), "conversationId" to _uM("type" to "String", "required" to false, "default" to ""), "isAppDetails" to _uM("type" to "Boolean", "required" to false, "default" to false), "isCurrentStreaming" to _uM("type" to "Boolean", "required" to false, "default" to false), "bodyText" to _uM("type" to "String", "required" to false, "default" to "")))
        /**
         * Lists all six prop names, matching the props map and the delegated fields above. Keep
         * the three in step when a prop is added.
         */
        var propsNeedCastKeys = _uA("markdownElList", "processingList", "conversationId", "isAppDetails", "isCurrentStreaming", "bodyText")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
