/*
 * Renders one assistant reply in a uni-app chat: an error line, or a work-trace section with a
 * think block and trace rows, openui rows while folded, the answer markdown, a spinner and a
 * toolbar. setup keeps a local MsgItem in msgRef, filled by prop watchers and patched by the
 * exposed updateMessage, and bumps revision or thinkRevision so dependent computeds re-run.
 * projectTurnTrace turns body, think text and processing list into the presentation that titles
 * and rows derive from. Fold state sits in plain maps and sets paired with rev counters read
 * during render.
 */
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
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.indexOf
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString_number_nullable
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.clearInterval
import io.dcloud.uts.plus
import io.dcloud.uts.replace
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout
import io.dcloud.uts.split
import kotlin.jvm.internal.Ref as KRef
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.reflect.KFunction1
import io.dcloud.uniapp.vue._pS

/**
 * Vue component class whose props are all delegates over $props; its behaviour is built in the
 * companion setup, which returns the render closure and exposes updateMessage.
 */
open class GenSubpackagesComponentsAiMsgAiMsg : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    /**
     * Prop accessors; types and defaults come from the props schema in the companion, so an
     * omitted String prop reads "" and an omitted list reads a fresh empty array.
     */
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
    /**
     * Declared without a default in the schema, so it can be null; setup turns null into false
     * through isConversationActiveComputed.
     */
    open var isConversationActive: Boolean? by `$props`
    open var taskStatus: Any? by `$props`
    /**
     * Also has no default; isLastMsgComputed compares it with true, so null and false both mean
     * not the last message.
     */
    open var isLastMsg: Boolean? by `$props`
    open var showToolBar: Boolean by `$props`
    open var isAppDetails: Boolean by `$props`
    open var enableVoice: Boolean by `$props`
    open var deferParse: Boolean by `$props`
    open var deferKey: String by `$props`

    /**
     * One row of the trace list handed to the render function; content holds sanitized text only
     * for narration and openui items and stays "" for every other kind.
     */
    open class TraceRenderItem {
        open var item: TraceItem = TraceItem()
        open var content: String = ""
    }
    companion object {
        /**
         * Runs once per instance: builds local state, computeds and watchers in order, exposes
         * updateMessage and returns a closure that renders from the computeds. Immediate watchers
         * fire during setup in the order they are registered, so later ones see what earlier ones
         * wrote.
         */
        var setup = fun(props: GenSubpackagesComponentsAiMsgAiMsg, ctx: SetupContext): Any? {
            val expose = ctx.expose
            val currentInstance = getCurrentInstance()!!
            val _this = currentInstance.proxy as GenSubpackagesComponentsAiMsgAiMsg
            val _cache = currentInstance.renderCache
            val i18nComposable = useI18n()
            val t = i18nComposable.t
            // Shorthand for keys with no placeholders; passes empty parameters and "" as the
            // fallback text.
            val tt = fun(key: String): String {
                return t(key, emptyI18nParams(), "")
            }
            // Deep copy through JSON so the local message never aliases the prop object.
            fun cloneMsgItem(src: Any): MsgItem {
                // If the JSON text cannot be parsed into a MsgItem, the null result is replaced by
                // an empty MsgItem so msgRef never holds null.
                val cloned = JSON.parse<MsgItem>(JSON.stringify(src))
                return if (cloned != null) cloned else MsgItem()
            }
            // Copies at most four fields (body, state, processingList, thinkContent) from a patch
            // after a JSON round trip, and only those present in it. Example: patch {body: "Hi"}
            // sets body to "Hi" and leaves state, list and think text as they were; a patch that
            // does not parse as an object leaves the item untouched.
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
                    // The list stored here is the parsed array, not the caller's object, because
                    // the patch went through JSON first.
                    item.processingList = incomingList as UTSArray<Any>
                }
                val thinkContent = raw.getString("thinkContent")
                if (thinkContent != null) {
                    item.thinkContent = thinkContent
                }
            }
            // Local working copy of the message that render, the parser and the trace all read.
            // revision is a counter that computeds read and that is bumped when body or the
            // processing list changes, forcing them to re-run.
            val msgRef = ref<MsgItem>(MsgItem())
            val revision = ref<Number>(0)
            // Used when the incoming message has the same id: as incoming is a full MsgItem, this
            // overwrites body, state, processingList and thinkContent where they are non-null, and
            // keeps local-only fields such as markdownElList, chat_id and create_time.
            fun mergeMsgFromProps(next: MsgItem) {
                applyMsgPatch(msgRef.value, next)
            }
            // Decides between patching and replacing. Example: local _id "a1" and incoming _id
            // "a1" merge into the existing object; incoming "b2", or a local _id still "", replace
            // msgRef wholesale, which changes _id and so triggers the reset watcher further down.
            fun syncMsgFromProps(next: Any?) {
                if (next == null) {
                    return
                }
                val incoming = cloneMsgItem(next)
                if (msgRef.value._id.length > 0 && msgRef.value._id == incoming._id) {
                    mergeMsgFromProps(incoming)
                    return
                }
                msgRef.value = incoming
            }
            // The prop wins whenever it is non-empty; otherwise the local body is used. Example:
            // bodyText "" and local body "Hi" give "Hi"; bodyText "Hello" gives "Hello" whatever
            // the local body holds.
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
            // Handed to the markdown parser as its body source; returns the same text as
            // resolveBodyText.
            fun resolveRenderableBodyText(): String {
                return resolveBodyText()
            }
            // Prefers speakableText, then bodyText; unlike resolveBodyText it never falls back to
            // the local body, so text that arrived only through updateMessage is not spoken.
            fun resolveSpeakableBodyText(): String {
                val speakable = if (props.speakableText != null) "" + props.speakableText else ""
                if (speakable.length > 0) {
                    return speakable
                }
                return if (props.bodyText != null) "" + props.bodyText else ""
            }
            // Same precedence as resolveBodyText: a non-empty thinkText prop first, then the local
            // thinkContent, else "".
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
            // Prefers a non-empty chat_id on the local message; otherwise derives one from
            // conversationId, adding the "chat-" prefix once. Example: "42" gives "chat-42",
            // "chat-42" stays "chat-42", "" gives "".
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
            // True only for the last message of an active conversation, the one still being
            // streamed.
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
            // 280 ms is the interval resolveStructParseIntervalMs hands out for bodies with
            // markup; plain bodies get 0.
            val parseIntervalMs: Number = 280
            // Shared by clearStreamMdParseTimer and scheduleMergedParse: debounceTimer is the
            // pending timeout id, with 0 meaning none, and timerActive blocks a second schedule
            // while one is pending.
            var debounceTimer: Number = 0
            var timerActive = false
            // Cancels any pending merged parse and clears the flag, so the next
            // scheduleMergedParse can arm a new timer.
            fun clearStreamMdParseTimer() {
                if (debounceTimer > 0) {
                    clearTimeout(debounceTimer)
                    debounceTimer = 0
                }
                timerActive = false
            }
            // A newline or any of the listed markers counts as structure. Example: "a*b" is true
            // because of "*", "see [1]" is true because of "[", "plain words" is false, "" is
            // false.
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
            // Example: "line1\nline2" returns 280, "hello" returns 0.
            fun resolveStructParseIntervalMs(body: String): Number {
                if (bodyHasStructuralMarkup(body)) {
                    return parseIntervalMs
                }
                return 0
            }
            // Starts true and is flipped by toggleThinkCollapsed; the render receives it as
            // thinkCollapsed and notMounted as showThinkContent, so true keeps the think body
            // hidden and stops the think buffer from being filled.
            val isMountedRef = ref<Boolean>(true)
            val notMounted = computed<Boolean>(fun(): Boolean {
                return !isMountedRef.value
            }
            )
            // Reads revision so a bump re-evaluates it even when the list was replaced on
            // msgRef.value; a null list becomes a new empty array.
            val processingListRef = computed<UTSArray<Any>>(fun(): UTSArray<Any> {
                val _track = revision.value
                val list = msgRef.value.processingList
                if (list != null) {
                    return list
                }
                return UTSArray<Any>()
            }
            )
            // Whitespace-only bodies count as empty, e.g. "  \n" gives false.
            val hasBodyComputed = computed<Boolean>(fun(): Boolean {
                return resolveBodyText().trim().length > 0
            }
            )
            // Traced through the checks, the result is true for an enabled toolbar with a
            // non-blank body unless the message is the last one of an active conversation; once
            // canRenderComputed is false the final expression is always true.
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
            // The parser shares msgRef and revision with this setup; the two lambdas read the
            // computeds at call time, so the parser sees the current active and last flags rather
            // than their values at construction.
            val parser = AiMsgMarkdownParser(msgRef, revision, ::resolveRenderableBodyText, fun(): Boolean {
                return isConversationActiveComputed.value
            }
            , fun(): Boolean {
                return isLastMsgComputed.value
            }
            )
            // Cancels a pending merged parse before parsing, so a timer armed earlier does not
            // parse again right after the forced run.
            fun runBodyMarkdownParseNow(force: Boolean) {
                clearStreamMdParseTimer()
                parser.runParse(force)
            }
            // Coalesces bursts: while a timer is pending, further calls return at once, and the
            // zero-delay timeout runs a single non-forced parse after the current work. Example:
            // three body updates in the same tick arm one timer and produce one parse.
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
            // Collects what projectTurnTrace needs: resolved body and think text, the local
            // processing list, the finalResult prop and the running flag. Reading revision ties
            // the projection to local updates; messageKey falls back to "msg" while the message
            // has no id.
            val traceInput = fun(): TurnTracePresentation {
                val _track = revision.value
                val input = TurnTraceInput()
                input.bodyText = resolveBodyText()
                input.thinkText = resolveThinkText()
                input.processingList = msgRef.value.processingList
                input.finalResult = props.finalResult
                input.running = traceRunning.value
                input.messageKey = if (msgRef.value._id.length > 0) msgRef.value._id else "msg"
                return projectTurnTrace(input)
            }
            val turnTrace = computed<TurnTracePresentation>(traceInput)
            fun sanitizeTraceSegment(raw: String): String {
                return raw.trim()
            }
            // Builds one render row per trace item, in trace order; only narration and openui rows
            // get sanitized content.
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
            // Trimmed final answer; whitespace-only text becomes "", which hides the answer
            // markdown in the render.
            val finalAnswerRender = computed<String>(fun(): String {
                val finalText = turnTrace.value.finalAnswerText
                if (finalText.length == 0) {
                    return ""
                }
                return sanitizeTraceSegment(finalText)
            }
            )
            // traceExpanded marks that the user has chosen a fold state and traceToggled holds
            // that choice; both are cleared when the trace stops running and when a new message
            // arrives.
            val traceExpanded = ref(false)
            val traceToggled = ref(false)
            // The openui rows, which the render shows outside the trace section while the section
            // is folded.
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
            // Without a user choice the section follows the run: open while running, folded
            // afterwards. With a choice, the choice wins. Example: the user folds during a run, so
            // traceToggled is false and the section stays folded until traceRunning turns false
            // and clears the choice.
            val traceExpandedComputed = computed<Boolean>(fun(): Boolean {
                if (traceExpanded.value) {
                    return traceToggled.value
                }
                return traceRunning.value
            }
            )
            // Flips what is currently shown and pins it, so the next click flips back regardless
            // of the running state.
            fun toggleTraceExpanded() {
                val next = !traceExpandedComputed.value
                traceExpanded.value = true
                traceToggled.value = next
            }
            // Clock read by the running elapsed text; an interval refreshes it every 500 ms.
            // traceTimerId is 0 when no interval runs; traceStartedAt records when running was
            // first seen and is the last-resort anchor for elapsed time.
            val traceNow = ref<Number>(Date.now())
            var traceTimerId: Number = 0
            var traceStartedAt: Number = 0
            // Idempotent: a second call while an interval exists returns, so this function never
            // starts a second interval per instance.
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
            // Immediate, so a message mounted mid-run starts ticking at once. The start time is
            // recorded only the first time; when the run stops the interval is cleared and the
            // user's fold choice dropped, which folds the section.
            watch(fun(): Boolean {
                return traceRunning.value
            }
            , fun(on: Boolean) {
                if (on) {
                    if (traceStartedAt <= 0) {
                        traceStartedAt = Date.now()
                    }
                    startTraceTimer()
                } else {
                    stopTraceTimer()
                    traceExpanded.value = false
                    traceToggled.value = false
                }
            }
            , WatchOptions(immediate = true))
            // Clears the interval so it does not keep writing traceNow after the component is
            // gone.
            onUnmounted(fun(){
                stopTraceTimer()
            }
            )
            // Group fold state: traceGroupExpanded maps a group id to open or closed,
            // traceGroupAutoOpened lists groups opened automatically, traceGroupUserToggled lists
            // groups the user clicked. These are plain containers, so traceGroupRev is bumped
            // after each change for the render to pick it up.
            val traceGroupRev = ref<Number>(0)
            var traceGroupExpanded = Map<String, Boolean>()
            var traceGroupAutoOpened = Set<String>()
            var traceGroupUserToggled = Set<String>()
            // Pipe-joined ids of active tool groups, e.g. "g1|g3"; being a string, the watcher
            // below fires only when the set of ids actually changes.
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
            // Opens each newly active group once. A group already auto-opened or toggled by the
            // user is skipped, so a user's fold survives later updates. An empty id list changes
            // nothing and does not bump the rev.
            watch(fun(): String {
                return activeToolGroupIds.value
            }
            , fun(ids: String) {
                if (ids.length == 0) {
                    return
                }
                for (id in ids.split("|")) {
                    if (traceGroupAutoOpened.has(id) || traceGroupUserToggled.has(id)) {
                        continue
                    }
                    traceGroupAutoOpened.add(id)
                    traceGroupExpanded.set(id, true)
                }
                traceGroupRev.value = traceGroupRev.value + 1
            }
            )
            // A missing or false entry becomes true and true becomes false. Example: a
            // never-opened group "g2" opens on the first call.
            fun toggleTraceGroup(id: String) {
                traceGroupExpanded.set(id, traceGroupExpanded.get(id) != true)
                traceGroupRev.value = traceGroupRev.value + 1
            }
            // Node fold state mirrors the group state: a map of row id to open, ids auto-opened,
            // ids toggled by the user, and a rev counter.
            var traceNodeExpanded = Map<String, Boolean>()
            val traceNodeRev = ref<Number>(0)
            var traceNodeAutoOpened = Set<String>()
            var traceNodeUserToggled = Set<String>()
            // Reads traceNodeRev so computeds and render calls re-run after any node change; a
            // null row or a missing id is folded.
            fun traceNodeIsExpanded(row: TraceToolRow?): Boolean {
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
            fun traceRowDto(row: TraceToolRow): UTSJSONObject {
                return setupLambda100_gen_traceRowDto_fn(row)
            }
            // Serializes each row's DTO into one JSON array string for the group's rows-json prop.
            fun traceGroupRowsJson(item: TraceItem): String {
                val out = UTSArray<Any?>()
                var i: Number = 0
                while(i < item.rows.length){
                    out.push(traceRowDto(item.rows[i]))
                    i++
                }
                return JSON.stringify(out)
            }
            // Kind of the first row, or the item's own kind for a group with no rows.
            fun traceGroupFirstKind(item: TraceItem): String {
                if (item.rows.length > 0) {
                    return item.rows[0].kind
                }
                return item.kind
            }
            // Uses the item text when present, else a count title with the row count (3 rows pass
            // count 3), else the process-only title.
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
            // Adapter with an Any? parameter for the render helpers; a null row yields null.
            fun traceRowForChild(row: Any?): UTSJSONObject? {
                return setupLambda100_gen_traceRowForChild_fn(::traceRowDto, row as TraceToolRow?)
            }
            // Key listing every expanded node, each id followed by "|" after a leading "|".
            // Example: rows r1 and r4 open give "|r1|r4|"; none open gives "|". It reads
            // traceNodeRev and checks both an item's own row and its child rows.
            val expandedTraceNodeKey = computed<String>(fun(): String {
                val _track = traceNodeRev.value
                val items = turnTrace.value.items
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
            // Flips a node by id without a row object: a missing or false entry becomes true, true
            // becomes false.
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
            // Starts fold state afresh for a new message: clears the user choice, replaces every
            // map and set with a new empty one, bumps both revs, and restarts the elapsed timer
            // from now when the new message is already running.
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
                if (traceRunning.value) {
                    traceStartedAt = Date.now()
                    startTraceTimer()
                }
            }
            // Minutes and zero-padded seconds, with minutes uncapped. Example: 125000 ms gives 125
            // s, 2 min and 5 s, so "2:05"; 3723000 ms gives "62:03".
            fun formatTraceClock(ms: Number): String {
                val totalSeconds = Math.floor(ms / 1000)
                val minutes = Math.floor(totalSeconds / 60)
                val seconds = totalSeconds - minutes * 60
                return minutes.toString(10) + ":" + (if (seconds < 10) "0" else "") + seconds.toString(10)
            }
            // Rounds to seconds for the short form, while the clock form floors. Example: 42400 ms
            // gives "42s"; 59600 ms rounds to 60, so it falls through to the clock, which floors
            // to 59 s and returns "0:59".
            fun formatTraceElapsed(ms: Number): String {
                val seconds = Math.round(ms / 1000)
                if (seconds < 60) {
                    return seconds.toString(10) + "s"
                }
                return formatTraceClock(ms)
            }
            // Parses the userMessageTime prop; empty input gives 0, and a NaN result is caught by
            // the self-equality check and also gives 0.
            fun resolveUserMessageTimeMs(): Number {
                val raw = if (props.userMessageTime != null) "" + props.userMessageTime else ""
                if (raw.length == 0) {
                    return 0
                }
                val ms = Date(raw).getTime()
                if (!numberEquals(ms, ms)) {
                    return 0
                }
                return ms
            }
            // While running, elapsed time is traceNow minus an anchor: the user message time, else
            // metrics.elapsedAnchorMs, else traceStartedAt; it updates with each traceNow tick.
            // Example: anchor 10000 and now 75000 give "1:05". After the run it formats
            // metrics.elapsedMs, and a negative value gives "".
            val traceElapsedText = computed<String>(fun(): String {
                val metrics = turnTrace.value.metrics
                if (traceRunning.value) {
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
            // While running: the running title with elapsed time, or the process-only title when
            // no time is known. Afterwards: tool-count text and elapsed text joined by a
            // separator, either one alone if the other is empty, and the process-only title if
            // both are empty.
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
            // Bumped to make thinkTextComputed re-read resolveThinkText after local think changes.
            val thinkRevision = ref<Number>(0)
            val thinkTextComputed = computed<String>(fun(): String {
                val _track = thinkRevision.value
                return resolveThinkText()
            }
            )
            // thinkStartedAt is 0 when not timing; thinkDurationSec is -1 until measured;
            // thinkHeadline holds the first line of the think text while thinking, and
            // thinkHeadlineRev grows with each headline update.
            var thinkStartedAt: Number = 0
            val thinkDurationSec = ref<Number>(-1)
            val thinkHeadline = ref("")
            val thinkHeadlineRev = ref<Number>(0)
            // Starts timing on the first non-empty think text seen before thinking has finished,
            // and while thinking keeps the headline at the trimmed first line. Example: "Check
            // inputs\nthen more" gives "Check inputs"; text without a newline is used whole.
            watch(fun(): String {
                return thinkTextComputed.value
            }
            , fun(text: String) {
                if (text.length > 0) {
                    if (numberEquals(thinkStartedAt, 0) && !thinkFinished.value) {
                        thinkStartedAt = Date.now()
                    }
                    if (!thinkFinished.value) {
                        val lineEnd = text.indexOf("\n")
                        thinkHeadline.value = (if (lineEnd >= 0) text.substring(0, lineEnd) else text).trim()
                        // The render passes this counter as the ticker's scroll-left, so each new
                        // headline raises the offset by 1000; the render closure also reads it, so
                        // it re-runs.
                        thinkHeadlineRev.value = thinkHeadlineRev.value + 1000
                    }
                }
            }
            , WatchOptions(immediate = true))
            // Measures once: only while timing runs and no duration is stored yet. Example:
            // finishing 400 ms after the start rounds to 0 and is stored as 1; 2600 ms gives 3.
            watch(fun(): Boolean {
                return thinkFinished.value
            }
            , fun(done: Boolean) {
                if (done && thinkStartedAt > 0 && thinkDurationSec.value < 0) {
                    val seconds = Math.round((Date.now() - thinkStartedAt) / 1000)
                    thinkDurationSec.value = if (seconds <= 0) 1 else seconds
                    thinkStartedAt = 0
                }
            }
            )
            // "" until a duration exists, then the duration text with the seconds passed as count.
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
            // Buffer for the think text shown in the expanded block. Text is committed in chunks
            // at newline boundaries, and while streaming updates are applied at most once per 50
            // ms. latestThinkText holds the newest text to apply and thinkFlushTimer the pending
            // timeout or null.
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
            // Empties the buffer and the shown text; latestThinkText is kept, so expanding again
            // can rebuild from it.
            val resetThinkBuffer = fun() {
                thinkChunks = UTSArray<String>()
                thinkCommitted = ""
                thinkPending = ""
                thinkDisplayText.value = ""
            }
            // If the new text extends what is committed, only the suffix is pending; otherwise the
            // chunks restart from scratch. Pending text containing a newline is committed whole.
            // Example: committed "a\n" and text "a\nbc" give pending "bc"; then "a\nbc\nd" commits
            // "bc\nd" and pending becomes "". In both branches the shown text equals the text
            // passed in.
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
            // With immediate true it cancels any pending timer and applies the latest text now.
            // Otherwise it arms a 50 ms timer that applies whatever latestThinkText holds when it
            // fires, unless the block was collapsed in the meantime. It does not check for an
            // existing timer; onThinkTextChange does.
            val flushThink = fun(immediate: Boolean) {
                if (immediate) {
                    if (thinkFlushTimer != null) {
                        clearTimeout(thinkFlushTimer!!)
                        thinkFlushTimer = null
                    }
                    applyThinkText(latestThinkText)
                    return
                }
                thinkFlushTimer = setTimeout(fun() {
                    thinkFlushTimer = null
                    if (isMountedRef.value) {
                        return
                    }
                    applyThinkText(latestThinkText)
                }
                , thinkFlushIntervalMs)
            }
            // Records the text, then: when collapsed it cancels any pending flush and stops; for
            // the streaming last message it arms one timer at a time, so bursts turn into one
            // apply per 50 ms using the newest text; in any other case it applies at once.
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
            // When the conversation stops, the final think text is captured and, if the block is
            // expanded, applied without waiting for a pending timer.
            watch(fun(): Boolean {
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
            // Collapsing cancels the pending flush and empties the buffer; expanding reloads the
            // think text, falling back to resolveThinkText when the computed is empty, and applies
            // it at once. The forced update refreshes the view after the plain buffer variables
            // changed.
            val toggleThinkCollapsed = fun() {
                isMountedRef.value = !isMountedRef.value
                if (isMountedRef.value) {
                    if (thinkFlushTimer != null) {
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
            // Exposed to parents for streaming patches. It snapshots body, think text and a
            // fingerprint of the processing list, applies the patch, then compares, so counters
            // are bumped only for real changes and a repeat patch with identical content bumps
            // nothing. Any exception is logged and swallowed.
            val updateMessage = fun(patch: Any?) {
                if (patch != null) {
                    try {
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
                            try {
                                // Perf logging is best-effort; its own errors are ignored so they
                                // cannot stop the counter updates below.
                                perfRecordSseUi(nextBody.length, "rev=" + revision.value.toString(10) + " thinkRev=" + thinkRevision.value.toString(10) + " think=" + nextThink.length)
                            } catch (e: Throwable) {}
                        }
                        // While collapsed the text is only stored, and thinkRevision is bumped
                        // just for the first appearance of think text, from empty to non-empty;
                        // when expanded every change bumps it.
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
                        // Body or list changes bump revision, which re-runs the processing list,
                        // trace projection and render-list computeds.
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
            // Deep and immediate, so changes inside the msg object also resync; syncMsgFromProps
            // patches or replaces msgRef depending on the id.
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
            // Runs after the msg watcher during setup. Example: msg has _id "a1" but messageId is
            // "b2", so msgRef is replaced by an empty assistant item with _id "b2", dropping the
            // content copied from msg; an empty messageId leaves msgRef alone.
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
                if (msgRef.value._id != id) {
                    val item = MsgItem()
                    item._id = id
                    item.from_uid = "assistant"
                    msgRef.value = item
                }
            }
            , WatchOptions(immediate = true))
            // Maps any non-null status through ChatDataAdapter.mapStatusToMsgState into the local
            // state.
            watch(fun(): Any? {
                if (props.messageStatus != null) {
                    return props.messageStatus
                }
                return null
            }
            , fun(status: Any?) {
                if (status != null) {
                    msgRef.value.state = ChatDataAdapter.mapStatusToMsgState(status)
                }
            }
            , WatchOptions(immediate = true))
            // Last fingerprint seen from the processingList prop. The list is always stored
            // locally, but revision is bumped only when toolCallProcessingListFingerprint returns
            // a different string, so an update with the same fingerprint does not re-run the
            // trace.
            var lastProcessingFingerprint = ""
            watch(fun(): UTSArray<Any> {
                if (props.processingList != null) {
                    return props.processingList
                }
                return UTSArray<Any>()
            }
            , fun(list: UTSArray<Any>) {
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
                // Same prefix rule as chatIdComputed: "42" is stored as "chat-42"; an empty id
                // leaves chat_id unchanged.
                if (cid.length > 0) {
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
                // Converts the time string to epoch milliseconds through Date; an empty string
                // leaves create_time unchanged.
                if (time.length > 0) {
                    msgRef.value.create_time = Date(time).getTime()
                }
            }
            , WatchOptions(immediate = true))
            // Seeds markdownElList from a prop of plain objects by a JSON round trip into typed
            // items, and marks the message rendered. An empty list, or a parse that yields
            // nothing, changes nothing.
            watch(fun(): UTSArray<Any> {
                if (props.initialMarkdownElList != null) {
                    return props.initialMarkdownElList
                }
                return UTSArray<Any>()
            }
            , fun(list: UTSArray<Any>) {
                if (numberEquals(list.length, 0)) {
                    return
                }
                val raw = JSON.stringify(list)
                val parsed = JSON.parse<UTSArray<UniAiMarkdownElItem>>(raw)
                if (parsed != null && parsed.length > 0) {
                    msgRef.value.markdownElList = parsed
                    msgRef.value.rendered = true
                }
            }
            , WatchOptions(immediate = true))
            // Copies bodyText into the local body. For the streaming last message no revision bump
            // is made here; in every other case the bump lets the computeds that read revision
            // pick up the new body.
            watch(fun(): String {
                if (props.bodyText != null) {
                    return "" + props.bodyText
                }
                return ""
            }
            , fun(body: String) {
                msgRef.value.body = body
                if (isConversationActiveComputed.value && isLastMsgComputed.value) {
                    return
                }
                revision.value = revision.value + 1
            }
            , WatchOptions(immediate = true))
            // The key includes the active flag and the collapse flag, so the handler also runs
            // when either changes. It writes the resolved think text into the local message and
            // bumps thinkRevision only when the stored text actually differs.
            watch(fun(): String {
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
            // A different message id means a different message: the parser is reset, the think
            // buffer, timing and headline are cleared, the think block starts collapsed, and trace
            // fold state and timer start over.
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
            // The key joins body, state and the last flag, so a change in any of them triggers it,
            // and immediate makes it run once at setup too. Outside the streaming last message it
            // forces a parse at once.
            watch(fun(): String {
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
            // For the last message only: when its conversation becomes inactive, the final body is
            // parsed at once with force.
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
            // Cancels the pending markdown parse timer and the think flush timer, so neither fires
            // after unmount.
            onUnmounted(fun(){
                clearStreamMdParseTimer()
                if (thinkFlushTimer != null) {
                    clearTimeout(thinkFlushTimer!!)
                    thinkFlushTimer = null
                }
            }
            )
            // Exposes updateMessage; the member property updateMessage reads it back for parents
            // holding the instance.
            expose(_uM("updateMessage" to updateMessage))
            val conversationIdComputed = computed<String>(fun(): String {
                return if (props.conversationId != null) props.conversationId else ""
            }
            )
            // The spinner holds the place of a reply that has shown nothing yet.
            val showLoading = computed<Boolean>(fun(): Boolean {
                return traceRunning.value && resolveBodyText().trim().length == 0 && !turnTrace.value.hasTrace
            }
            )
            // Adapters typed with Any? for the render helpers; toggleTraceNodeAny ignores null
            // rows.
            fun traceNodeIsExpandedAny(row: Any?): Boolean {
                return traceNodeIsExpanded(row as TraceToolRow?)
            }
            fun toggleTraceNodeAny(row: Any?) {
                if (row != null) {
                    toggleTraceNode(row as TraceToolRow)
                }
            }
            // Marks the group as user-toggled so the auto-open watcher skips it later, and seeds a
            // missing entry with item.active so the flip starts from the item's active state.
            // Example: an active group with no entry is seeded true and the toggle folds it.
            fun toggleTraceGroupItem(item: TraceItem) {
                traceGroupUserToggled.add(item.id)
                if (traceGroupExpanded.get(item.id) == null) {
                    traceGroupExpanded.set(item.id, item.active)
                }
                toggleTraceGroup(item.id)
            }
            // Render closure. Reading thinkHeadlineRev makes the render depend on it. The group
            // map is wrapped in a new holder on each render because resetTraceFoldState replaces
            // the map object, and the holder has to point at the current one.
            return fun(): Any? {
                val _track = thinkHeadlineRev.value
                val groupExpanded = KRef.ObjectRef<Map<String, Boolean>>()
                groupExpanded.element = traceGroupExpanded
                return `setup$lambda$100$lambda$99`(msgRef, turnTrace, traceExpandedComputed, traceTitle, traceRunning, ::toggleTraceExpanded, rawOpenUiRows,
                    finalAnswerRender, processingListRef, conversationIdComputed, _this, showLoading, showMdAndClear, isLastMsgComputed, ::resolveSpeakableBodyText,
                    thinkTextComputed, toggleThinkCollapsed, thinkFinished, tt, thinkDurationText, thinkHeadline, thinkHeadlineRev, isMountedRef, notMounted,
                    thinkDisplayText, traceRenderList, ::traceGroupRowsJson, ::traceGroupTitle, ::traceGroupFirstKind, traceGroupRev, expandedTraceNodeKey,
                    ::toggleTraceNodeById, ::traceRowForChild as KFunction<UTSJSONObject>, ::traceNodeIsExpandedAny, groupExpanded, ::toggleTraceGroupItem, ::toggleTraceNodeAny)
            }
        }

        /**
         * Normalized once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }

        var inheritAttrs = true

        var inject: Map<String, Map<String, Any?>> = _uM()

        /**
         * Only changeThinkContent is declared; setupLambda100_lambda66 emits it with the new
         * override value.
         */
        var emits: Map<String, Any?> = _uM(
            "changeThinkContent" to null,
        )

        /**
         * Prop schema. Array defaults are factories, so each instance gets its own empty array;
         * isConversationActive, isLastMsg, messageStatus and taskStatus have no default, so they
         * may be absent.
         */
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

        /**
         * Lists every declared prop except messageStatus and taskStatus.
         */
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
        /**
         * Forwards an event and its arguments to the instance's emit.
         */
        private fun emit(__ins: ComponentInternalInstance, event: String, vararg args: Any?): Unit {
            __ins.emit(event, *args)
        }
        /**
         * Field-by-field copy; processingList is shared with the source rather than copied.
         */
        fun cloneMsgItemFn(src: MsgItem): MsgItem
        {
            val dst = MsgItem();
            dst._id = src._id;
            dst.body = src.body;
            dst.thinkContent = src.thinkContent;
            dst.from_uid = src.from_uid;
            dst.state = src.state;
            dst.create_time = src.create_time;
            dst.about_msg_id = src.about_msg_id;
            dst.chat_id = src.chat_id;
            // Shallow copy: the list is new, its elements are shared.
            dst.markdownElList = src.markdownElList.slice();
            dst.error_msg = src.error_msg;
            dst.rendered = src.rendered;
            dst.processingList = src.processingList;
            dst.openuiArtifactId = src.openuiArtifactId;
            dst.openuiTitle = src.openuiTitle;
            return dst;
        }
        /**
         * Accepts several key spellings. body beats text; thinkContent, checked after think,
         * overwrites it; status overwrites state; finished=true then overrides both with state 3.
         * Example: {state: 1, status: s, finished: true} ends with state 3. String fields are
         * stringified, and markdownElList is replaced only when its JSON round trip is non-empty.
         */
        fun applyMsgPatchFn(item: MsgItem, raw: Any?): Unit
        {
            if (raw == null) {
                return;
            }
            val msg = raw as UTSJSONObject;
            if (msg.get("body") != null) {
                item.body = "" + msg.get("body").toString_number_nullable(10);
            } else if (msg.get("text") != null) {
                item.body = "" + msg.get("text").toString_number_nullable(10);
            }
            if (msg.get("think") != null) {
                item.thinkContent = "" + msg.get("think").toString_number_nullable(10);
            }
            if (msg.get("thinkContent") != null) {
                item.thinkContent = "" + msg.get("thinkContent").toString_number_nullable(10);
            }
            if (msg.get("processingList") != null) {
                item.processingList = msg.get("processingList") as UTSArray<Any>;
            }
            if (msg.get("state") != null) {
                item.state = msg.get("state") as Number;
            }
            if (msg.get("status") != null) {
                item.state = ChatDataAdapter.mapStatusToMsgState(msg.get("status"));
            }
            if (msg.get("finished") == true) {
                item.state = 3;
            }
            if (msg.get("error_msg") != null) {
                item.error_msg = "" + msg.get("error_msg").toString_number_nullable(10);
            }
            if (msg.get("markdownElList") != null) {
                val fromListRaw = msg.get("markdownElList");
                val parsed = JSON.parse<UTSArray<UniAiMarkdownElItem>>(JSON.stringify(fromListRaw));
                if (parsed != null && parsed.length > 0) {
                    item.markdownElList = parsed;
                }
            }
            if (msg.get("rendered") != null) {
                item.rendered = msg.get("rendered") as Boolean;
            }
            if (msg.get("openuiArtifactId") != null) {
                item.openuiArtifactId = "" + msg.get("openuiArtifactId").toString_number_nullable(10);
            }
            if (msg.get("openuiTitle") != null) {
                item.openuiTitle = "" + msg.get("openuiTitle").toString_number_nullable(10);
            }
        }
        /**
         * Merge rule for the same message: body and think text only grow, so a shorter snapshot
         * never truncates streamed text. Example: local body "Hello wor" and incoming "Hello" keep
         * "Hello wor". State and processingList are always taken, the openui pair and the error
         * only when non-empty, and markdownElList only when it has items, then as a copy.
         */
        fun mergeMsgFromPropsFn(localMsgRef: Ref<MsgItem>, m: MsgItem): Unit
        {
            val current = localMsgRef.value;
            if (m.body.length > current.body.length) {
                current.body = m.body;
            }
            if (m.thinkContent.length > current.thinkContent.length) {
                current.thinkContent = m.thinkContent;
            }
            current.state = m.state;
            current.processingList = m.processingList;
            if (m.openuiArtifactId.length > 0) {
                current.openuiArtifactId = m.openuiArtifactId;
                current.openuiTitle = m.openuiTitle;
            }
            if (m.error_msg.length > 0) {
                current.error_msg = m.error_msg;
            }
            if (m.markdownElList.length > 0) {
                current.markdownElList = m.markdownElList.slice();
            }
        }
        /**
         * A message with the same non-empty id merges into the local copy; anything else,
         * including an empty id, replaces it with a clone.
         */
        fun syncMsgFromPropsFn(localMsgRef: Ref<MsgItem>, mergeMsgFromProps: KFunction<Unit>, cloneMsgItem: KFunction<MsgItem>, rawMsg: Any?): Unit
        {
            if (rawMsg == null) {
                return;
            }
            val propMsg = rawMsg as MsgItem;
            val pid = propMsg._id;
            if (pid.length > 0 && pid == localMsgRef.value._id) {
                (mergeMsgFromProps as (m: MsgItem) -> Unit).invoke(propMsg);
            } else {
                localMsgRef.value = (cloneMsgItem as (m: MsgItem) -> MsgItem).invoke(propMsg);
            }
        }
        // Prefers the longer text; the local body wins ties.
        fun resolveBodyTextFn(__props: GenSubpackagesComponentsAiMsgAiMsg, localMsgRef: Ref<MsgItem>): String
        {
            val pBody = if(__props.bodyText != null && ("" + __props.bodyText).length > 0){
                "" + __props.bodyText;
            } else {
                "";
            }
            val lBody = if(localMsgRef.value.body != null && ("" + localMsgRef.value.body).length > 0){
                "" + localMsgRef.value.body;
            } else {
                "";
            }
            // Example: prop "Hi" and local "Hello" give "Hello"; prop "Hello!" and local "Hi" give
            // "Hello!"; both empty give "".
            return if (lBody.length >= pBody.length || pBody.length <= 0) {
                lBody;
            } else {
                pBody;
            };
        }
        /**
         * Runs the body through a fixed chain, innermost first: groupMarkdownContainers, then
         * syncOpenUiProcessTagsWithProcessingList with the local list or null, then the strip
         * helpers for incomplete tails, orphan group close tags, agent info tags, adapted agent
         * info HTML, markdown images and finally the openui action id marker. Reordering the chain
         * changes what each step receives.
         */
        fun resolveRenderableBodyTextFn(resolveBodyText: KFunction<String>, localMsgRef: Ref<MsgItem>): String
        {
            return stripOpenUiActionIdMarker(stripMarkdownImages(stripAdaptedAgentInfoHtml(stripAgentInfoTags(stripOrphanCustomProcessGroupCloseTags(stripIncompleteCustomMarkupTail(syncOpenUiProcessTagsWithProcessingList(groupMarkdownContainers((resolveBodyText as () -> String).invoke()), if (localMsgRef.value.processingList != null) {
                localMsgRef.value.processingList as UTSArray<Any>;
            } else {
                null;
            })))))));
        }
        /**
         * Only the speakableText prop counts; whitespace-only text gives "", and there is no
         * fallback to the body.
         */
        fun resolveSpeakableBodyTextFn(__props: GenSubpackagesComponentsAiMsgAiMsg): String
        {
            if (__props.speakableText != null && ("" + __props.speakableText).trim().length > 0) {
                return "" + __props.speakableText;
            }
            return "";
        }
        /**
         * The longer text wins and the local copy wins ties. Example: prop "ab" and local "abc"
         * give "abc".
         */
        fun resolveThinkTextFn(__props: GenSubpackagesComponentsAiMsgAiMsg, localMsgRef: Ref<MsgItem>): String
        {
            val pThink = if(__props.thinkText != null && ("" + __props.thinkText).length > 0){
                "" + __props.thinkText;
            } else {
                "";
            }
            val lThink = if(localMsgRef.value.thinkContent != null && ("" + localMsgRef.value.thinkContent).length > 0){
                "" + localMsgRef.value.thinkContent;
            } else {
                "";
            }
            return if (lThink.length >= pThink.length || pThink.length <= 0) {
                lThink;
            } else {
                pThink;
            };
        }
        /**
         * Takes the timer id and pending flag as shared holders, so several closures see the same
         * state; a zero id means no timer.
         */
        fun clearStreamMdParseTimerFn(streamMdParseTimer: ObjectRef<Number>, streamMdParsePending: BooleanRef): Unit
        {
            if (!numberEquals(streamMdParseTimer.element, 0)) {
                clearTimeout(streamMdParseTimer.element);
                streamMdParseTimer.element = 0;
            }
            streamMdParsePending.element = false;
        }
        /**
         * A different marker set from bodyHasStructuralMarkup in setup. Example: "a | b" and "x
         * $y$" are true; "# Title" is false here, because "#" is not among these markers.
         */
        fun bodyHasStructuralMarkupFn(text: String): Boolean
        {
            return text.indexOf("markdown-custom-process") >= 0 || text.indexOf(":::container") >= 0 || text.indexOf("<task-result") >= 0 || text.indexOf("$") >= 0 || text.indexOf("|") >= 0 || text.indexOf("![") >= 0 || text.indexOf("```") >= 0 || text.indexOf("mermaid") >= 0;
        }
        /**
         * Example: a 1500-char body gets streamParseEvery, 5000 gets 400, 15000 gets 560, and
         * 30000 gets 720.
         */
        fun resolveStructParseIntervalMsFn(streamParseEvery: Number, bodyLen: Number): Number
        {
            // Longer bodies are parsed less often.
            if (bodyLen < 2000) {
                return streamParseEvery;
            }
            if (bodyLen < 8000) {
                return 400;
            }
            if (bodyLen < 20000) {
                return 560;
            }
            return 720;
        }

        /**
         * Runs the given clear function first, then parses; ignoreLast is passed straight to
         * runMarkdownParse.
         */
        @JvmStatic
        fun setupLambda100_gen_runBodyMarkdownParseNow_fn(fn: KFunction<Unit>, markdownParser: AiMsgMarkdownParser, ignoreLast: Boolean) {
            run(fn as Function0<Unit>)
            markdownParser.runMarkdownParse(ignoreLast)
        }
        /**
         * Every call sets didSchedule, but a timer is armed only when none is pending. When it
         * fires it clears the id and parses only if the flag is still set, so a clear that resets
         * didSchedule in between turns the timer into a no-op. Example: five calls within mergeMs
         * give one parse.
         */
        @JvmStatic
        fun setupLambda100_gen_scheduleMergedParse_fn(didSchedule: KRef.BooleanRef, coalesceTimerId: KRef.ObjectRef<Number>, markdownParser: AiMsgMarkdownParser, mergeMs: Number) {
            didSchedule.element = true
            if (!numberEquals(coalesceTimerId.element, 0)) {
                return
            }
            coalesceTimerId.element = setTimeout(fun(): Unit {
                coalesceTimerId.element = 0
                if (!didSchedule.element) {
                    return
                }
                didSchedule.element = false
                markdownParser.runMarkdownParse(false)
            }, mergeMs)
        }
        /**
         * Same strip chain as resolveRenderableBodyTextFn but without groupMarkdownContainers,
         * applied to one trace segment with the processing list held by the given ref.
         */
        @JvmStatic
        fun setupLambda100_gen_sanitizeTraceSegment_fn(`$props`: Ref<MsgItem>, raw: String): String {
            return stripOpenUiActionIdMarker(stripMarkdownImages(stripAdaptedAgentInfoHtml(stripAgentInfoTags(stripOrphanCustomProcessGroupCloseTags(stripIncompleteCustomMarkupTail(syncOpenUiProcessTagsWithProcessingList(raw, if (`$props`.value.processingList != null) `$props`.value.processingList else null)))))))
        }
        /**
         * Pins an override and stores the inverse of what is shown, so the click flips the visible
         * state.
         */
        @JvmStatic
        fun setupLambda100_gen_toggleTraceExpanded_fn(traceOpenOverride: Ref<Boolean?>, autoTraceExpanded: Ref<Boolean>, isTraceExpanded: ComputedRef<Boolean>) {
            traceOpenOverride.value = true
            autoTraceExpanded.value = !isTraceExpanded.value
        }
        /**
         * Does nothing while an interval exists; the interval writes the current time every 1000
         * ms.
         */
        @JvmStatic
        fun setupLambda100_gen_startTraceTimer_fn(timerId: KRef.ObjectRef<Number>, now: Ref<Number>) {
            if (!numberEquals(timerId.element, 0)) {
                return
            }
            timerId.element = setInterval(fun() {
                now.value = Date.now()
            }, 1000)
        }
        @JvmStatic
        fun setupLambda100_gen_stopTraceTimer_fn(timerId: KRef.ObjectRef<Number>) {
            if (!numberEquals(timerId.element, 0)) {
                clearInterval(timerId.element)
                timerId.element = 0
            }
        }
        /**
         * Example: current {a, b}, nothing seen yet, csv "b|c": a is set false and marked seen,
         * current becomes {b, c} and the tick is bumped. An empty csv makes every current id drop
         * out. A dropped id that was already seen is left alone, so a later manual reopen
         * survives.
         */
        @JvmStatic
        private fun setupLambda100_lambda32(currentIds: KRef.ObjectRef<Set<String>>, rebuildTick: Ref<Number>, seenFileGroupIds: KRef.ObjectRef<Set<String>>, fileGroupExpandedMap: KRef.ObjectRef<Map<String, Boolean?>>, csv: String): Unit {
            val next = Set<String>()
            if (csv.length > 0) {
                val arr = csv.split("|")
                for(n in arr){
                    next.add(n)
                }
            }
            // Ids that dropped out of the list and were not seen before are collapsed.
            var hasNew = false
            for (id in (currentIds.element as Iterable<String>)) {
                if (!next.has(id) && !seenFileGroupIds.element.has(id)) {
                    fileGroupExpandedMap.element.set(id, false)
                    seenFileGroupIds.element.add(id)
                    hasNew = true
                }
            }
            currentIds.element = next
            if (hasNew) {
                rebuildTick.value = rebuildTick.value + 1
            }
        }
        /**
         * An explicit map entry wins; otherwise a group is open while active. The default
         * parameter reads the tick, so callers that omit it still depend on it.
         */
        @JvmStatic
        private fun setupLambda100_traceGroupIsExpanded(traceNodeRebuildTick: Ref<Number>, traceGroupExpandedMap: KRef.ObjectRef<Map<String, Boolean?>>, item: TraceItem, t: Number = traceNodeRebuildTick.value): Boolean {
            val manual = traceGroupExpandedMap.element.get((item.id as String))
            if (manual != null) {
                return manual
            }
            return item.active
        }
        /**
         * Stores the inverse of the effective state, so a group open by default because it is
         * active closes on the first toggle.
         */
        @JvmStatic
        fun setupLambda100_gen_toggleTraceGroup_fn(traceGroupExpandedMap: KRef.ObjectRef<Map<String, Boolean?>>, traceNodeRebuildTick: Ref<Number>, item: TraceItem) {
            traceGroupExpandedMap.element.set(item.id, !setupLambda100_traceGroupIsExpanded(traceNodeRebuildTick, traceGroupExpandedMap, item))
            traceNodeRebuildTick.value = traceNodeRebuildTick.value + 1
        }
        /**
         * A null row is folded, and an explicit map entry, true or false, beats the default below.
         */
        @JvmStatic
        fun setupLambda100_gen_traceNodeIsExpanded_fn(traceNodeRebuildTick: Ref<Number>, traceNodeExpandedMap: KRef.ObjectRef<Map<String, Boolean?>>, row: TraceToolRow?): Boolean {
            // Read the tick so the result depends on it.
            val tick = traceNodeRebuildTick.value
            if (row == null) {
                return false
            }
            val manual = traceNodeExpandedMap.element.get((row.id as String))
            if (manual != null) {
                return manual
            }
            // Expand by default while running, collapse after done.
            return (row.kind == "todo" && row.status == "running")
        }
        /**
         * Null rows are ignored; otherwise the flip starts from the state the given predicate
         * reports, including its default.
         */
        @JvmStatic
        fun setupLambda100_gen_toggleTraceNode_fn(traceNodeIsExpanded: KFunction<Boolean>, traceNodeExpandedMap: KRef.ObjectRef<Map<String, Boolean?>>, traceNodeRebuildTick: Ref<Number>, row: TraceToolRow?) {
            if (row == null) {
                return
            }
            val expanded = (traceNodeIsExpanded as (TraceToolRow?) -> Boolean)(row)
            traceNodeExpandedMap.element.set(row.id, !expanded)
            traceNodeRebuildTick.value = traceNodeRebuildTick.value + 1
        }
        /**
         * Flattens a row into a JSON object with twelve fields for child components.
         */
        @JvmStatic
        fun setupLambda100_gen_traceRowDto_fn(row: TraceToolRow): UTSJSONObject {
            val o = UTSJSONObject()
            o.set("id", row.id)
            o.set("kind", row.kind)
            o.set("status", row.status)
            o.set("name", row.name)
            o.set("componentType", row.componentType)
            o.set("processing", row.processing)
            o.set("target", row.target)
            o.set("meta", row.meta)
            o.set("isCreate", row.isCreate)
            o.set("fileCount", row.fileCount)
            o.set("files", row.files)
            o.set("planSteps", row.planSteps)
            return o
        }
        /**
         * Same result shape as traceGroupRowsJson in setup: a JSON array string of row DTOs.
         */
        @JvmStatic
        fun setupLambda100_gen_traceGroupRowsJson_fn(traceRowDto: KFunction<UTSJSONObject>, item: TraceItem): String {
            val plain = UTSArray<UTSJSONObject>()
            var i = 0
            while(i < item.rows.length){
                plain.push((traceRowDto as (TraceToolRow) -> UTSJSONObject)(item.rows.get(i)))
                i++
            }
            return JSON.stringify(plain)
        }
        /**
         * Falls back to "generic" for a group with no rows.
         */
        @JvmStatic
        fun setupLambda100_gen_traceGroupFirstKind_fn(item: TraceItem): String {
            var firstKind: String = "generic"
            if (item.rows.length > 0) {
                firstKind = item.rows.get(0).kind
            }
            return firstKind
        }
        /**
         * Builds a title from the distinct row kinds, in first-seen order. Per kind: when
         * getRowsGroupStatus reports running, an action text; otherwise a count text with the
         * number of rows of that kind. For file-edit, rows that are all isCreate choose the create
         * variant. Parts are joined with " · ". Example: rows read, read, file-edit(create), all
         * finished, give the read count text with 2 and the create count text with 1. No parts
         * falls back to the tool-call key.
         */
        @JvmStatic
        fun setupLambda100_gen_traceGroupTitle_fn(normalize: (String) -> String, tUiPlaceholders: (String, Map<String, Any?>, String) -> String, item: TraceItem): String {
            var title = ""
            val rows = item.rows
            val kinds = UTSArray<String>()
            var si = 0
            while(si < rows.length){
                if (kinds.indexOf(rows.get(si).kind) < 0) {
                    kinds.push(rows.get(si).kind)
                }
                si++
            }
            var ti = 0
            while(ti < kinds.length){
                val k = kinds.get(ti)
                val sub = UTSArray<TraceToolRow>()
                var si2 = 0
                var allCreate = true
                while(si2 < rows.length){
                    if (rows.get(si2).kind == k) {
                        sub.push(rows.get(si2))
                        if (!rows.get(si2).isCreate) {
                            allCreate = false
                        }
                    }
                    si2++
                }
                if (numberEquals(sub.length, 0)) {
                    ti++
                    continue
                }
                var part: String
                val gst = getRowsGroupStatus(sub)
                if (gst == "running") {
                    part = normalize(toolTraceActionI18nKey(k, gst, (k == "file-edit" && allCreate)))
                } else {
                    val activeParams = Map<String, Any?>()
                    activeParams.set("count", sub.length)
                    part = tUiPlaceholders(toolGroupCountI18nKey(k, k == "file-edit" && allCreate), toI18nParams(activeParams), "")
                }
                if (part.length > 0) {
                    title = if (title.length == 0) part else title + " · " + part
                }
                ti++
            }
            if (title.length > 0) {
                return title
            }
            return normalize("Mobile.ThirdParty.MpHtml.toolCall")
        }
        /**
         * The JSON round trip returns a fresh object that shares nothing with the DTO.
         */
        @JvmStatic
        fun setupLambda100_gen_traceRowForChild_fn(traceRowDto: KFunction<UTSJSONObject>, row: TraceToolRow?): UTSJSONObject? {
            if (row == null) {
                return null
            }
            val d = (traceRowDto as (TraceToolRow) -> UTSJSONObject)(row)
            return JSON.parseObject(JSON.stringify(d))
        }
        /**
         * Ignores any default: a missing entry becomes true, true becomes false, and false becomes
         * true.
         */
        @JvmStatic
        fun setupLambda100_gen_toggleTraceNodeById_fn(traceNodeExpandedMap: KRef.ObjectRef<Map<String, Boolean?>>, traceNodeRebuildTick: Ref<Number>, id: String) {
            val manual = traceNodeExpandedMap.element.get(id)
            traceNodeExpandedMap.element.set(id, manual == null || !manual)
            traceNodeRebuildTick.value = traceNodeRebuildTick.value + 1
        }
        /**
         * Same rule as setupLambda100_lambda32 over other holders. Example: current {t1} and csv
         * "" give t1 false and seen, current empty and a tick bump; calling again with "" changes
         * nothing and bumps nothing.
         */
        @JvmStatic
        private fun setupLambda100_lambda46(currentIds: KRef.ObjectRef<Set<String>>, rebuildTick: Ref<Number>, seenIds: KRef.ObjectRef<Set<String>>, expandedMap: KRef.ObjectRef<Map<String, Boolean?>>, csv: String): Unit {
            val next = Set<String>()
            if (csv.length > 0) {
                val arr = csv.split("|")
                for(n in arr){
                    next.add(n)
                }
            }
            // Ids that dropped out of the list and were not seen before are collapsed.
            var hasNew = false
            for (id in (currentIds.element as Iterable<String>)) {
                if (!next.has(id) && !seenIds.element.has(id)) {
                    expandedMap.element.set(id, false)
                    seenIds.element.add(id)
                    hasNew = true
                }
            }
            currentIds.element = next
            if (hasNew) {
                rebuildTick.value = rebuildTick.value + 1
            }
        }
        /**
         * Resets every fold holder to new empty containers, bumps both ticks, sets the timer id
         * holder to 0 and the tick ref to now, then calls syncReportIfNeeded last, after the state
         * is reset.
         */
        @JvmStatic
        fun setupLambda100_gen_resetTraceFoldState_fn(traceOpen: Ref<Boolean?>, traceAutoOpen: Ref<Boolean>, traceGroupExpandedMap: KRef.ObjectRef<Map<String, Boolean?>>, traceGroupIds: KRef.ObjectRef<Set<String>>, traceGroupSeen: KRef.ObjectRef<Set<String>>, traceNodeRebuildTick: Ref<Number>, traceNodeExpandedMap: KRef.ObjectRef<Map<String, Boolean?>>, traceNodeIds: KRef.ObjectRef<Set<String>>, traceNodeSeen: KRef.ObjectRef<Set<String>>, todoListRebuildTick: Ref<Number>, thoughtTimerId: KRef.ObjectRef<Number>, thoughtTick: Ref<Number>, syncReportIfNeeded: KFunction<Unit>) {
            traceOpen.value = false
            traceAutoOpen.value = false
            traceGroupExpandedMap.element = Map<String, Boolean?>()
            traceGroupIds.element = Set<String>()
            traceGroupSeen.element = Set<String>()
            traceNodeRebuildTick.value = traceNodeRebuildTick.value + 1
            traceNodeExpandedMap.element = Map<String, Boolean?>()
            traceNodeIds.element = Set<String>()
            traceNodeSeen.element = Set<String>()
            todoListRebuildTick.value = todoListRebuildTick.value + 1
            thoughtTimerId.element = 0
            thoughtTick.value = Date.now()
            (syncReportIfNeeded as () -> Unit)()
        }
        /**
         * Takes the parts string from formatElapsedParts and fills its {h}, {m} and {s}
         * placeholders with translated unit labels; an empty parts string gives "".
         */
        @JvmStatic
        fun setupLambda100_gen_formatTraceElapsed_fn(tUi: (String) -> String, elapsedMs: Number): String {
            val parts = formatElapsedParts(elapsedMs)
            if (parts.length == 0) {
                return ""
            }
            var s = parts.replace("{h}", tUi("Mobile.Chat.WorkTrace.timeHour"))
            s = s.replace("{m}", tUi("Mobile.Chat.WorkTrace.timeMinute"))
            s = s.replace("{s}", tUi("Mobile.Chat.WorkTrace.timeSecond"))
            return s
        }
        @JvmStatic
        fun setupLambda100_gen_formatTraceClock_fn(elapsedMs: Number): String {
            return formatElapsedClock(elapsedMs)
        }
        /**
         * Unlike resolveUserMessageTimeMs in setup, this trims before parsing, so "  " counts as
         * empty.
         */
        @JvmStatic
        fun setupLambda100_gen_resolveUserMessageTimeMs_fn(`$props`: GenSubpackagesComponentsAiMsgAiMsg): Number {
            // 没有时间或无法解析时返回 0
            val raw = `$props`.userMessageTime
            if (raw == null) {
                return 0
            }
            val str = "${raw}"
            val trimmed = str.trim()
            if (trimmed.length == 0) {
                return 0
            }
            val ms = Date(trimmed).getTime()
            // NaN 不等于自身
            if (!numberEquals(ms, ms)) {
                return 0
            }
            return ms
        }
        /**
         * Feeds the previous signature, frozen parts, live part and the new content to
         * applyThinkIncremental, stores the returned parts, records the new content as the
         * signature and rebuilds renderMode from the parts. The signature is updated after the
         * call, so the next call compares against this content.
         */
        @JvmStatic
        private fun setupLambda100_lambda58(renderSig: KRef.ObjectRef<String>, frozenParts: KRef.ObjectRef<UTSArray<String>>, livePart: KRef.ObjectRef<String>, renderMode: Ref<String>, buildFrozenThinkTagMd: (UTSArray<String>, String) -> String, nextContent: String): Unit {
            val inc = applyThinkIncremental(renderSig.element, frozenParts.element, livePart.element, nextContent)
            frozenParts.element = inc.frozenParts
            livePart.element = inc.livePart
            renderSig.element = nextContent
            renderMode.value = buildFrozenThinkTagMd(frozenParts.element, livePart.element)
        }
        /**
         * Always cancels the pending timer first, so repeated calls push the flush back until
         * input goes quiet. justFlush processes the pending chunk now; otherwise it is processed
         * after coalesceMs unless streamEnded is true by then. Example: calls every 30 ms with
         * coalesceMs 50 process once, 50 ms after the last call.
         */
        @JvmStatic
        private fun setupLambda100_lambda60(coalesceTimer: KRef.ObjectRef<Number?>, processChunk: (String) -> Unit, pendingChunk: KRef.ObjectRef<String>, coalesceMs: Number, streamEnded: Ref<Boolean>, justFlush: Boolean): Unit {
            if (coalesceTimer.element != null) {
                clearTimeout(coalesceTimer.element!!)
                coalesceTimer.element = null
            }
            if (justFlush) {
                processChunk(pendingChunk.element)
                return
            }
            coalesceTimer.element = setTimeout(fun() {
                coalesceTimer.element = null
                if (streamEnded.value) {
                    return
                }
                processChunk(pendingChunk.element)
            }, coalesceMs)
        }
        /**
         * Unless clearOnly, and only while the override is false, captures the current think
         * content and flushes it at once.
         */
        @JvmStatic
        private fun setupLambda100_lambda65(thinkOpenOverride: Ref<Boolean>, lastThinkContent: KRef.ObjectRef<String>, currentThinkContent: KFunction<String>, presetStreamSmoothFlush: (Boolean) -> Unit, clearOnly: Boolean): Unit {
            if (!clearOnly && !thinkOpenOverride.value) {
                lastThinkContent.element = (currentThinkContent as () -> String)()
                presetStreamSmoothFlush(true)
            }
        }
        /**
         * Flips the override. Turning it off reloads the content, using the fallback computed when
         * the current text is empty, and flushes at once; turning it on cancels the pending timer
         * and clears the content. Either way the parent receives changeThinkContent with the new
         * value.
         */
        @JvmStatic
        private fun setupLambda100_lambda66(thinkOpenOverride: Ref<Boolean>, lastThinkContent: KRef.ObjectRef<String>, currentThinkContent: KFunction<String>, fallbackThinkContent: ComputedRef<String>, presetStreamSmoothFlush: (Boolean) -> Unit, coalesceTimer: KRef.ObjectRef<Number?>, clearReasoningContent: () -> Unit, instance: ComponentInternalInstance): Unit {
            val next = !thinkOpenOverride.value
            thinkOpenOverride.value = next
            if (!next) {
                lastThinkContent.element = (currentThinkContent as () -> String)()
                if (lastThinkContent.element.length == 0) {
                    lastThinkContent.element = fallbackThinkContent.value
                }
                presetStreamSmoothFlush(true)
            } else {
                if (coalesceTimer.element != null) {
                    clearTimeout(coalesceTimer.element!!)
                    coalesceTimer.element = null
                }
                clearReasoningContent()
            }
            emit(instance, "changeThinkContent", thinkOpenOverride.value)
        }

        // Style sheet of the message component, keyed by class name and then by parent selector
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Builds a fresh map on every access; the lazy styles property normalizes it once.
                // The @TRANSITION entry repeats the think-content transition settings.
                return _uM(
                    "msg-root" to _pS(_uM("display" to "flex", "flexDirection" to "column", "width" to "100%", "paddingTop" to 0, "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx", "minHeight" to "90rpx", "boxSizing" to "border-box")),
                    "think-container" to _uM(".msg-root " to _uM("width" to "100%")),
                    "think-header" to _uM(".msg-root .think-container " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "8rpx", "paddingRight" to 0, "paddingBottom" to "8rpx", "paddingLeft" to 0)),
                    "think-header-left" to _uM(".msg-root .think-container .think-header " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")),
                    "thinking-icon" to _uM(".msg-root .think-container .think-header .think-header-left " to _uM("fontSize" to "28rpx", "lineHeight" to "40rpx", "color" to "rgba(5,5,5,0.45)", "marginRight" to "12rpx"), "" to _uM("fontSize" to "28rpx", "lineHeight" to "40rpx", "color" to "rgba(5,5,5,0.45)", "marginRight" to "12rpx")),
                    "thinking-title" to _uM(".msg-root .think-container .think-header .think-header-left " to _uM("color" to "#666666", "fontSize" to "28rpx", "lineHeight" to "40rpx", "fontWeight" to 400), "" to _uM("color" to "#666666", "fontSize" to "28rpx", "lineHeight" to "40rpx", "fontWeight" to 400)),
                    "think-caret" to _uM(".msg-root .think-container .think-header .think-header-left " to _uM("flexShrink" to 0, "marginLeft" to "12rpx", "color" to "rgba(5,5,5,0.25)", "fontSize" to "20rpx", "lineHeight" to "20rpx", "transform" to "rotate(-90deg)"), "" to _uM("flexShrink" to 0, "marginLeft" to "12rpx", "color" to "rgba(5,5,5,0.25)", "fontSize" to "20rpx", "lineHeight" to "20rpx", "transform" to "rotate(-90deg)")),
                    "think-caret-open" to _uM(".msg-root .think-container .think-header .think-header-left " to _uM("transform" to "rotate(0deg)", "color" to "rgba(5,5,5,0.65)"), "" to _uM("transform" to "rotate(0deg)", "color" to "rgba(5,5,5,0.65)")),
                    "think-duration" to _uM(".msg-root .think-container .think-header .think-header-left " to _uM("marginLeft" to "8rpx", "color" to "#666666", "fontSize" to "28rpx", "lineHeight" to "40rpx"), "" to _uM("marginLeft" to "8rpx", "color" to "#666666", "fontSize" to "28rpx", "lineHeight" to "40rpx")),
                    "think-ticker" to _uM(".msg-root .think-container .think-header .think-header-left " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "auto", "minWidth" to 0, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "overflow" to "hidden"), "" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "auto", "minWidth" to 0, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "overflow" to "hidden")),
                    "think-ticker-dot" to _uM(".msg-root .think-container .think-header .think-header-left " to _uM("flexShrink" to 0, "color" to "#666666", "fontSize" to "28rpx"), "" to _uM("flexShrink" to 0, "color" to "#666666", "fontSize" to "28rpx")),
                    "think-ticker-scroll" to _uM(".msg-root .think-container .think-header .think-header-left " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "auto", "minWidth" to 0, "height" to "40rpx"), "" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "auto", "minWidth" to 0, "height" to "40rpx")),
                    "think-ticker-text" to _uM(".msg-root .think-container .think-header .think-header-left " to _uM("display" to "flex", "whiteSpace" to "nowrap", "fontSize" to "28rpx", "color" to "#666666", "lineHeight" to "40rpx"), "" to _uM("display" to "flex", "whiteSpace" to "nowrap", "fontSize" to "28rpx", "color" to "#666666", "lineHeight" to "40rpx")),
                    "think-content" to _uM(".msg-root .think-container " to _uM("overflow" to "hidden", "transitionProperty" to "all", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease", "paddingTop" to "8rpx")),
                    "text-box" to _uM(".msg-root .think-container .think-content " to _uM("borderLeftWidth" to "4rpx", "borderLeftStyle" to "solid", "borderLeftColor" to "#efefef", "paddingLeft" to "20rpx", "backgroundColor" to "rgba(245,245,245,0.3)", "borderTopLeftRadius" to 0, "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to 0, "paddingTop" to "8rpx", "paddingBottom" to "8rpx")),
                    "think-plain-text" to _uM(".msg-root .think-container .think-content .text-box " to _uM("width" to "100%", "fontSize" to "28rpx", "color" to "#888888", "lineHeight" to 1.4, "whiteSpace" to "pre-wrap")),
                    "openui-persistent" to _uM(".msg-root " to _uM("width" to "100%")),
                    "answer-container" to _uM(".msg-root " to _uM("width" to "100%")),
                    "answer-fallback" to _uM(".msg-root " to _uM("width" to "100%", "fontFamily" to "sans-serif", "fontSize" to "32rpx", "fontWeight" to 400, "lineHeight" to "48rpx", "color" to "#404040", "whiteSpace" to "pre-wrap")),
                    "error-msg" to _uM(".msg-root " to _uM("color" to "#ff4d4f", "fontSize" to "28rpx", "lineHeight" to "52rpx", "textAlign" to "left", "width" to "100%")),
                    "loging-icon" to _uM(".msg-root " to _uM("marginTop" to "16rpx", "width" to "32rpx", "height" to "32rpx"), "" to _uM("width" to "100%", "marginTop" to "10rpx", "marginRight" to 0, "marginBottom" to "10rpx", "marginLeft" to 0)),
                    "stop-text" to _uM(".msg-root " to _uM("color" to "#aaaaaa", "fontSize" to "28rpx", "paddingTop" to "16rpx", "paddingRight" to 0, "paddingBottom" to "16rpx", "paddingLeft" to 0, "textAlign" to "left", "width" to "100%")),
                    "need-try" to _uM(".msg-root " to _uM("color" to "#ff4d4f", "fontSize" to "28rpx", "paddingTop" to "16rpx", "paddingRight" to "16rpx", "paddingBottom" to "16rpx", "paddingLeft" to "16rpx", "textAlign" to "left", "width" to "100%")),
                    "text" to _uM("" to _uM("color" to "#15171f", "fontWeight" to 400, "lineHeight" to "56rpx", "whiteSpace" to "pre-wrap"), ".paragraph-box " to _uM("fontSize" to "32rpx", "fontWeight" to 400, "lineHeight" to "56rpx", "whiteSpace" to "pre-wrap"), ".heading-box " to _uM("color" to "#15171f", "fontSize" to "40rpx", "fontWeight" to 600, "lineHeight" to "56rpx"), ".list-box " to _uM("lineHeight" to "56rpx"), ".list-inline-image-box " to _uM("lineHeight" to "56rpx")),
                    "strong" to _pS(_uM("fontWeight" to "bold")),
                    "em" to _pS(_uM("fontStyle" to "italic")),
                    "del" to _pS(_uM("color" to "#999999")),
                    "space" to _pS(_uM("height" to 10)),
                    "link" to _pS(_uM("!color" to "#0066cc")),
                    "image-box" to _pS(_uM("width" to "100%")),
                    "blockquote-box" to _pS(_uM("paddingTop" to 5, "paddingRight" to 5, "paddingBottom" to 5, "paddingLeft" to 5, "backgroundImage" to "none", "backgroundColor" to "#f5f5f5", "borderLeftWidth" to 4, "borderLeftStyle" to "solid", "borderLeftColor" to "#dddddd", "width" to "100%", "marginTop" to "10rpx", "marginRight" to 0, "marginBottom" to "10rpx", "marginLeft" to 0)),
                    "container-box" to _pS(_uM("width" to "100%")),
                    "depth-1" to _uM(".heading-box " to _uM("fontSize" to "50rpx", "lineHeight" to "60rpx")),
                    "depth-2" to _uM(".heading-box " to _uM("fontSize" to "42rpx", "lineHeight" to "56rpx")),
                    "depth-3" to _uM(".heading-box " to _uM("fontSize" to "34rpx", "lineHeight" to "56rpx")),
                    "depth-4" to _uM(".heading-box " to _uM("fontSize" to "30rpx", "lineHeight" to "56rpx")),
                    "depth-5" to _uM(".heading-box " to _uM("fontSize" to "26rpx", "lineHeight" to "56rpx")),
                    "depth-6" to _uM(".heading-box " to _uM("fontSize" to "24rpx", "color" to "#999999", "lineHeight" to "56rpx")),
                    "hr" to _pS(_uM("height" to "2rpx", "backgroundImage" to "none", "backgroundColor" to "#dddddd", "marginTop" to "20rpx", "marginRight" to 0, "marginBottom" to "20rpx", "marginLeft" to 0)),
                    "br" to _pS(_uM("width" to "100%")),
                    "list-box" to _pS(_uM("paddingLeft" to "10rpx", "width" to "100%", "marginTop" to "10rpx", "marginRight" to 0, "marginBottom" to "10rpx", "marginLeft" to 0)),
                    "list-content" to _uM(".list-box " to _uM("width" to "100%"), ".list-inline-image-box " to _uM("width" to "100%")),
                    "list-item-content-box" to _uM(".list-box " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%"), ".list-inline-image-box " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "list" to _uM(".list-box .list-item-content-box " to _uM("marginTop" to 0), ".list-inline-image-box .list-item-content-box " to _uM("marginTop" to 0)),
                    "list-item-br" to _uM(".list-box " to _uM("width" to "100%"), ".list-inline-image-box " to _uM("width" to "100%")),
                    "list-item-index" to _uM(".list-box " to _uM("width" to "40rpx"), ".list-box .unordered" to _uM("fontSize" to "28rpx", "color" to "#000000"), ".list-box .task" to _uM("fontSize" to "28rpx", "color" to "#666666"), ".list-inline-image-box " to _uM("width" to "40rpx"), ".list-inline-image-box .unordered" to _uM("fontSize" to "28rpx", "color" to "#000000"), ".list-inline-image-box .task" to _uM("fontSize" to "28rpx", "color" to "#666666")),
                    "hr-box" to _pS(_uM("backgroundColor" to "#dddddd", "height" to "2rpx", "width" to "100%", "marginTop" to "10rpx", "marginRight" to 0, "marginBottom" to "10rpx", "marginLeft" to 0)),
                    "tool-call-box" to _pS(_uM("width" to "100%", "marginTop" to "10rpx", "marginRight" to 0, "marginBottom" to "10rpx", "marginLeft" to 0)),
                    "table-box" to _pS(_uM("width" to "100%", "marginTop" to "10rpx", "marginRight" to 0, "marginBottom" to "10rpx", "marginLeft" to 0)),
                    "code-box" to _pS(_uM("width" to "100%", "marginTop" to "10rpx", "marginRight" to 0, "marginBottom" to "10rpx", "marginLeft" to 0)),
                    "paragraph-box" to _pS(_uM("width" to "100%", "marginTop" to 0, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 0)),
                    "heading-box" to _pS(_uM("width" to "100%", "marginTop" to "10rpx", "marginRight" to 0, "marginBottom" to "10rpx", "marginLeft" to 0)),
                    "math-box" to _pS(_uM("width" to "100%", "marginTop" to "10rpx", "marginRight" to 0, "marginBottom" to "10rpx", "marginLeft" to 0)),
                    "space-box" to _pS(_uM("height" to "30rpx")),
                    "codespan" to _pS(_uM("color" to "#666666", "backgroundColor" to "#f5f5f5", "paddingTop" to "4rpx", "paddingRight" to "8rpx", "paddingBottom" to "4rpx", "paddingLeft" to "8rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "fontSize" to "28rpx")),
                    "icon-loading-wrap" to _pS(_uM("width" to "48rpx", "height" to "48rpx", "marginRight" to "10rpx", "marginBottom" to "20rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")),
                    "icon-loading-image" to _pS(_uM("width" to "48rpx", "height" to "48rpx", "marginRight" to "10rpx", "marginBottom" to "20rpx")),
                    "@TRANSITION" to _uM("think-content" to _uM("property" to "all", "duration" to "0.3s", "timingFunction" to "ease"))
                )
            }
    }

    /**
     * Reads and writes the function exposed by setup, so a parent holding the instance can call
     * updateMessage(patch).
     */
    open var updateMessage: (newData: Any) -> Unit
        get() {
            return unref(this.`$exposed`.`get`("updateMessage")) as (newData: Any) -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "updateMessage", value)
        }


    open var isUser: Boolean by `$props`

    open var workStartTime: Number? by `$props`

    open var messageEndTime: Number? by `$props`

    open var workTraceRoundCount: Number by `$props`

    open var workTraceToolCalls: Number by `$props`

    open var isAutoThinkingExpand: Boolean by `$props`

    open var thinkingContent: String? by `$props`

    open var fold: String? by `$props`

    open var collapseLines: String? by `$props`

    open var maxWidth: String? by `$props`

    open var onSetRef: Function1<GenSubpackagesComponentsAiMsgAiMsg, Unit>? by `$props`

    open var onDelayedMessage: Function1<Boolean, Unit>? by `$props`

    open var onThinkingToggle: Function1<Boolean, Unit>? by `$props`

    /**
     * Picks one child by trace item kind: narration and openui get the markdown view with
     * sanitized content and no streaming; reasoning gets a thought row that runs while its status
     * is running; tool-group gets the group view; plan and tool-row get row views with the row DTO
     * and node fold state. Each branch uses its own key, from 0 to 4.
     */
    internal fun renderTraceItem(processingList: ComputedRef<UTSArray<Any>>, conversationId: ComputedRef<String>, owner: GenSubpackagesComponentsAiMsgAiMsg, rowsJsonFn: KFunction1<TraceItem, String>, titleFn: KFunction1<TraceItem, String>, firstKindFn: KFunction1<TraceItem, String>, expandedRef: Ref<Number>, nodeExpandedIds: ComputedRef<String>, onToggleNodeFn: KFunction<Unit>, rowFn: KFunction1<Any?, UTSJSONObject>, expandedFn: KFunction1<Any?, Boolean>, traceExpandedMap: kotlin.jvm.internal.Ref.ObjectRef<Map<String, Boolean>>, toggleTraceFn: KFunction1<TraceItem, Unit>, toggleRowFn: KFunction1<Any?, Unit>, item: GenSubpackagesComponentsAiMsgAiMsg.TraceRenderItem, _index: Number, _parentIndex: Number, scopeId: Any): Any {
        return _cE("view", _uM("key" to item.item.id), _uA(
            if (isTrue(item.item.kind == "narration" || (item.item.kind == "openui"))) {
                _cV(unref(getGenSubpackagesComponentsAiMsgAppTraceMarkdownClass()), _uM("key" to 0, "content" to item.content, "processing-list" to unref(processingList), "conversation-id" to unref(conversationId), "is-current-streaming" to false, "is-app-details" to owner.isAppDetails), null, 8, _uA(
                    "content",
                    "processing-list",
                    "conversation-id",
                    "is-app-details"
                ))
            } else if (item.item.kind == "reasoning") {
                _cV(unref(getGenSubpackagesComponentsWorkTraceThoughtTraceRowClass()), _uM("key" to 1, "text" to item.item.text, "running" to (item.item.status == "running")), null, 8, _uA(
                    "text",
                    "running"
                ))
            } else if (item.item.kind == "tool-group") {
                // The group's expanded flag comes from the map or the item's active flag; passing
                // unref(expandedRef) reads the rev, so a toggle re-renders this row.
                _cV(unref(getGenSubpackagesComponentsWorkTraceToolTraceGroupClass()), _uM("key" to 2, "rows-json" to rowsJsonFn(item.item), "title" to titleFn(item.item), "first-kind" to firstKindFn(item.item), "status" to item.item.status, "expanded" to setupLambda100_traceGroupIsExpanded(expandedRef, traceExpandedMap as kotlin.jvm.internal.Ref.ObjectRef<Map<String, Boolean?>>, item.item, unref(expandedRef)), "node-expanded-ids" to unref(nodeExpandedIds), "onToggle" to fun(){
                    toggleTraceFn(item.item)
                }
                , "onToggleNode" to onToggleNodeFn), null, 8, _uA(
                    "rows-json",
                    "title",
                    "first-kind",
                    "status",
                    "expanded",
                    "node-expanded-ids",
                    "onToggle"
                ))
            } else if (item.item.kind == "plan") {
                // The item's own row, which may be null, is passed to the row and expansion
                // callbacks, and the toggle flips that same row.
                _cV(unref(getGenSubpackagesComponentsWorkTracePlanTraceRowClass()), _uM("key" to 3, "row" to rowFn(item.item.row), "expanded" to expandedFn(item.item.row), "onToggle" to fun(){
                    toggleRowFn(item.item.row)
                }
                ), null, 8, _uA(
                    "row",
                    "expanded",
                    "onToggle"
                ))
            } else if (item.item.kind == "tool-row") {
                _cV(unref(getGenSubpackagesComponentsWorkTraceToolTraceRowClass()), _uM("key" to 4, "row" to rowFn(item.item.row), "expanded" to expandedFn(item.item.row), "onToggle" to fun(){
                    toggleRowFn(item.item.row)
                }
                ), null, 8, _uA(
                    "row",
                    "expanded",
                    "onToggle"
                ))
            } else {
                // Kinds other than the five above reach this branch.
                _cC("v-if", true)
            }
        ))
    }

    private fun scheduleBodyMarkdownParse() {}
}

// Renders the message body: the error text or the trace and answer sections, then the loading indicator and the toolbar.
private fun `setup$lambda$100$lambda$99`(
    mRef: Ref<MsgItem>,
    tracePresentation: ComputedRef<TurnTracePresentation>,
    traceSectionExpanded: ComputedRef<Boolean>,
    traceSectionHeaderText: ComputedRef<String>,
    traceSectionRunning: ComputedRef<Boolean>,
    toggleTraceSection: KFunction<Unit>,
    persistentTraceItems: ComputedRef<UTSArray<GenSubpackagesComponentsAiMsgAiMsg.TraceRenderItem>>,
    answerSectionContent: ComputedRef<String>,
    processingList: ComputedRef<UTSArray<Any>>,
    conversationId: ComputedRef<String>,
    ctx: GenSubpackagesComponentsAiMsgAiMsg,
    showLoading: ComputedRef<Boolean>,
    showToolBar: ComputedRef<Boolean>,
    isLastMsg: ComputedRef<Boolean>,
    getSpeakText: KFunction<String>,
    thinkContent: ComputedRef<String>,
    toggleThink: () -> Unit,
    thinkFinished: ComputedRef<Boolean>,
    translate: (String) -> String,
    thinkDurationText: ComputedRef<String>,
    thinkTickerText: Ref<String>,
    thinkTickerScrollLeft: Ref<Number>,
    thinkCollapsed: Ref<Boolean>,
    showThinkContent: ComputedRef<Boolean>,
    thinkPlainText: Ref<String>,
    traceRenderItems: ComputedRef<UTSArray<GenSubpackagesComponentsAiMsgAiMsg.TraceRenderItem>>,
    formatTraceLabel: KFunction<String>,
    formatTraceDetail: KFunction<String>,
    formatTraceStatus: KFunction<String>,
    traceTimeRef: Ref<Number>,
    activeTraceKey: ComputedRef<String>,
    toggleTraceItem: KFunction<Unit>,
    getTraceItemData: KFunction<UTSJSONObject>,
    isTraceItemExpanded: KFunction<Boolean>,
    traceExpandedMap: kotlin.jvm.internal.Ref.ObjectRef<Map<String, Boolean>>,
    toggleTraceDetail: KFunction<Unit>,
    openTraceDetail: KFunction<Unit>
): Any {
    // Resolved on each render and used by the think header icon.
    val svgIconComponent = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
    return _cE("view", _uM("class" to "msg-root"), _uA(
        if (isTrue(unref(mRef).error_msg != null && unref(mRef).error_msg!!.length > 0)) {
            _cE("text", _uM("key" to 0, "class" to "error-msg"), _tD(unref(mRef).error_msg), 1)
        } else {
            _cE(Fragment, _uM("key" to 1), _uA(
                if (isTrue(unref(tracePresentation).hasTrace)) {
                    _cV(unref(GenSubpackagesComponentsWorkTraceWorkTraceContainerClass), _uM(
                        "key" to 0,
                        "expanded" to unref(traceSectionExpanded),
                        "header-text" to unref(traceSectionHeaderText),
                        "running" to unref(traceSectionRunning),
                        "failed" to unref(tracePresentation).metrics.failed,
                        "onToggle" to toggleTraceSection
                    ), _uM("default" to withSlotCtx(fun(): Any? {
                        // The separate think block shows only when there is think text and the
                        // trace holds no inline thoughts.
                        val thinkNode = if (isTrue(unref(thinkContent).length > 0 && !unref(tracePresentation).hasInlineThoughts)) {
                            _cE("view", _uM("key" to 0, "class" to "think-container"), _uA(
                                _cE("view", _uM("class" to "think-header"), _uA(
                                    _cE("view", _uM("class" to "think-header-left", "onClick" to toggleThink), _uA(
                                        _cV(svgIconComponent, _uM("name" to "icon-BulbOutlined", "customClass" to "thinking-icon")),
                                        _cE("text", _uM("class" to _nC(_uA("thinking-title", _uM("shimmer-text" to !unref(thinkFinished))))), _tD(if (unref(thinkFinished)) translate("Mobile.Chat.thought") else translate("Mobile.Chat.thinking")), 3),
                                        if (isTrue(unref(thinkFinished) && unref(thinkDurationText).length > 0)) {
                                            _cE("text", _uM("key" to 0, "class" to "think-duration"), "\u00b7 " + _tD(unref(thinkDurationText)), 1)
                                        } else if (isTrue(!unref(thinkFinished) && unref(thinkTickerText).length > 0)) {
                                            _cE("view", _uM("key" to 1, "class" to "think-ticker"), _uA(
                                                _cE("text", _uM("class" to "think-ticker-dot"), "\u00b7"),
                                                _cE("scroll-view", _uM("class" to "think-ticker-scroll", "scroll-x" to "", "scroll-left" to unref(thinkTickerScrollLeft), "scroll-with-animation" to ""), _uA(
                                                    _cE("text", _uM("class" to "think-ticker-text"), _tD(unref(thinkTickerText)), 1)
                                                ), 8, _uA("scroll-left"))
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        _cE("text", _uM("class" to _nC(_uA("iconfont think-caret", _uM("think-caret-open" to !unref(thinkCollapsed))))), "\ue647", 2)
                                    ))
                                )),
                                if (isTrue(unref(showThinkContent))) {
                                    _cE("view", _uM("key" to 0, "class" to _nC(_uA("think-content", _uM("hide-think-content" to unref(thinkCollapsed))))), _uA(
                                        _cE("view", _uM("class" to "text-box"), _uA(
                                            if (unref(thinkPlainText).length > 0) {
                                                _cE("text", _uM("key" to 0, "class" to "think-plain-text", "selectable" to true), _tD(unref(thinkPlainText)), 1)
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ))
                                    ), 2)
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                        // Slot content: the think block first, then one child per trace render
                        // row.
                        return _uA(
                            thinkNode,
                            _cE(Fragment, null, RenderHelpers.renderList(unref(traceRenderItems), fun(item: GenSubpackagesComponentsAiMsgAiMsg.TraceRenderItem, index: Number, position: Number, cached: Any?): Any? {
                                return `setup$lambda$100$lambda$99$lambda$97$lambda$96`(processingList, conversationId, ctx, formatTraceLabel, formatTraceDetail, formatTraceStatus, traceTimeRef, activeTraceKey, toggleTraceItem, getTraceItemData, isTraceItemExpanded, traceExpandedMap, toggleTraceDetail, openTraceDetail, item, index, position, cached)
                            }), 128)
                        )
                    }), "_" to 1), 8, _uA("expanded", "header-text", "running", "failed"))
                } else {
                    _cC("v-if", true)
                },
                if (isTrue(unref(tracePresentation).hasTrace && !unref(traceSectionExpanded) && unref(persistentTraceItems).length > 0)) {
                    _cE("view", _uM("key" to 1, "class" to "openui-persistent"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(unref(persistentTraceItems), fun(item: GenSubpackagesComponentsAiMsgAiMsg.TraceRenderItem, index: Number, position: Number, cached: Any?): Any? {
                            return _cE("view", _uM("key" to item.item.id), _uA(
                                _cV(unref(GenSubpackagesComponentsAiMsgAppTraceMarkdownClass), _uM(
                                    "content" to item.content,
                                    "processing-list" to unref(processingList),
                                    "conversation-id" to unref(conversationId),
                                    "is-current-streaming" to false,
                                    "is-app-details" to ctx.isAppDetails
                                ), null, 8, _uA("content", "processing-list", "conversation-id", "is-app-details"))
                            ))
                        }), 128)
                    ))
                } else {
                    _cC("v-if", true)
                },
                _cE("view", _uM("class" to "answer-container"), _uA(
                    if (unref(answerSectionContent).length > 0) {
                        _cV(unref(GenSubpackagesComponentsAiMsgAppTraceMarkdownClass), _uM(
                            "key" to 0,
                            "content" to unref(answerSectionContent),
                            "processing-list" to unref(processingList),
                            "is-current-streaming" to unref(traceSectionRunning),
                            "conversation-id" to unref(conversationId),
                            "is-app-details" to ctx.isAppDetails
                        ), null, 8, _uA("content", "processing-list", "is-current-streaming", "conversation-id", "is-app-details"))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            ), 64)
        },
        if (isTrue(unref(showLoading))) {
            _cE("view", _uM("key" to 2, "class" to "icon-loading-wrap"), _uA(
                _cV(unref(GenSubpackagesComponentsSpinLoadingSpinLoadingClass), _uM("size" to "48rpx", "color" to "#3bb346", "duration-ms" to 800))
            ))
        } else {
            _cC("v-if", true)
        },
        if (isTrue(unref(showToolBar))) {
            _cV(unref(GenSubpackagesComponentsMsgToolBarMsgToolBarClass), _uM(
                "key" to 3,
                "msg" to unref(mRef),
                "is-last-msg" to unref(isLastMsg),
                "speak-text" to (getSpeakText as () -> String).invoke(),
                "enable-voice" to ctx.enableVoice
            ), null, 8, _uA("msg", "is-last-msg", "speak-text", "enable-voice"))
        } else {
            _cC("v-if", true)
        }
    ))
}
