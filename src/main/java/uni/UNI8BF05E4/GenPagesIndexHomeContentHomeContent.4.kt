package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction1
import kotlin.reflect.KFunction2

/**
 * Home content component: silent background refresh helpers for recent agents
 * and conversations, plus the list normalisation and merge routines they use.
 */
open class GenPagesIndexHomeContentHomeContent : VueComponent, HomeContentProps {

    private fun toStr(v: Any?, default: String = ""): String {
        if (v == null) return default
        // Numbers are formatted in base 10. Only null falls back to the default.
        return "" + v.toString_number_nullable(10)
    }
    
    // ============ 通用工具 ============
    fun normalizeList(v: Any?): UTSArray<UTSJSONObject> {
        val list = UTSArray<UTSJSONObject>()
        if (v == null) return list
        // Non-array input is passed through JSON and kept only if it parses to an array. Any other
        // value, or a failed conversion, yields an empty list.
        val arr = if (UTSArray.isArray(v)) (v as UTSArray<Any?>) else try {
            val txt = JSON.stringify(v)
            if (txt == null || txt.length <= 0) return list
            val parsed = JSON.parse(txt)
            if (UTSArray.isArray(parsed)) (parsed as UTSArray<Any?>) else return list
        }
         catch (e: Throwable) {
            return list
        }
        var i: Number = 0
        while(i < arr.length){
            val item = arr[i]
            if (item == null) {
                i++
                continue
            }
            try {
                // The stringify/parse round trip gives a fresh UTSJSONObject per item, so adding
                // "_agentName" below writes to that copy. Items that fail to convert are dropped,
                // not reported.
                val raw = JSON.stringify(item)
                if (raw == null || raw.length <= 0) {
                    i++
                    continue
                }
                val obj = JSON.parse(raw) as UTSJSONObject?
                if (obj == null) {
                    i++
                    continue
                }
                var agentName = ""
                val agentObj = obj["agent"]
                if (agentObj != null) {
                    try {
                        val agentRaw = JSON.stringify(agentObj)
                        if (agentRaw != null && agentRaw.length > 0) {
                            val parsedAgent = JSON.parse(agentRaw) as UTSJSONObject?
                            if (parsedAgent != null) {
                                // "_agentName" is always set, to "" when "agent" or its name is
                                // absent or unreadable, so callers can read it without a null
                                // check.
                                agentName = toStr(parsedAgent["name"], "")
                            }
                        }
                    }
                     catch (e: Throwable) {
                        agentName = ""
                    }
                }
                obj["_agentName"] = agentName
                list.push(obj)
            }
             catch (e: Throwable) {
                // ignore converting failure
            }
            i++
        }
        return list
    }
    fun silentFetchRecentList(
        pageVisible: Ref<Boolean>,
        recentAgentList: Ref<UTSArray<AgentListItem>>,
        recentLoading: Ref<Boolean>,
        recentSilentRequestPending: BooleanRef,
        recentRequestGeneration: ObjectRef<Number>,
        props: GenPagesIndexHomeContentHomeContent,
        SILENT_HEAD_SIZE: Number,
        mergeRecentAgentHead: KFunction1<UTSArray<AgentListItem>, Unit>,
        refreshDrainTick: Ref<Number>,
        mapToAgentListItem: KFunction2<UTSJSONObject, Boolean, AgentListItem>
    ): UTSPromise<Unit> {
        return wrapUTSPromise(suspend outer@{
            // These guards return before the pending flag is set, so they neither clear it nor
            // bump refreshDrainTick.
            if (!pageVisible.value) {
                return@outer
            }
            if (numberEquals(recentAgentList.value.length, 0)) {
                return@outer
            }
            if (recentLoading.value) {
                return@outer
            }
            if (recentSilentRequestPending.element) {
                return@outer
            }
            // Set before the first await so that a second call made while this one is in flight
            // returns at the check above.
            recentSilentRequestPending.element = true
            // Captured before the request. If the generation has changed by the time the response
            // arrives, the result is discarded rather than merged over newer data.
            val gen = recentRequestGeneration.element
            try {
                if (props.isLoggedIn()) {
                    val recentListParams = ListParams()
                    recentListParams.pageIndex = 1
                    recentListParams.size = SILENT_HEAD_SIZE
                    val res = await(apiUserUsedAgentList(recentListParams))
                    val code = apiResCode(res)
                    val data = apiResData(res)
                    // Returns inside the try still run the finally block, which releases the flag
                    // and bumps the tick.
                    if (code != SUCCESS_CODE) {
                        return@outer
                    }
                    if (!numberEquals(gen, recentRequestGeneration.element)) {
                        return@outer
                    }
                    val arr = if (data != null) (data as UTSArray<Any?>) else UTSArray<Any?>()
                    val list = UTSArray<AgentListItem>()
                    var i: Number = 0
                    while(i < arr.length){
                        // A non-object element makes this cast throw. The catch below logs it, and
                        // nothing from this response is merged.
                        list.push(mapToAgentListItem(arr[i] as UTSJSONObject, false))
                        i++
                    }
                    mergeRecentAgentHead(list)
                } else {
                    val recentPublishedAgentParams = SquarePublishedListParams()
                    recentPublishedAgentParams.targetType = "Agent"
                    recentPublishedAgentParams.targetSubType = "ChatBot"
                    recentPublishedAgentParams.page = 1
                    recentPublishedAgentParams.pageSize = SILENT_HEAD_SIZE
                    recentPublishedAgentParams.category = ""
                    recentPublishedAgentParams.kw = ""
                    val res = await(apiPublishedAgentList(recentPublishedAgentParams))
                    if (apiResCode(res) != SUCCESS_CODE) {
                        return@outer
                    }
                    // Published list wraps its items in data.records
                    val data = apiResData(res) as UTSJSONObject?
                    val records = data?.get("records")
                    // For logged-out users the published list keeps its items under data.records,
                    // not directly in data.
                    val arr = if (records != null) (records as UTSArray<Any?>) else UTSArray<Any?>()
                    val list = UTSArray<AgentListItem>()
                    var i: Number = 0
                    while(i < arr.length){
                        list.push(mapToAgentListItem(arr[i] as UTSJSONObject, true))
                        i++
                    }
                    mergeRecentAgentHead(list)
                }
            }
             catch (e: Throwable) {
                console.error("silentFetchRecentList error:", e)
            } finally{
                // Runs on success, on an early return and on an error, so the flag is never left
                // set after the request starts.
                recentSilentRequestPending.element = false
                // Increments on every finished attempt, including failed or stale ones, so
                // anything watching the tick is notified each time.
                refreshDrainTick.value = refreshDrainTick.value + 1
            }
        })
    }
    /**
     * Rebuilds the list as the fresh head followed by the old items whose id is not already
     * present, so a head item replaces the older copy with the same id. Example: old ids [3,2,1]
     * and head ids [5,3] give [5,3,2,1].
     */
    fun mergeConversationHead(conversationList: Ref<UTSArray<UTSJSONObject>>, newHead: UTSArray<UTSJSONObject>): Unit {
        val old = if (conversationList.value != null) conversationList.value else UTSArray<UTSJSONObject>()
        val merged = UTSArray<UTSJSONObject>()
        var i: Number = 0
        while(i < newHead.length){
            val item = newHead[i]
            // A missing or unreadable id counts as 0, so only the first id-less item survives.
            val id = toNum(item["id"], 0)
            var dup = false
            var j: Number = 0
            while(j < merged.length){
                if (numberEquals(toNum(merged[j]["id"], 0), id)) {
                    dup = true
                    break
                }
                j++
            }
            if (!dup) {
                merged.push(item)
            }
            i++
        }
        var k: Number = 0
        while(k < old.length){
            val item = old[k]
            val id = toNum(item["id"], 0)
            var dup = false
            var k2: Number = 0
            while(k2 < merged.length){
                if (numberEquals(toNum(merged[k2]["id"], 0), id)) {
                    dup = true
                    break
                }
                k2++
            }
            if (!dup) {
                merged.push(item)
            }
            k++
        }
        conversationList.value = merged
    }
    fun silentFetchConversationList(
        props: GenPagesIndexHomeContentHomeContent,
        conversationList: Ref<UTSArray<UTSJSONObject>>,
        conversationRequestPromise: ObjectRef<UTSPromise<Boolean>?>,
        conversationSilentRequestPending: BooleanRef,
        conversationRequestGeneration: ObjectRef<Number>,
        SILENT_HEAD_SIZE: Number,
        normalizeList: KFunction1<Any?, UTSArray<UTSJSONObject>>,
        mergeConversationHead: KFunction1<UTSArray<UTSJSONObject>, Unit>,
        refreshDrainTick: Ref<Number>
    ): UTSPromise<Unit> {
        return wrapUTSPromise(suspend outer@{
            if (!props.isLoggedIn()) {
                return@outer
            }
            if (numberEquals(conversationList.value.length, 0)) {
                return@outer
            }
            // Skipped while a regular conversation request is in flight, so a silent refresh never
            // races it.
            if (conversationRequestPromise.element != null) {
                return@outer
            }
            if (conversationSilentRequestPending.element) {
                return@outer
            }
            conversationSilentRequestPending.element = true
            // The same generation check as the recent list applies: a response that arrives after
            // the generation has changed is dropped.
            val gen = conversationRequestGeneration.element
            try {
                val res = await(apiAgentConversationList(ConversationListParams().apply {
                    agentId = null
                    lastId = null
                    limit = SILENT_HEAD_SIZE
                }))
                val code = apiResCode(res)
                if (code != SUCCESS_CODE) {
                    return@outer
                }
                if (!numberEquals(gen, conversationRequestGeneration.element)) {
                    return@outer
                }
                val latestHead = normalizeList(apiResData(res))
                mergeConversationHead(latestHead)
            }
             catch (e: Throwable) {
                console.error("silentFetchConversationList error:", e)
            } finally{
                conversationSilentRequestPending.element = false
                refreshDrainTick.value = refreshDrainTick.value + 1
            }
        })
    }
}
