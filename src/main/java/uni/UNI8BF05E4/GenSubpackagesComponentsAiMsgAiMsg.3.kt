package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Set
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.clearInterval
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.replace
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout
import io.dcloud.uts.split
import kotlin.jvm.internal.Ref as KRef
import kotlin.reflect.KFunction

open class GenSubpackagesComponentsAiMsgAiMsg : VueComponent {

    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(false, __ins, __renderer)

    companion object {
        @JvmStatic
        fun setupLambda100_gen_runBodyMarkdownParseNow_fn(fn: KFunction<Unit>, markdownParser: AiMsgMarkdownParser, ignoreLast: Boolean) {
            // The passed function runs first, so any state it changes is visible to the parse that
            // follows.
            run(fn as Function0<Unit>)
            markdownParser.runMarkdownParse(ignoreLast)
        }

        // Coalesces parse requests into one run per mergeMs window; 0 in coalesceTimerId means no
        // timer is armed.
        @JvmStatic
        fun setupLambda100_gen_scheduleMergedParse_fn(didSchedule: KRef.BooleanRef, coalesceTimerId: KRef.ObjectRef<Number>, markdownParser: AiMsgMarkdownParser, mergeMs: Number) {
            // The flag is set before the early return, so a request made while a timer is pending
            // is still honored when that timer fires.
            didSchedule.element = true
            if (!numberEquals(coalesceTimerId.element, 0)) {
                return
            }
            coalesceTimerId.element = setTimeout(fun(): Unit {
                // Cleared before the parse runs, so a request arriving during or after the parse
                // arms a fresh timer instead of being dropped.
                coalesceTimerId.element = 0
                if (!didSchedule.element) {
                    return
                }
                didSchedule.element = false
                markdownParser.runMarkdownParse(false)
            }, mergeMs)
        }

        @JvmStatic
        fun setupLambda100_gen_sanitizeTraceSegment_fn(`$props`: Ref<MsgItem>, raw: String): String {
            // Applied innermost first: process tags are synced with processingList, then
            // incomplete tails, orphan close tags, agent info, images and finally the action id
            // marker are stripped. Reordering changes the result.
            return stripOpenUiActionIdMarker(stripMarkdownImages(stripAdaptedAgentInfoHtml(stripAgentInfoTags(stripOrphanCustomProcessGroupCloseTags(stripIncompleteCustomMarkupTail(syncOpenUiProcessTagsWithProcessingList(raw, if (`$props`.value.processingList != null) `$props`.value.processingList else null)))))))
        }

        @JvmStatic
        fun setupLambda100_gen_toggleTraceExpanded_fn(traceOpenOverride: Ref<Boolean?>, autoTraceExpanded: Ref<Boolean>, isTraceExpanded: ComputedRef<Boolean>) {
            // Marks that the user has chosen, then inverts the currently shown state rather than
            // the stored flag.
            traceOpenOverride.value = true
            autoTraceExpanded.value = !isTraceExpanded.value
        }

        @JvmStatic
        fun setupLambda100_gen_startTraceTimer_fn(timerId: KRef.ObjectRef<Number>, now: Ref<Number>) {
            // Idempotent: 0 means no interval is running, and a second start keeps the existing
            // one.
            if (!numberEquals(timerId.element, 0)) {
                return
            }
            timerId.element = setInterval(fun() {
                // Refreshes once a second so elapsed-time labels advance while the trace is shown.
                now.value = Date.now()
            }, 1000)
        }

        @JvmStatic
        fun setupLambda100_gen_stopTraceTimer_fn(timerId: KRef.ObjectRef<Number>) {
            if (!numberEquals(timerId.element, 0)) {
                clearInterval(timerId.element)
                // Reset to 0 so a later start can arm a new interval.
                timerId.element = 0
            }
        }

        @JvmStatic
        private fun setupLambda100_lambda32(currentIds: KRef.ObjectRef<Set<String>>, rebuildTick: Ref<Number>, seenFileGroupIds: KRef.ObjectRef<Set<String>>, fileGroupExpandedMap: KRef.ObjectRef<Map<String, Boolean?>>, csv: String): Unit {
            val next = Set<String>()
            // Guards the empty case: splitting "" would yield one empty id instead of an empty
            // set.
            if (csv.length > 0) {
                val arr = csv.split("|")
                for(n in arr){
                    next.add(n)
                }
            }
            // Ids that dropped out of the list and were not seen before are collapsed.
            var hasNew = false
            for (id in (currentIds.element as Iterable<String>)) {
                // The seen set forces the collapse only once per id, so a later manual expand of
                // the same id is not undone on the next update.
                if (!next.has(id) && !seenFileGroupIds.element.has(id)) {
                    fileGroupExpandedMap.element.set(id, false)
                    seenFileGroupIds.element.add(id)
                    hasNew = true
                }
            }
            currentIds.element = next
            // The map is not a Ref, so the tick bump is what makes readers recompute.
            if (hasNew) {
                rebuildTick.value = rebuildTick.value + 1
            }
        }

        @JvmStatic
        private fun setupLambda100_traceGroupIsExpanded(traceNodeRebuildTick: Ref<Number>, traceGroupExpandedMap: KRef.ObjectRef<Map<String, Boolean?>>, item: TraceItem, t: Number = traceNodeRebuildTick.value): Boolean {
            val manual = traceGroupExpandedMap.element.get((item.id as String))
            if (manual != null) {
                return manual
            }
            return item.active
        }

        @JvmStatic
        fun setupLambda100_gen_toggleTraceGroup_fn(traceGroupExpandedMap: KRef.ObjectRef<Map<String, Boolean?>>, traceNodeRebuildTick: Ref<Number>, item: TraceItem) {
            // Stores the inverse of the effective state, including the default, so the first
            // toggle always flips what is on screen.
            traceGroupExpandedMap.element.set(item.id, !setupLambda100_traceGroupIsExpanded(traceNodeRebuildTick, traceGroupExpandedMap, item))
            traceNodeRebuildTick.value = traceNodeRebuildTick.value + 1
        }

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

        @JvmStatic
        fun setupLambda100_gen_toggleTraceNode_fn(traceNodeIsExpanded: KFunction<Boolean>, traceNodeExpandedMap: KRef.ObjectRef<Map<String, Boolean?>>, traceNodeRebuildTick: Ref<Number>, row: TraceToolRow?) {
            if (row == null) {
                return
            }
            val expanded = (traceNodeIsExpanded as (TraceToolRow?) -> Boolean)(row)
            traceNodeExpandedMap.element.set(row.id, !expanded)
            traceNodeRebuildTick.value = traceNodeRebuildTick.value + 1
        }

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

        @JvmStatic
        fun setupLambda100_gen_traceGroupFirstKind_fn(item: TraceItem): String {
            // An item with no rows reports "generic".
            var firstKind: String = "generic"
            if (item.rows.length > 0) {
                firstKind = item.rows.get(0).kind
            }
            return firstKind
        }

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
                // The create variant applies only to file-edit groups where every row isCreate.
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
            // Used when no kind produced a non-empty part.
            return normalize("Mobile.ThirdParty.MpHtml.toolCall")
        }

        @JvmStatic
        fun setupLambda100_gen_traceRowForChild_fn(traceRowDto: KFunction<UTSJSONObject>, row: TraceToolRow?): UTSJSONObject? {
            if (row == null) {
                return null
            }
            val d = (traceRowDto as (TraceToolRow) -> UTSJSONObject)(row)
            // The JSON round trip hands the child a new object rather than the DTO instance
            // itself.
            return JSON.parseObject(JSON.stringify(d))
        }

        @JvmStatic
        fun setupLambda100_gen_toggleTraceNodeById_fn(traceNodeExpandedMap: KRef.ObjectRef<Map<String, Boolean?>>, traceNodeRebuildTick: Ref<Number>, id: String) {
            val manual = traceNodeExpandedMap.element.get(id)
            traceNodeExpandedMap.element.set(id, manual == null || !manual)
            traceNodeRebuildTick.value = traceNodeRebuildTick.value + 1
        }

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

        @JvmStatic
        fun setupLambda100_gen_formatTraceElapsed_fn(tUi: (String) -> String, elapsedMs: Number): String {
            val parts = formatElapsedParts(elapsedMs)
            // An empty result means there is nothing to show, so no unit labels are substituted.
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

        @JvmStatic
        fun setupLambda100_gen_resolveUserMessageTimeMs_fn(`$props`: GenSubpackagesComponentsAiMsgAiMsg): Number {
            // 没有时间或无法解析时返回 0
            val raw = `$props`.getUserMessageTime()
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

        @JvmStatic
        private fun setupLambda100_lambda58(renderSig: KRef.ObjectRef<String>, frozenParts: KRef.ObjectRef<UTSArray<String>>, livePart: KRef.ObjectRef<String>, renderMode: Ref<String>, buildFrozenThinkTagMd: (UTSArray<String>, String) -> String, nextContent: String): Unit {
            // Must run before renderSig is overwritten, since the incremental split compares the
            // previous content with nextContent.
            val inc = applyThinkIncremental(renderSig.element, frozenParts.element, livePart.element, nextContent)
            frozenParts.element = inc.frozenParts
            livePart.element = inc.livePart
            renderSig.element = nextContent
            renderMode.value = buildFrozenThinkTagMd(frozenParts.element, livePart.element)
        }

        // Each call cancels any pending timer. With justFlush the pending chunk is processed at
        // once; otherwise it is processed after coalesceMs unless the stream has ended by then.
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

        @JvmStatic
        private fun setupLambda100_lambda65(thinkOpenOverride: Ref<Boolean>, lastThinkContent: KRef.ObjectRef<String>, currentThinkContent: KFunction<String>, presetStreamSmoothFlush: (Boolean) -> Unit, clearOnly: Boolean): Unit {
            // Snapshots and flushes only when not just clearing and the user has not forced the
            // panel open.
            if (!clearOnly && !thinkOpenOverride.value) {
                lastThinkContent.element = (currentThinkContent as () -> String)()
                presetStreamSmoothFlush(true)
            }
        }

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
            // Emits the new open state after the toggle has been applied.
            setupLambda100_emit(instance, "changeThinkContent", thinkOpenOverride.value)
        }

    }
}
