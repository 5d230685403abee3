package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uts.*
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.Set
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console

open class GenSubpackagesComponentsAiMsgAiMsg : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    open var msg: Any? by `$props`
    open var messageId: String by `$props`
    open var messageStatus: Any? by `$props`
    open var processingList: UTSArray<Any> by `$props`
    open var initialMarkdownElList: UTSArray<Any> by `$props`
    open var conversationId: String by `$props`
    open var messageTime: String by `$props`
    open var bodyText: String by `$props`
    open var thinkText: String by `$props`
    open var finalResult: Any? by `$props`
    open var userMessageTime: String by `$props`
    open var speakableText: String by `$props`
    open var isConversationActive: Boolean? by `$props`
    open var taskStatus: Any? by `$props`
    open var isLastMsg: Boolean? by `$props`
    open var showToolBar: Boolean by `$props`
    open var isAppDetails: Boolean by `$props`
    open var enableVoice: Boolean by `$props`
    open var deferParse: Boolean by `$props`
    open var deferKey: String by `$props`

    /**
     * content holds trimmed text for narration and openui rows and is empty for the rest.
     */
    open class TraceRenderItem {
        open var item: TraceItem = TraceItem()
        open var content: String = ""
    }
    companion object {
        var setup = fun(props: GenSubpackagesComponentsAiMsgAiMsg, ctx: SetupContext): Any? {
            val expose = ctx.expose
            val currentInstance = getCurrentInstance()!!
            val _this = currentInstance.proxy as GenSubpackagesComponentsAiMsgAiMsg
            val _cache = currentInstance.renderCache
            val i18nComposable = useI18n()
            val t = i18nComposable.t
            val tt = fun(key: String): String {
                return t(key, emptyI18nParams(), "")
            }
            // Deep copy through JSON so the local message never aliases the prop object.
            fun cloneMsgItem(src: Any): MsgItem {
                // A null parse result becomes an empty MsgItem, never null.
                val cloned = JSON.parse<MsgItem>(JSON.stringify(src))
                return if (cloned != null) cloned else MsgItem()
            }
            // Only body, state, processingList and thinkContent are copied. A key that is missing
            // or null leaves the field unchanged, so a patch can set body to "" but never back to
            // null. A patch that does not serialize to an object is ignored.
            fun applyMsgPatch(item: MsgItem, patch: Any) {
                val raw = JSON.parseObject(JSON.stringify(patch))
                if (raw == null) {
                    return
                }
                val body = raw.getString("body")
                if (body != null) {
                    item.body = body
                }
                val state = raw.getNumber("state")
                if (state != null) {
                    item.state = state
                }
                val incomingList = raw.getArray("processingList")
                if (incomingList != null) {
                    item.processingList = incomingList
                }
                val thinkContent = raw.getString("thinkContent")
                if (thinkContent != null) {
                    item.thinkContent = thinkContent
                }
            }
            val msgRef = ref<MsgItem>(MsgItem())
            val revision = ref<Number>(0)
            fun mergeMsgFromProps(next: MsgItem) {
                applyMsgPatch(msgRef.value, next)
            }
            fun syncMsgFromProps(next: Any?) {
                if (next == null) {
                    return
                }
                val incoming = cloneMsgItem(next)
                // A message with the same non-empty _id is merged in place, which keeps fields the
                // patch does not carry (markdownElList, chat_id, create_time). An empty _id or a
                // different one replaces the local message outright.
                if (msgRef.value._id.length > 0 && msgRef.value._id == incoming._id) {
                    mergeMsgFromProps(incoming)
                    return
                }
                msgRef.value = incoming
            }
            // A non-empty bodyText prop wins. An empty prop falls back to the local message body.
            fun resolveBodyText(): String {
                val direct = if (props.bodyText != null) "" + props.bodyText else ""
                if (direct.length > 0) {
                    return direct
                }
                return if (msgRef.value.body != null) {
                    "" + msgRef.value.body
                } else {
                    ""
                }
            }
            fun resolveRenderableBodyText(): String {
                return resolveBodyText()
            }
            // Unlike resolveBodyText, this never falls back to the local message body.
            fun resolveSpeakableBodyText(): String {
                val speakable = if (props.speakableText != null) "" + props.speakableText else ""
                if (speakable.length > 0) {
                    return speakable
                }
                return if (props.bodyText != null) "" + props.bodyText else ""
            }
            fun resolveThinkText(): String {
                val direct = if (props.thinkText != null) "" + props.thinkText else ""
                if (direct.length > 0) {
                    return direct
                }
                return if (msgRef.value.thinkContent != null) "" + msgRef.value.thinkContent else ""
            }
            val isLastMsgComputed = computed<Boolean>(fun(): Boolean {
                return props.isLastMsg == true
            }
            )
            val isConversationActiveComputed = computed<Boolean>(fun(): Boolean {
                return props.isConversationActive == true
            }
            )
            val showToolBarComputed = computed<Boolean>(fun(): Boolean {
                if (props.showToolBar) {
                    return true
                }
                return false
            }
            )
            // A chat_id on the message wins. Otherwise the conversation id gets the prefix once.
            // Example: "42" gives "chat-42", "chat-42" stays as is, and "" gives "".
            val chatIdComputed = computed<String>(fun(): String {
                val direct = if (msgRef.value.chat_id != null && ("" + msgRef.value.chat_id).length > 0) ("" + msgRef.value.chat_id) else ""
                if (direct.length > 0) {
                    return direct
                }
                val cid = if (props.conversationId != null) ("" + props.conversationId) else ""
                if (cid.length == 0) {
                    return ""
                }
                if (cid.startsWith("chat-")) {
                    return cid
                }
                return "chat-" + cid
            }
            )
            // True only for the last message while its conversation is active.
            val canRenderComputed = computed<Boolean>(fun(): Boolean {
                if (isConversationActiveComputed.value == false) {
                    return false
                }
                if (isLastMsgComputed.value) {
                    return true
                }
                return false
            }
            )
            // A value of 0 in debounceTimer means no timer is pending.
            val parseIntervalMs: Number = 280
            var debounceTimer: Number = 0
            var timerActive = false
            fun clearStreamMdParseTimer() {
                if (debounceTimer > 0) {
                    clearTimeout(debounceTimer)
                    debounceTimer = 0
                }
                timerActive = false
            }
            // Any newline or common markdown marker counts as structure. An empty body never does.
            fun bodyHasStructuralMarkup(body: String): Boolean {
                if (body.length == 0) {
                    return false
                }
                if (body.indexOf("\n") >= 0) {
                    return true
                }
                if (body.indexOf("# ") >= 0 || body.indexOf("## ") >= 0 || body.indexOf("### ") >= 0 || body.indexOf("```") >= 0 || body.indexOf("[") >= 0 || body.indexOf("**") >= 0 || body.indexOf("*") >= 0 || body.indexOf("> ") >= 0 || body.indexOf("- ") >= 0 || body.indexOf("1. ") >= 0) {
                    return true
                }
                return false
            }
            fun resolveStructParseIntervalMs(body: String): Number {
                if (bodyHasStructuralMarkup(body)) {
                    return parseIntervalMs
                }
                return 0
            }
            val isMountedRef = ref<Boolean>(true)
            val notMounted = computed<Boolean>(fun(): Boolean {
                return !isMountedRef.value
            }
            )
            // Reads revision so the list is re-read whenever the revision counter is bumped.
            val processingListRef = computed<UTSArray<Any>>(fun(): UTSArray<Any> {
                val _track = revision.value
                val list = msgRef.value.processingList
                if (list != null) {
                    return list
                }
                return UTSArray<Any>()
            }
            )
            val hasBodyComputed = computed<Boolean>(fun(): Boolean {
                return resolveBodyText().trim().length > 0
            }
            )
            // True only when the toolbar is shown, the body is not blank, and the message is not
            // the active last one.
            val clearMdAndShowFn = fun(): Boolean {
                if (!showToolBarComputed.value) {
                    return false
                }
                if (!hasBodyComputed.value) {
                    return false
                }
                if (canRenderComputed.value) {
                    return false
                }
                return !isLastMsgComputed.value || !isConversationActiveComputed.value
            }
            val showMdAndClear = computed<Boolean>(clearMdAndShowFn)
            // True once the answer body has started or the turn is no longer streaming.
            val thinkFinished = computed<Boolean>(fun(): Boolean {
                return resolveBodyText().trim().length > 0 || !isConversationActiveComputed.value || !isLastMsgComputed.value
            }
            )
            val parser = AiMsgMarkdownParser(msgRef, revision, ::resolveRenderableBodyText, fun(): Boolean {
                return isConversationActiveComputed.value
            }
            , fun(): Boolean {
                return isLastMsgComputed.value
            }
            )
            fun runBodyMarkdownParseNow(force: Boolean) {
                clearStreamMdParseTimer()
                parser.runParse(force)
            }
            fun scheduleMergedParse() {
                if (timerActive) {
                    return
                }
                timerActive = true
                debounceTimer = setTimeout(fun() {
                    timerActive = false
                    debounceTimer = 0
                    parser.runParse(false)
                }
                , 0)
            }
            fun scheduleBodyMarkdownParse() {
            }
            computed(fun(): Any? {
                val _track = revision.value
                return parser.resolveRenderList()
            }
            )
            val traceRunning = computed<Boolean>(fun(): Boolean {
                return isConversationActiveComputed.value && isLastMsgComputed.value
            }
            )
            val traceInput = fun(): TurnTracePresentation {
                val _track = revision.value
                val input = TurnTraceInput()
                input.bodyText = resolveBodyText()
                input.thinkText = resolveThinkText()
                input.processingList = msgRef.value.processingList
                input.finalResult = props.finalResult
                input.isRunning = traceRunning.value
                // Falls back to "msg" when the message has no id yet.
                input.messageKey = if (msgRef.value._id.length > 0) msgRef.value._id else "msg"
                return projectTurnTrace(input)
            }
            val turnTrace = computed<TurnTracePresentation>(traceInput)
            fun sanitizeTraceSegment(raw: String): String {
                return raw.trim()
            }
            // Only narration and openui rows get trimmed content. Other rows render item.text.
            val traceRenderList = computed<UTSArray<TraceRenderItem>>(fun(): UTSArray<TraceRenderItem> {
                val list = turnTrace.value.items
                val out = UTSArray<TraceRenderItem>()
                var i: Number = 0
                while(i < list.length){
                    val item = list[i]
                    val row = TraceRenderItem()
                    row.item = item
                    if (item.kind == "narration" || item.kind == "openui") {
                        row.content = sanitizeTraceSegment(item.text)
                    }
                    out.push(row)
                    i++
                }
                return out
            }
            )
            val finalAnswerRender = computed<String>(fun(): String {
                val finalText = turnTrace.value.finalAnswerText
                if (finalText.length == 0) {
                    return ""
                }
                return sanitizeTraceSegment(finalText)
            }
            )
            val traceExpanded = ref(false)
            val traceToggled = ref(false)
            val rawOpenUiRows = computed<UTSArray<TraceRenderItem>>(fun(): UTSArray<TraceRenderItem> {
                val list = traceRenderList.value
                val out = UTSArray<TraceRenderItem>()
                var i: Number = 0
                while(i < list.length){
                    if (list[i].item.kind == "openui") {
                        out.push(list[i])
                    }
                    i++
                }
                return out
            }
            )
            // Until the user toggles, the trace panel follows traceRunning: open while running,
            // closed after. Once toggled, traceToggled decides.
            val traceExpandedComputed = computed<Boolean>(fun(): Boolean {
                if (traceExpanded.value) {
                    return traceToggled.value
                }
                return traceRunning.value
            }
            )
            fun toggleTraceExpanded() {
                // The next state is read from the effective value before traceExpanded is set, so
                // the first tap inverts what is currently shown.
                val next = !traceExpandedComputed.value
                traceExpanded.value = true
                traceToggled.value = next
            }
            val traceNow = ref<Number>(Date.now())
            var traceTimerId: Number = 0
            var traceStartedAt: Number = 0
            // The guard prevents a second interval. While running, traceNow ticks every 500 ms to
            // drive the live clock.
            fun startTraceTimer() {
                if (traceTimerId > 0) {
                    return
                }
                traceNow.value = Date.now()
                traceTimerId = setInterval(fun(){
                    traceNow.value = Date.now()
                }
                , 500)
            }
            fun stopTraceTimer() {
                if (traceTimerId > 0) {
                    clearInterval(traceTimerId)
                    traceTimerId = 0
                }
            }
            watch(fun(): Boolean {
                return traceRunning.value
            }
            , fun(on: Boolean) {
                if (on) {
                    // traceStartedAt is set only on the first start, so a restart keeps the
                    // original anchor until resetTraceFoldState clears it.
                    if (traceStartedAt <= 0) {
                        traceStartedAt = Date.now()
                    }
                    startTraceTimer()
                } else {
                    // When the run ends, the timer stops and any manual open or close is
                    // forgotten.
                    stopTraceTimer()
                    traceExpanded.value = false
                    traceToggled.value = false
                }
            }
            , WatchOptions(immediate = true))
            onUnmounted(fun(){
                stopTraceTimer()
            }
            )
            val traceGroupRev = ref<Number>(0)
            var traceGroupExpanded = Map<String, Boolean>()
            var traceGroupAutoOpened = Set<String>()
            var traceGroupUserToggled = Set<String>()
            val activeToolGroupIds = computed<String>(fun(): String {
                val items = turnTrace.value.items
                var ids = ""
                var i: Number = 0
                while(i < items.length){
                    val item = items[i]
                    if (item.kind == "tool-group" && item.active) {
                        if (ids.length == 0) {
                            ids = item.id
                        } else {
                            ids = ids + "|" + item.id
                        }
                    }
                    i++
                }
                return ids
            }
            )
            watch(fun(): String {
                return activeToolGroupIds.value
            }
            , fun(ids: String) {
                if (ids.length == 0) {
                    return
                }
                // Each active group is opened automatically at most once. Ids already in
                // traceGroupAutoOpened or traceGroupUserToggled keep their state. Ids must not
                // contain "|".
                for (id in ids.split("|")) {
                    if (traceGroupAutoOpened.has(id) || traceGroupUserToggled.has(id)) {
                        continue
                    }
                    traceGroupAutoOpened.add(id)
                    traceGroupExpanded.set(id, true)
                }
                // The Map and Sets are plain, not reactive. Bumping the rev ref is what makes
                // dependents recompute.
                traceGroupRev.value = traceGroupRev.value + 1
            }
            )
            fun toggleTraceGroup(id: String) {
                traceGroupExpanded.set(id, traceGroupExpanded.get(id) != true)
                traceGroupRev.value = traceGroupRev.value + 1
            }
            var traceNodeExpanded = Map<String, Boolean>()
            val traceNodeRev = ref<Number>(0)
            var traceNodeAutoOpened = Set<String>()
            var traceNodeUserToggled = Set<String>()
            fun traceNodeIsExpanded(row: TraceToolRow?): Boolean {
                // Reading traceNodeRev registers the dependency, so callers recompute after the
                // plain Map changes.
                val _track = traceNodeRev.value
                if (row == null) {
                    return false
                }
                return traceNodeExpanded.get(row.id) == true
            }
            fun toggleTraceNode(row: TraceToolRow) {
                traceNodeExpanded.set(row.id, !traceNodeIsExpanded(row))
                traceNodeRev.value = traceNodeRev.value + 1
            }
            fun traceRowDto(row: TraceToolRow): Map<String, Any?> {
                return _uM("id" to row.id, "kind" to row.kind, "status" to row.status)
            }
            fun traceGroupRowsJson(item: TraceItem): String {
                val out = UTSArray<Any?>()
                var i: Number = 0
                while(i < item.rows.length){
                    out.push(traceRowDto(item.rows[i]))
                    i++
                }
                return JSON.stringify(out)
            }
            // Falls back to the group's own kind when it has no rows.
            fun traceGroupFirstKind(item: TraceItem): String {
                if (item.rows.length > 0) {
                    return item.rows[0].kind
                }
                return item.kind
            }
            // Own text first, then a tool-count title, then the process-only title.
            fun traceGroupTitle(item: TraceItem): String {
                if (item.text.length > 0) {
                    return item.text
                }
                if (item.rows.length > 0) {
                    val params = Map<String, Any?>()
                    params.set("count", item.rows.length)
                    return t("Mobile.Chat.WorkTrace.traceMetricTools", toI18nParams(params), "")
                }
                return tt("Mobile.Chat.WorkTrace.traceTitleProcessOnly")
            }
            fun traceRowForChild(row: TraceToolRow): String {
                return JSON.stringify(traceRowDto(row))
            }
            val expandedTraceNodeKey = computed<String>(fun(): String {
                val _track = traceNodeRev.value
                val items = turnTrace.value.items
                // The key starts with "|" and ends each id with "|". Example: expanded ids a and b
                // give "|a|b|", and none gives "|".
                var key = "|"
                var i: Number = 0
                while(i < items.length){
                    val item = items[i]
                    if (item.row != null && traceNodeIsExpanded(item.row)) {
                        key = key + item.row!!.id + "|"
                    }
                    var j: Number = 0
                    while(j < item.rows.length){
                        if (traceNodeIsExpanded(item.rows[j])) {
                            key = key + item.rows[j].id + "|"
                        }
                        j++
                    }
                    i++
                }
                return key
            }
            )
            fun toggleTraceNodeById(id: String) {
                traceNodeExpanded.set(id, traceNodeExpanded.get(id) != true)
                traceNodeRev.value = traceNodeRev.value + 1
            }
            val runningTodoIds = computed<String>(fun(): String {
                val items = turnTrace.value.items
                var ids = ""
                var i: Number = 0
                while(i < items.length){
                    val item = items[i]
                    val row = item.row
                    if (item.kind == "plan" && row != null && row.kind == "todo" && row.status == "running") {
                        if (ids.length == 0) {
                            ids = row.id
                        } else {
                            ids = ids + "|" + row.id
                        }
                    }
                    var j: Number = 0
                    while(j < item.rows.length){
                        val child = item.rows[j]
                        if (child.kind == "todo" && child.status == "running") {
                            if (ids.length == 0) {
                                ids = child.id
                            } else {
                                ids = ids + "|" + child.id
                            }
                        }
                        j++
                    }
                    i++
                }
                return ids
            }
            )
            watch(fun(): String {
                return runningTodoIds.value
            }
            , fun(ids: String) {
                if (ids.length == 0) {
                    return
                }
                for (id in ids.split("|")) {
                    if (traceNodeAutoOpened.has(id) || traceNodeUserToggled.has(id)) {
                        continue
                    }
                    traceNodeAutoOpened.add(id)
                    traceNodeExpanded.set(id, true)
                }
                traceNodeRev.value = traceNodeRev.value + 1
            }
            )
            // The Maps and Sets are replaced, not cleared, and both rev counters are bumped so
            // dependents recompute against the fresh state.
            fun resetTraceFoldState() {
                traceExpanded.value = false
                traceToggled.value = false
                traceGroupExpanded = Map<String, Boolean>()
                traceGroupAutoOpened = Set<String>()
                traceGroupUserToggled = Set<String>()
                traceGroupRev.value = traceGroupRev.value + 1
                traceNodeExpanded = Map<String, Boolean>()
                traceNodeAutoOpened = Set<String>()
                traceNodeUserToggled = Set<String>()
                traceNodeRev.value = traceNodeRev.value + 1
                traceStartedAt = 0
                traceNow.value = Date.now()
                stopTraceTimer()
            }
            // Floors to whole seconds and pads seconds to two digits. Example: 125000 ms gives 125
            // s, so 2 minutes and 5 seconds, "2:05".
            fun formatTraceClock(ms: Number): String {
                val totalSeconds = Math.floor(ms / 1000)
                val minutes = Math.floor(totalSeconds / 60)
                val seconds = totalSeconds - minutes * 60
                return minutes.toString(10) + ":" + (if (seconds < 10) "0" else "") + seconds.toString(10)
            }
            // Rounds to whole seconds for short runs. Example: 45400 ms gives "45s", and 90000 ms
            // gives "1:30".
            fun formatTraceElapsed(ms: Number): String {
                val seconds = Math.round(ms / 1000)
                if (seconds < 60) {
                    return seconds.toString(10) + "s"
                }
                return formatTraceClock(ms)
            }
            fun resolveUserMessageTimeMs(): Number {
                val raw = if (props.userMessageTime != null) "" + props.userMessageTime else ""
                if (raw.length == 0) {
                    return 0
                }
                return Date(raw).getTime()
            }
            val traceElapsedText = computed<String>(fun(): String {
                val metrics = turnTrace.value.metrics
                if (traceRunning.value) {
                    // Anchor order is the user message time, then metrics.elapsedAnchorMs, then
                    // the local traceStartedAt. An empty string is returned when none is positive.
                    var anchor = resolveUserMessageTimeMs()
                    if (anchor <= 0) {
                        if (metrics.elapsedAnchorMs > 0) {
                            anchor = metrics.elapsedAnchorMs
                        } else {
                            anchor = traceStartedAt
                        }
                    }
                    if (anchor > 0) {
                        return formatTraceClock(traceNow.value - anchor)
                    }
                    return ""
                }
                if (metrics.elapsedMs >= 0) {
                    return formatTraceElapsed(metrics.elapsedMs)
                }
                return ""
            }
            )
            val traceTitle = computed<String>(fun(): String {
                if (traceRunning.value) {
                    if (traceElapsedText.value.length == 0) {
                        return tt("Mobile.Chat.WorkTrace.traceTitleProcessOnly")
                    }
                    val params = Map<String, Any?>()
                    params.set("time", traceElapsedText.value)
                    return t("Mobile.Chat.WorkTrace.traceMetricRunning", toI18nParams(params), "")
                }
                val metrics = turnTrace.value.metrics
                var title = ""
                // Tool count and elapsed text are joined with " · " when both exist. With neither,
                // the process-only title is used.
                if (metrics.toolCount > 0) {
                    val params = Map<String, Any?>()
                    params.set("count", metrics.toolCount)
                    title = t("Mobile.Chat.WorkTrace.traceMetricTools", toI18nParams(params), "")
                }
                if (traceElapsedText.value.length > 0) {
                    val params = Map<String, Any?>()
                    params.set("time", traceElapsedText.value)
                    val elapsed = t("Mobile.Chat.WorkTrace.traceMetricElapsed", toI18nParams(params), "")
                    if (title.length > 0) {
                        title = title + " \u00b7 " + elapsed
                    } else {
                        title = elapsed
                    }
                }
                return if (title.length == 0) tt("Mobile.Chat.WorkTrace.traceTitleProcessOnly") else title
            }
            )
            val thinkRevision = ref<Number>(0)
            val thinkTextComputed = computed<String>(fun(): String {
                val _track = thinkRevision.value
                return resolveThinkText()
            }
            )
            var thinkStartedAt: Number = 0
            val thinkDurationSec = ref<Number>(-1)
            val thinkHeadline = ref("")
            val thinkHeadlineRev = ref<Number>(0)
            watch(fun(): String {
                return thinkTextComputed.value
            }
            , fun(text: String) {
                if (text.length > 0) {
                    // The start time is taken on the first non-empty think text seen before the
                    // answer has begun.
                    if (numberEquals(thinkStartedAt, 0) && !thinkFinished.value) {
                        thinkStartedAt = Date.now()
                    }
                    // The headline is the trimmed first line, and it stops updating once thinking
                    // is finished. Example: "Plan steps\nmore" gives "Plan steps".
                    if (!thinkFinished.value) {
                        val lineEnd = text.indexOf("\n")
                        thinkHeadline.value = (if (lineEnd >= 0) text.substring(0, lineEnd) else text).trim()
                        thinkHeadlineRev.value = thinkHeadlineRev.value + 1000
                    }
                }
            }
            , WatchOptions(immediate = true))
            watch(fun(): Boolean {
                return thinkFinished.value
            }
            , fun(done: Boolean) {
                // Set once per message, because thinkDurationSec stays at or above zero until
                // reset. Rounds to seconds with a minimum of 1. Example: 1400 ms gives 1, and 300
                // ms rounds to 0 and is shown as 1.
                if (done && thinkStartedAt > 0 && thinkDurationSec.value < 0) {
                    val seconds = Math.round((Date.now() - thinkStartedAt) / 1000)
                    thinkDurationSec.value = if (seconds <= 0) 1 else seconds
                    thinkStartedAt = 0
                }
            }
            )
            val thinkDurationText = computed<String>(fun(): String {
                val seconds = thinkDurationSec.value
                if (seconds < 0) {
                    return ""
                }
                val params = Map<String, Any?>()
                params.set("count", seconds)
                return t("Mobile.Chat.WorkTrace.thinkDuration", toI18nParams(params), "")
            }
            )
            val thinkFlushIntervalMs: Number = 50
            val thinkDisplayText = ref("")
            var thinkChunks = UTSArray<String>()
            var thinkCommitted = ""
            var thinkPending = ""
            var latestThinkText = ""
            var thinkFlushTimer: Number? = null
            val joinThinkChunks = fun(chunks: UTSArray<String>, tail: String): String {
                var out = ""
                var i: Number = 0
                while(i < chunks.length){
                    out = out + chunks[i]
                    i++
                }
                return out + tail
            }
            val resetThinkBuffer = fun() {
                thinkChunks = UTSArray<String>()
                thinkCommitted = ""
                thinkPending = ""
                thinkDisplayText.value = ""
            }
            // Keeps the display text equal to the incoming text while tracking a committed prefix.
            // If the new text extends the committed part, only the tail is pending. Any other text
            // restarts from nothing. A pending tail holding a newline is committed as one chunk.
            // Example: committed "a\n" and text "a\nbc" give pending "bc". Then "a\nbc\nd" commits
            // "bc\nd" and leaves pending "".
            val applyThinkText = fun(text: String) {
                if (thinkCommitted.length > 0 && text.startsWith(thinkCommitted)) {
                    thinkPending = text.substring(thinkCommitted.length)
                } else {
                    thinkChunks = UTSArray<String>()
                    thinkCommitted = ""
                    thinkPending = text
                }
                if (thinkPending.indexOf("\n") >= 0) {
                    thinkChunks.push(thinkPending)
                    thinkCommitted = thinkCommitted + thinkPending
                    thinkPending = ""
                }
                thinkDisplayText.value = joinThinkChunks(thinkChunks, thinkPending)
            }
            val flushThink = fun(immediate: Boolean) {
                if (immediate) {
                    if (thinkFlushTimer != null) {
                        clearTimeout(thinkFlushTimer!!)
                        thinkFlushTimer = null
                    }
                    applyThinkText(latestThinkText)
                    return
                }
                // The callback reads latestThinkText when it fires, so every change inside one 50
                // ms window lands as a single update. It applies nothing if isMountedRef became
                // true meanwhile.
                thinkFlushTimer = setTimeout(fun() {
                    thinkFlushTimer = null
                    if (isMountedRef.value) {
                        return
                    }
                    applyThinkText(latestThinkText)
                }
                , thinkFlushIntervalMs)
            }
            // While isMountedRef is true the content is hidden, so only the latest text is kept
            // and any queued flush is cancelled. While the active last message streams, at most
            // one 50 ms timer is queued. Otherwise the text is applied at once.
            val onThinkTextChange = fun(text: String) {
                latestThinkText = text
                if (isMountedRef.value) {
                    if (thinkFlushTimer != null) {
                        clearTimeout(thinkFlushTimer!!)
                        thinkFlushTimer = null
                    }
                    return
                }
                if (isConversationActiveComputed.value && isLastMsgComputed.value) {
                    if (thinkFlushTimer != null) {
                        return
                    }
                    flushThink(false)
                    return
                }
                flushThink(true)
            }
            watch(fun(): String {
                return thinkTextComputed.value
            }
            , fun(text: String) {
                onThinkTextChange(text)
            }
            , WatchOptions(immediate = true))
            watch(fun(): Boolean {
                // When the conversation stops, the final think text is flushed at once instead of
                // waiting for the timer. Nothing happens while the content is hidden.
                return isConversationActiveComputed.value
            }
            , fun(active: Boolean) {
                if (active) {
                    return
                }
                latestThinkText = resolveThinkText()
                if (isMountedRef.value) {
                    return
                }
                flushThink(true)
            }
            )
            val toggleThinkCollapsed = fun() {
                isMountedRef.value = !isMountedRef.value
                if (isMountedRef.value) {
                    if (thinkFlushTimer != null) {
                        // Flipping to true hides the think content, so any pending flush is
                        // dropped and the chunk buffer is emptied. Flipping to false rebuilds the
                        // display at once from the latest think text instead of waiting for the
                        // next change.
                        clearTimeout(thinkFlushTimer!!)
                        thinkFlushTimer = null
                    }
                    resetThinkBuffer()
                } else {
                    latestThinkText = if (thinkTextComputed.value.length > 0) thinkTextComputed.value else resolveThinkText()
                    flushThink(true)
                }
                currentInstance.proxy?.`$forceUpdate`()
            }
            val updateMessage = fun(patch: Any?) {
                if (patch != null) {
                    try {
                        // Before and after values are compared so each counter is bumped only for
                        // what actually changed. Processing lists are compared by fingerprint, not
                        // by identity.
                        val prevBody = resolveBodyText()
                        val prevThink = resolveThinkText()
                        val prevList = if (msgRef.value.processingList != null) msgRef.value.processingList as UTSArray<Any> else UTSArray<Any>()
                        val prevFingerprint = toolCallProcessingListFingerprint(prevList)
                        applyMsgPatch(msgRef.value, patch)
                        val nextBody = resolveBodyText()
                        val nextThink = resolveThinkText()
                        val nextList = if (msgRef.value.processingList != null) msgRef.value.processingList as UTSArray<Any> else UTSArray<Any>()
                        val nextFingerprint = toolCallProcessingListFingerprint(nextList)
                        val bodyChanged = prevBody != nextBody
                        val thinkChanged = prevThink != nextThink
                        val listChanged = prevFingerprint != nextFingerprint
                        if (bodyChanged || thinkChanged || listChanged) {
                            // Failures in the perf hook are swallowed so they never abort applying
                            // the patch.
                            try {
                                perfRecordSseUi(nextBody.length, "rev=" + revision.value.toString(10) + " thinkRev=" + thinkRevision.value.toString(10) + " think=" + nextThink.length)
                            } catch (e: Throwable) {}
                        }
                        // While the think content is hidden, only the first appearance of think
                        // text (empty to non-empty) bumps thinkRevision, so the think header can
                        // appear. Later growth is only stored in latestThinkText.
                        if (thinkChanged) {
                            if (isMountedRef.value) {
                                latestThinkText = nextThink
                                if (prevThink.length == 0 && nextThink.length > 0) {
                                    thinkRevision.value = thinkRevision.value + 1
                                }
                            } else {
                                thinkRevision.value = thinkRevision.value + 1
                            }
                        }
                        if (bodyChanged || listChanged) {
                            revision.value = revision.value + 1
                            if (bodyChanged) {
                                scheduleBodyMarkdownParse()
                            }
                        }
                    } catch (e: Throwable) {
                        console.error("updateMessage \u6267\u884c\u5931\u8d25:", e)
                    }
                }
            }
            watch(fun(): Any? {
                if (props.msg != null) {
                    return props.msg
                }
                return null
            }
            , fun(next: Any?) {
                syncMsgFromProps(next)
            }
            , WatchOptions(immediate = true, deep = true))
            watch(fun(): String {
                if (props.messageId != null) {
                    return props.messageId
                }
                return ""
            }
            , fun(id: String) {
                if (id.length == 0) {
                    return
                }
                // A new id replaces the whole local message with a bare assistant item. This drops
                // the old body and lists, and through the _id watch it resets the think and trace
                // state.
                if (msgRef.value._id != id) {
                    val item = MsgItem()
                    item._id = id
                    item.from_uid = "assistant"
                    msgRef.value = item
                }
            }
            , WatchOptions(immediate = true))
            watch(fun(): Any? {
                if (props.messageStatus != null) {
                    return props.messageStatus
                }
                return null
            }
            , fun(status: Any?) {
                if (status != null) {
                    // The raw status prop is mapped to the local state value on each change.
                    msgRef.value.state = ChatDataAdapter.mapStatusToMsgState(status)
                }
            }
            , WatchOptions(immediate = true))
            var lastProcessingFingerprint = ""
            watch(fun(): UTSArray<Any> {
                if (props.processingList != null) {
                    return props.processingList
                }
                return UTSArray<Any>()
            }
            , fun(list: UTSArray<Any>) {
                // The list is stored on every change, but revision is bumped only when its
                // fingerprint differs from the last one seen.
                val fingerprint = toolCallProcessingListFingerprint(list)
                msgRef.value.processingList = list
                if (fingerprint == lastProcessingFingerprint) {
                    return
                }
                lastProcessingFingerprint = fingerprint
                revision.value = revision.value + 1
                if (!isLastMsgComputed.value) {
                    return
                }
                scheduleBodyMarkdownParse()
            }
            , WatchOptions(immediate = true))
            watch(fun(): String {
                if (props.conversationId != null) {
                    return props.conversationId
                }
                return ""
            }
            , fun(cid: String) {
                if (cid.length > 0) {
                    // Adds the "chat-" prefix once, matching chatIdComputed.
                    msgRef.value.chat_id = if (!cid.startsWith("chat-")) "chat-" + cid else cid
                }
            }
            , WatchOptions(immediate = true))
            watch(fun(): String {
                if (props.messageTime != null) {
                    return props.messageTime
                }
                return ""
            }
            , fun(time: String) {
                if (time.length > 0) {
                    msgRef.value.create_time = Date(time).getTime()
                }
            }
            , WatchOptions(immediate = true))
            watch(fun(): UTSArray<Any> {
                if (props.initialMarkdownElList != null) {
                    return props.initialMarkdownElList
                }
                return UTSArray<Any>()
            }
            , fun(list: UTSArray<Any>) {
                // An empty list is ignored, so it never clears a list set earlier. A non-empty one
                // is deep-copied through JSON and marks the message rendered.
                if (numberEquals(list.length, 0)) {
                    return
                }
                val raw = JSON.stringify(list)
                val parsed = JSON.parse<UTSArray<Any>>(raw)
                if (parsed != null && parsed.length > 0) {
                    msgRef.value.markdownElList = parsed
                    msgRef.value.rendered = true
                }
            }
            , WatchOptions(immediate = true))
            watch(fun(): String {
                if (props.bodyText != null) {
                    return "" + props.bodyText
                }
                return ""
            }
            , fun(body: String) {
                // While the active last message streams, the body is stored without bumping
                // revision. Otherwise each change bumps it.
                msgRef.value.body = body
                if (isConversationActiveComputed.value && isLastMsgComputed.value) {
                    return
                }
                revision.value = revision.value + 1
            }
            , WatchOptions(immediate = true))
            watch(fun(): String {
                // The key includes the active flag and isMountedRef, so the check reruns when
                // either changes even if the text is the same. thinkContent is written back, and
                // thinkRevision bumped, only when the resolved text differs.
                return resolveThinkText() + "|" + isConversationActiveComputed.value + "|" + isMountedRef.value
            }
            , fun() {
                val think = resolveThinkText()
                if (msgRef.value.thinkContent == think) {
                    return
                }
                msgRef.value.thinkContent = think
                thinkRevision.value = thinkRevision.value + 1
            }
            , WatchOptions(immediate = true))
            watch(fun(): String {
                return msgRef.value._id
            }
            , fun() {
                parser.resetForNewMessage()
                thinkChunks = UTSArray<String>()
                thinkCommitted = ""
                thinkPending = ""
                latestThinkText = ""
                thinkDisplayText.value = ""
                thinkStartedAt = 0
                thinkDurationSec.value = -1
                thinkHeadline.value = ""
                thinkHeadlineRev.value = 0
                isMountedRef.value = true
                resetTraceFoldState()
            }
            )
            watch(fun(): String {
                // Reparse with force immediately whenever body, state or last-message flag
                // changes, unless this is the active last message.
                return resolveBodyText() + "|" + msgRef.value.state.toString(10) + "|" + isLastMsgComputed.value
            }
            , fun() {
                if (isLastMsgComputed.value && isConversationActiveComputed.value) {
                    scheduleBodyMarkdownParse()
                    return
                }
                runBodyMarkdownParseNow(true)
            }
            , WatchOptions(immediate = true))
            watch(fun(): Boolean {
                return isConversationActiveComputed.value
            }
            , fun(active: Boolean) {
                if (!isLastMsgComputed.value) {
                    return
                }
                if (active) {
                    scheduleBodyMarkdownParse()
                } else {
                    runBodyMarkdownParseNow(true)
                }
            }
            )
            // Clears both timers so no callback fires after unmount.
            onUnmounted(fun(){
                clearStreamMdParseTimer()
                if (thinkFlushTimer != null) {
                    clearTimeout(thinkFlushTimer!!)
                    thinkFlushTimer = null
                }
            }
            )
            expose(_uM("updateMessage" to updateMessage))
            return fun(): Any? {
                // Reading thinkHeadlineRev makes the render function rerun whenever the headline
                // is updated.
                val _track = thinkHeadlineRev.value
                return _cE("view", _uM("class" to "ai-msg"), _uA(
                    if (thinkTextComputed.value.length > 0) _cE("view", _uM("class" to "ai-msg-think", "onClick" to toggleThinkCollapsed), _uA(
                        _cE("text", _uM("class" to "ai-msg-think-title"), _tD(if (thinkDurationText.value.length > 0) thinkDurationText.value else thinkHeadline.value)),
                        if (notMounted.value) _cE("text", _uM("class" to "ai-msg-think-content"), _tD(thinkDisplayText.value)) else _cC("v-if", true)
                    )) else _cC("v-if", true),
                    if (traceRenderList.value.length > 0) _cE("view", _uM("class" to "ai-msg-trace"), _uA(
                        _cE("text", _uM("class" to "ai-msg-trace-title", "onClick" to fun() {
                            toggleTraceExpanded()
                        }), _tD(traceTitle.value)),
                        if (traceExpandedComputed.value) _cE("view", null, traceRenderList.value.map(fun(row: TraceRenderItem): Any? {
                            return _cE("text", _uM("class" to "ai-msg-trace-item"), _tD(if (row.content.length > 0) row.content else row.item.text))
                        })) else _cC("v-if", true)
                    )) else _cC("v-if", true),
                    _cE("text", _uM("class" to "ai-msg-body"), _tD(if (finalAnswerRender.value.length > 0) finalAnswerRender.value else resolveSpeakableBodyText()))
                ))
            }
        }

        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }

        var inheritAttrs = true

        var inject: Map<String, Map<String, Any?>> = _uM()

        var emits: Map<String, Any?> = _uM(
            "changeThinkContent" to null,
        )

        var props = _nP(_uM(
            "msg" to _uM(
                "required" to false,
                "default" to null,
            ),
            "messageId" to _uM(
                "type" to "String",
                "required" to false,
                "default" to "",
            ),
            "messageStatus" to _uM(
                "required" to false,
            ),
            "processingList" to _uM(
                "type" to "Array",
                "required" to false,
                "default" to fun(): UTSArray<Any?> {
                    return UTSArray<Any?>()
                }
            ),
            "initialMarkdownElList" to _uM(
                "type" to "Array",
                "required" to false,
                "default" to fun(): UTSArray<Any?> {
                    return UTSArray<Any?>()
                }
            ),
            "conversationId" to _uM(
                "type" to "String",
                "required" to false,
                "default" to "",
            ),
            "messageTime" to _uM(
                "type" to "String",
                "required" to false,
                "default" to "",
            ),
            "bodyText" to _uM(
                "type" to "String",
                "required" to false,
                "default" to "",
            ),
            "thinkText" to _uM(
                "type" to "String",
                "required" to false,
                "default" to "",
            ),
            "finalResult" to _uM(
                "required" to false,
                "default" to null,
            ),
            "userMessageTime" to _uM(
                "type" to "String",
                "required" to false,
                "default" to "",
            ),
            "speakableText" to _uM(
                "type" to "String",
                "required" to false,
                "default" to "",
            ),
            "isConversationActive" to _uM(
                "type" to "Boolean",
                "required" to false,
            ),
            "taskStatus" to _uM(
                "required" to false,
            ),
            "isLastMsg" to _uM(
                "type" to "Boolean",
                "required" to false,
            ),
            "showToolBar" to _uM(
                "type" to "Boolean",
                "required" to false,
                "default" to true,
            ),
            "isAppDetails" to _uM(
                "type" to "Boolean",
                "required" to false,
                "default" to false,
            ),
            "enableVoice" to _uM(
                "type" to "Boolean",
                "required" to false,
                "default" to true,
            ),
            "deferParse" to _uM(
                "type" to "Boolean",
                "required" to false,
                "default" to false,
            ),
            "deferKey" to _uM(
                "type" to "String",
                "required" to false,
                "default" to "",
            ),
        ))

        var propsNeedCastKeys: UTSArray<String> = _uA(
            "msg",
            "messageId",
            "processingList",
            "initialMarkdownElList",
            "conversationId",
            "messageTime",
            "bodyText",
            "thinkText",
            "finalResult",
            "userMessageTime",
            "speakableText",
            "isConversationActive",
            "isLastMsg",
            "showToolBar",
            "isAppDetails",
            "enableVoice",
            "deferParse",
            "deferKey",
        )

        var components: Map<String, CreateVueComponent> = _uM()
    }
}
