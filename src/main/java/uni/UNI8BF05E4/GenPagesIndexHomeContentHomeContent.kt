/*
 * Runs the home drawer's content: a two-page swiper whose first page lists agents and whose second
 * page holds a conversation history component. Signed-in users see their recently used agents;
 * signed-out users see the tenant's published agents. setup builds reactive state and local
 * closures over it, then passes them to the static helpers and instance methods below. Those fetch
 * pages, reconcile or merge the results into the refs, and coordinate through shared state: one
 * in-flight promise per list so concurrent callers share a request, generation counters so a
 * silent head refresh drops a result that a full load has overtaken, and refreshDrainTick, which
 * each finished request bumps so a deferred load-more is checked again. Outside code drives the
 * component only through the seven functions exposed at the end of setup.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import kotlin.reflect.KFunction2
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.plus
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.parseFloat
import io.dcloud.uts.toString_number_nullable
import kotlin.reflect.KFunction
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction1
import io.dcloud.uniapp.extapi.showActionSheet
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.nextTick
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetSuccess
import kotlin.reflect.KFunction0
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx

/**
 * Component class. The isLoggedIn prop comes through `$props`, and the properties below read back
 * the functions exposed by setup. The companion holds the component options, the style sheet and
 * the setup logic. The instance methods further down read no instance state except isLoggedIn and
 * emit; every other piece of state reaches them as an argument.
 */
open class GenPagesIndexHomeContentHomeContent : VueComponent, HomeContentProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    /**
     * Delegated to the props map. The props option below declares it required and of type Boolean,
     * and it is listed in propsNeedCastKeys. Almost every fetch path branches on it to choose
     * between user-specific and published endpoints.
     */
    override var isLoggedIn: Boolean by `$props`

    /**
     * Each of the seven properties here reads the matching entry from `$exposed` through unref and
     * writes back through setRefValue. The stored values are the function references handed to
     * expose at the end of setup, so a caller receives them typed only as Any.
     */
    open var loadData: Any
        get() {
            return unref(this.`$exposed`["loadData"]) as Any
        }
        set(value) {
            setRefValue(this.`$exposed`, "loadData", value)
        }

    open var pauseData: Any
        get() {
            return unref(this.`$exposed`["pauseData"]) as Any
        }
        set(value) {
            setRefValue(this.`$exposed`, "pauseData", value)
        }

    open var resumeData: Any
        get() {
            return unref(this.`$exposed`["resumeData"]) as Any
        }
        set(value) {
            setRefValue(this.`$exposed`, "resumeData", value)
        }

    open var refreshCurrentTab: Any
        get() {
            return unref(this.`$exposed`["refreshCurrentTab"]) as Any
        }
        set(value) {
            setRefValue(this.`$exposed`, "refreshCurrentTab", value)
        }

    open var silentFetchRecentList: Any
        get() {
            return unref(this.`$exposed`["silentFetchRecentList"]) as Any
        }
        set(value) {
            setRefValue(this.`$exposed`, "silentFetchRecentList", value)
        }

    open var silentFetchConversationList: Any
        get() {
            return unref(this.`$exposed`["silentFetchConversationList"]) as Any
        }
        set(value) {
            setRefValue(this.`$exposed`, "silentFetchConversationList", value)
        }

    open var changeContentTab: Any
        get() {
            return unref(this.`$exposed`["changeContentTab"]) as Any
        }
        set(value) {
            setRefValue(this.`$exposed`, "changeContentTab", value)
        }

    companion object {
        /**
         * Built from styles0 on first access and then cached by the lazy delegate, so the merge
         * runs at most once per class load.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                GenPagesIndexHomeContentHomeContent.styles0
            ))
        }

        /**
         * A getter, so every read builds a fresh map. Top-level keys are class names. Some entries
         * apply directly, while nested entries are keyed by an ancestor selector and apply only
         * inside it; for example, conversation-title is styled only under .conv-item
         * .conv-item-inner .title-row.
         */
        val styles0: Map<String, (Map<String, (Map<String, Any>)>)>
            get() {
                return _uM("home-content-wrapper" to _pS(_uM("display" to "flex", "flexDirection" to "column", "width" to "100%", "minHeight" to 0)), "home-content" to _pS(_uM("height" to "100%", "width" to "100%", "minHeight" to 0, "backgroundImage" to "none", "backgroundColor" to "#ffffff")), "home-content-swiper" to _pS(_uM("width" to "100%", "minHeight" to 0)), "conv-item" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "paddingTop" to 0, "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx")), "conv-item-inner" to _uM(".conv-item " to _uM("paddingTop" to "24rpx", "paddingRight" to 0, "paddingBottom" to "24rpx", "paddingLeft" to 0, "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f0f0f0")), "title-row" to _uM(".conv-item .conv-item-inner " to _uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "flex-start", "marginBottom" to "16rpx")), "conversation-title" to _uM(".conv-item .conv-item-inner .title-row " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "30rpx", "fontWeight" to 600, "color" to "#333333", "lineHeight" to "42rpx", "marginRight" to "16rpx", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")), "time-label" to _uM(".conv-item .conv-item-inner .title-row " to _uM("flexShrink" to 0, "fontSize" to "24rpx", "color" to "#999999", "lineHeight" to "42rpx")), "bottom-row" to _uM(".conv-item .conv-item-inner " to _uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "agent-name" to _uM(".conv-item .conv-item-inner .bottom-row " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "26rpx", "color" to "#999999", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")), "status-tag" to _uM(".conv-item .conv-item-inner .bottom-row " to _uM("flexShrink" to 0, "paddingTop" to "4rpx", "paddingRight" to 0, "paddingBottom" to "4rpx", "paddingLeft" to 0, "marginLeft" to "16rpx")), "status-text" to _uM(".conv-item .conv-item-inner .bottom-row .status-tag " to _uM("fontSize" to "22rpx", "color" to "rgba(0,0,0,0.45)", "lineHeight" to "28rpx")), "recent-item" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff")), "state-item" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff")), "empty-state" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "80rpx", "paddingRight" to 0, "paddingBottom" to "80rpx", "paddingLeft" to 0)), "empty-image" to _uM(".empty-state " to _uM("width" to "170rpx", "height" to "170rpx")), "empty-text" to _uM(".empty-state " to _uM("fontSize" to "28rpx", "color" to "#999999", "marginTop" to "32rpx")), "loading-state" to _pS(_uM("width" to "100%", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "60rpx", "paddingRight" to 0, "paddingBottom" to "60rpx", "paddingLeft" to 0)), "loading-text" to _uM(".loading-state " to _uM("fontSize" to "28rpx", "color" to "#666666")), "no-more-state" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "40rpx", "paddingRight" to "40rpx", "paddingBottom" to "40rpx", "paddingLeft" to "40rpx")), "no-more-text" to _uM(".no-more-state " to _uM("fontSize" to "24rpx", "color" to "#999999")))
            }

        var inheritAttrs = true

        var inject: Map<String, Map<String, Any?>> = _uM()

        /**
         * Events this component emits. agent-click carries either the payload built by the
         * toPayload function in handleRecentClick or the payload forwarded from the agent list
         * child. conversation-click carries the history item, and tab-change carries the new tab
         * name.
         */
        var emits: Map<String, Any?> = _uM("agent-click" to null, "conversation-click" to null, "tab-change" to null)

        /**
         * isLoggedIn is the only declared prop, and it is required.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("isLoggedIn" to _uM("type" to "Boolean", "required" to true)))

        var propsNeedCastKeys: UTSArray<String> = _uA(
            "isLoggedIn"
        )

        var components: Map<String, CreateVueComponent> = _uM()

        /**
         * Forwards to the given instance's emit. The static helpers use it because they receive
         * the instance explicitly instead of through this.
         */
        private fun emit(__ins: ComponentInternalInstance, event: String, vararg args: Any?) {
            __ins.emit(event, *args)
        }

        /**
         * Converts any non-null value to a string through the radix-10 toString, so the number 42
         * becomes "42". A missing key or a null value gives an empty string and never null.
         */
        fun gen_readStr_fn(obj: UTSJSONObject, key: String): String {
            val value = obj[key]
            if (value != null) {
                return "" + value.toString(10)
            }
            return ""
        }

        /**
         * A missing key or null gives 0. Any other value is cast straight to Number with no
         * parsing, so unlike toNum further down, a numeric string is not converted.
         */
        fun gen_readNum_fn(obj: UTSJSONObject, key: String): Number {
            val value = obj[key]
            if (value != null) {
                return value as Number
            }
            return 0
        }

        /**
         * Only the Boolean true counts. A missing key, null, or a non-Boolean value such as 1 or
         * "true" gives false.
         */
        fun gen_readBool_fn(obj: UTSJSONObject, key: String): Boolean {
            return obj[key] == true
        }

        // Recent entries carry the agent id under "targetId" instead of "agentId".
        fun gen_mapToAgentListItem_fn(readNum: KFunction2<UTSJSONObject, String, Number>, readStr: KFunction2<UTSJSONObject, String, String>, readBool: KFunction2<UTSJSONObject, String, Boolean>, raw: UTSJSONObject, fromRecent: Boolean): AgentListItem {
            val item = AgentListItem()
            item.id = readNum(raw, "id")
            // Which key supplies agentId depends on the flag: true reads "targetId" and false
            // reads "agentId". Every other field reads the same key in both cases.
            item.agentId = if (fromRecent) readNum(raw, "targetId") else readNum(raw, "agentId")
            item.lastConversationId = readNum(raw, "lastConversationId")
            item.name = readStr(raw, "name")
            item.icon = readStr(raw, "icon")
            item.description = readStr(raw, "description")
            item.modified = readStr(raw, "modified")
            // The relative time text is computed once here from modified. A null result is stored
            // as an empty string, so modifiedTimeText is never null.
            val timeText = formatTimeAgo(item.modified)
            item.modifiedTimeText = if (timeText == null) "" else timeText
            item.agentType = readStr(raw, "agentType")
            item.paymentRequired = readBool(raw, "paymentRequired")
            item.subscribed = readBool(raw, "subscribed")
            val conversationRaw = raw["conversationList"]
            val conversationArray: UTSArray<Any?>
            // A missing or non-array conversationList becomes an empty array. Each entry is cast
            // to UTSJSONObject, and only id, topic and taskStatus are copied, all read as strings.
            if (conversationRaw != null && UTSArray.isArray(conversationRaw)) {
                conversationArray = conversationRaw as UTSArray<Any?>
            } else {
                conversationArray = UTSArray()
            }
            val conversationList: UTSArray<AgentRecentConversationListItem> = UTSArray()
            var i: Number = 0
            while (i < conversationArray.length) {
                val entry = conversationArray[i]
                // Null entries are skipped. The index has to be incremented before continue, or
                // the while loop would stay on the same entry.
                if (entry == null) {
                    i++
                    continue
                }
                val conversation = entry as UTSJSONObject
                val conversationItem = AgentRecentConversationListItem()
                conversationItem.id = readStr(conversation, "id")
                conversationItem.topic = readStr(conversation, "topic")
                conversationItem.taskStatus = readStr(conversation, "taskStatus")
                conversationList.push(conversationItem)
                i++
            }
            item.conversationList = conversationList
            return item
        }

        // Copies only the fields that changed, so unchanged items are left untouched.
        fun gen_updateRecentAgentItem_fn(target: AgentListItem, source: AgentListItem) {
            // agentId is neither compared nor copied. Both callers pair target and source by
            // agentId before calling, so it already matches.
            if (!numberEquals(target.id, source.id)) {
                target.id = source.id
            }
            if (!numberEquals(target.lastConversationId, source.lastConversationId)) {
                target.lastConversationId = source.lastConversationId
            }
            if (target.name != source.name) {
                target.name = source.name
            }
            if (target.icon != source.icon) {
                target.icon = source.icon
            }
            if (target.description != source.description) {
                target.description = source.description
            }
            // modifiedTimeText moves together with modified: it is copied only when the raw
            // timestamp string differs. An identical modified keeps the target's existing text
            // even if that text would now read differently.
            if (target.modified != source.modified) {
                target.modified = source.modified
                target.modifiedTimeText = source.modifiedTimeText
            }
            if (target.agentType != source.agentType) {
                target.agentType = source.agentType
            }
            if (target.paymentRequired != source.paymentRequired) {
                target.paymentRequired = source.paymentRequired
            }
            if (target.subscribed != source.subscribed) {
                target.subscribed = source.subscribed
            }
        }

        // Reorders the current list in place to follow nextList, reusing existing items by agentId.
        fun gen_reconcileRecentAgentList_fn(recentAgentList: Ref<UTSArray<AgentListItem>>, updateItem: KFunction2<AgentListItem, AgentListItem, Unit>, nextList: UTSArray<AgentListItem>) {
            val current = recentAgentList.value
            var i: Number = 0
            while (i < nextList.length) {
                val next = nextList[i]
                val target: AgentListItem?
                if (i >= current.length || !numberEquals(current[i].agentId, next.agentId)) {
                    // Worked example: current [A,B,C], next [C,A]. At i=0, current[0] is A and not
                    // C, so C is found at index 2, cut out and reinserted at 0, giving [C,A,B],
                    // and is updated in place. At i=1, current[1] is A, which matches, so A is
                    // updated in place. The trim after the loop removes B, leaving [C,A].
                    var foundIndex: Number = -1
                    var j: Number = 0
                    while (j < current.length) {
                        if (numberEquals(current[j].agentId, next.agentId)) {
                            foundIndex = j
                            break
                        }
                        j++
                    }
                    if (foundIndex >= 0) {
                        target = current[foundIndex]
                        current.splice(foundIndex, 1)
                        current.splice(i, 0, target)
                    } else {
                        // An agent that is not shown yet is inserted as the incoming object
                        // itself. Because target is then next, no update follows.
                        current.splice(i, 0, next)
                        target = next
                    }
                } else {
                    target = current[i]
                }
                // target equals next only after a fresh insert. Every reused item gets the
                // incoming fields copied into it.
                if (target != null && target !== next) {
                    updateItem(target, next)
                }
                i++
            }
            // Entries past nextList's length are agents the new page no longer contains, so they
            // are dropped; an empty nextList clears the whole list. The array is changed in place
            // and recentAgentList.value is never reassigned, so the array and every reused item
            // keep their identity.
            if (current.length > nextList.length) {
                current.splice(nextList.length, current.length - nextList.length)
            }
        }

        // Puts headList first (merged into existing items), then keeps the remaining current items.
        fun gen_mergeRecentAgentHead_fn(recentAgentList: Ref<UTSArray<AgentListItem>>, updateItem: KFunction2<AgentListItem, AgentListItem, Unit>, headList: UTSArray<AgentListItem>) {
            val current: UTSArray<AgentListItem>
            if (recentAgentList.value != null) {
                current = recentAgentList.value
            } else {
                current = UTSArray()
            }
            // Unlike reconcile, this builds a new array and assigns it at the end, and nothing is
            // ever removed. Example: current [A,B,C] and head [D,B]. D is new and goes in as it
            // is; B is found, updated in place and reused, giving [D,B]. Then A and C are
            // appended, giving [D,B,A,C]. A repeated agentId inside headList keeps only its first
            // position.
            val merged: UTSArray<AgentListItem> = UTSArray()
            var i: Number = 0
            while (i < headList.length) {
                val head = headList[i]
                var finalItem = head
                var existing: AgentListItem? = null
                var j: Number = 0
                while (j < current.length) {
                    if (numberEquals(current[j].agentId, head.agentId)) {
                        existing = current[j]
                        break
                    }
                    j++
                }
                if (existing != null) {
                    updateItem(existing, finalItem)
                    finalItem = existing
                }
                var alreadyMerged = false
                var k: Number = 0
                while (k < merged.length) {
                    if (numberEquals(merged[k].agentId, finalItem.agentId)) {
                        alreadyMerged = true
                        break
                    }
                    k++
                }
                if (!alreadyMerged) {
                    merged.push(finalItem)
                }
                i++
            }
            var m: Number = 0
            while (m < current.length) {
                val item = current[m]
                var alreadyMerged = false
                var n: Number = 0
                while (n < merged.length) {
                    if (numberEquals(merged[n].agentId, item.agentId)) {
                        alreadyMerged = true
                        break
                    }
                    n++
                }
                if (!alreadyMerged) {
                    merged.push(item)
                }
                m++
            }
            recentAgentList.value = merged
        }

        /**
         * Builds the agent-click payload from the item's stored fields. modifiedTimeText and
         * conversationList are not copied, and agentId goes under the "agentId" key whichever
         * source key it was read from.
         */
        fun gen_toRecentPayload_fn(item: AgentListItem): UTSJSONObject {
            val payload = UTSJSONObject()
            payload["id"] = item.id
            payload["agentId"] = item.agentId
            payload["lastConversationId"] = item.lastConversationId
            payload["name"] = item.name
            payload["icon"] = item.icon
            payload["description"] = item.description
            payload["modified"] = item.modified
            payload["agentType"] = item.agentType
            payload["paymentRequired"] = item.paymentRequired
            payload["subscribed"] = item.subscribed
            return payload
        }
        /**
         * On a success code, the response data replaces tenantConfigInfo even when it is null, but
         * only non-null data is written to storage as JSON, so a null response keeps the earlier
         * cache for the next start. A non-success code changes nothing, and an exception from the
         * request propagates to the awaiting caller.
         */
        @JvmStatic
        fun `setup$lambda$37$gen_fetchTenantConfig_fn`(tenantConfigInfo: Ref<Any?>): UTSPromise<Unit> = wrapUTSPromise {
            val res = await(apiTenantConfig()) as UTSJSONObject;
            if (apiResCode(res) == SUCCESS_CODE) {
                val tenantData = apiResData(res);
                tenantConfigInfo.value = tenantData;
                if (tenantData != null) {
                    setStorageSync(TENANT_CONFIG_INFO, JSON.stringify(tenantData));
                }
            }
        }
        /**
         * Shows the cached config first so the ref has a value before the network answers, then
         * always awaits a fresh fetch. A rejected fetch therefore rejects this promise too, and
         * executeRecentRequest never reaches the list request. The stored value is cast to String,
         * and an empty string counts as no cache.
         */
        @JvmStatic
        fun `setup$lambda$37$gen_initTenantConfig_fn`(tenantConfigInfo: Ref<Any?>, fetchTenantConfig: KFunction<UTSPromise<Unit>>): UTSPromise<Unit> {
            return wrapUTSPromise {
                val cacheStr = (getStorageSync(TENANT_CONFIG_INFO) as String);
                if (cacheStr.length > 0) {
                    val cached = JSON.parse(cacheStr);
                    if (cached != null) {
                        tenantConfigInfo.value = cached;
                    }
                }
                await((fetchTenantConfig as () -> UTSPromise<Unit>)());
            }
        }
        /**
         * Chooses the source by login state. Signed in, it fetches the requested page of recently
         * used agents. Signed out, it loads the fixed first page of published agents and ignores
         * page and pageSize. Either way, the promise resolves with that fetch's result.
         * shouldInitTenantConfig is true only from loadRecent and refreshRecent; pull-to-refresh
         * and load-more leave it false.
         */
        @JvmStatic
        fun `setup$lambda$37$gen_executeRecentRequest_fn`(initTenantConfig: KFunction<UTSPromise<Unit>>, props: GenPagesIndexHomeContentHomeContent, fetchPublishedAgentList: KFunction<UTSPromise<Any?>>, normalPageSize: Number, recentRequestGeneration: kotlin.jvm.internal.Ref.ObjectRef<Number>, recentAgentList: Ref<UTSArray<AgentListItem>>, reconcileRecentAgentList: KFunction<Unit>, recentHasMore: Ref<Boolean>, currentPage: Ref<Number>, mapToAgentListItem: KFunction<AgentListItem>, page: Number, pageSize: Number, shouldInitTenantConfig: Boolean): UTSPromise<Any?> {
            return wrapUTSPromise {
                if (shouldInitTenantConfig) {
                    await((initTenantConfig as () -> UTSPromise<Unit>)());
                }
                if (props.isLoggedIn) {
                    return@wrapUTSPromise await(props.fetchUserUsedAgentList(page, pageSize, recentRequestGeneration, recentAgentList, reconcileRecentAgentList as (UTSArray<AgentListItem>) -> Unit, recentHasMore, currentPage, mapToAgentListItem as (UTSJSONObject, Boolean) -> AgentListItem));
                }
                await((fetchPublishedAgentList as () -> UTSPromise<Any?>)());
            }
        }
        /**
         * Allows one recent request at a time. While recentRequestPromise holds a promise, every
         * caller awaits that same promise and its own page and pageSize are ignored, so a
         * load-more that arrives during a refresh receives the refresh's result. Only the caller
         * that started the request runs the finally block, which clears the slot, lowers
         * recentLoading and bumps refreshDrainTick whether the request resolved or threw.
         */
        @JvmStatic
        private fun `setup$lambda$37$requestRecentList`(normalPageSize: Number, recentRequestPromise: kotlin.jvm.internal.Ref.ObjectRef<UTSPromise<Any?>?>, recentLoading: Ref<Boolean>, executeRecentRequest: KFunction<UTSPromise<Any?>>, refreshDrainTick: Ref<Number>, page: Number, pageSize: Number = normalPageSize, shouldInitTenantConfig: Boolean = false): UTSPromise<Any?> {
            return wrapUTSPromise {
                val activePromise = recentRequestPromise.element;
                if (activePromise != null) {
                    return@wrapUTSPromise await(activePromise);
                }
                // Raised before the request starts, so the silent refresh and resumeData, which
                // both check recentLoading, treat the list as busy for the whole request.
                recentLoading.value = true;
                val nextPromise = (executeRecentRequest as (Number, Number, Boolean) -> UTSPromise<Any?>)(page, pageSize, shouldInitTenantConfig);
                // Stored before the await, so callers that arrive while the request runs find it
                // and reuse it.
                recentRequestPromise.element = nextPromise;
                try {
                    return@wrapUTSPromise await(nextPromise);
                } finally {
                    recentRequestPromise.element = null;
                    recentLoading.value = false;
                    refreshDrainTick.value = refreshDrainTick.value + 1;
                }
            }
        }
        /**
         * Fetches only when the list is empty, so reopening with data already shown makes no
         * request. When it does fetch, it loads page 1 at the normal page size and initialises the
         * tenant config first.
         */
        @JvmStatic
        fun `setup$lambda$37$gen_loadRecent_fn`(recentAgentList: Ref<UTSArray<AgentListItem>>, normalPageSize: Number, recentRequestPromise: kotlin.jvm.internal.Ref.ObjectRef<UTSPromise<Any?>?>, recentLoading: Ref<Boolean>, executeRecentRequest: KFunction<UTSPromise<Any?>>, refreshDrainTick: Ref<Number>): UTSPromise<Unit> {
            return wrapUTSPromise {
                if (recentAgentList.value.length <= 0) {
                    await(`setup$lambda$37$requestRecentList`(normalPageSize, recentRequestPromise, recentLoading, executeRecentRequest, refreshDrainTick, 1, normalPageSize, true));
                }
            }
        }
        @JvmStatic
        private fun `setup$lambda$37$toNum`(value: Any?, fallback: Number = 0): Number {
            if (value == null) {
                return fallback;
            }
            // A NaN value is not equal to itself.
            if (UTSAndroid.`typeof`(value) == "number") {
                val parsedNum = value as Number;
                if (numberEquals(parsedNum, parsedNum)) {
                    return parsedNum;
                }
                return fallback;
            }
            val parsed = parseFloat("" + value.toString_number_nullable(10));
            if (numberEquals(parsed, parsed)) {
                return parsed;
            }
            return fallback;
        }

        /**
         * Loads one page of conversations across all agents, paged by the lastId cursor. A first
         * load sends no cursor and replaces the list; a load-more sends the stored lastId and
         * appends. The spinner flag matching isLoadMore is cleared on every exit, including the
         * signed-out return and failures, because requestConversationList raised it before
         * calling.
         */
        private fun setupLambda37FetchConversationList(
            props: GenPagesIndexHomeContentHomeContent,
            convLoadingMore: Ref<Boolean>,
            convInitialLoading: Ref<Boolean>,
            conversationRequestGeneration: ObjectRef<Number>,
            lastId: Ref<Number>,
            normalPageSize: Number,
            normalizeList: KFunction<UTSArray<UTSJSONObject>>,
            conversationList: Ref<UTSArray<UTSJSONObject>>,
            convHasMore: Ref<Boolean>,
            isLoadMore: Boolean = false
        ): UTSPromise<Boolean> = wrapUTSPromise {
            if (!props.isLoggedIn) {
                if (isLoadMore) {
                    convLoadingMore.value = false
                } else {
                    convInitialLoading.value = false
                }
                return@wrapUTSPromise false
            }
            // Bumped before the try, so even a failing request makes a silent head refresh that
            // was already in flight discard its result.
            conversationRequestGeneration.element = conversationRequestGeneration.element + 1
            try {
                val params = ConversationListParams()
                params.agentId = null
                params.lastId = if (isLoadMore) lastId.value else null
                params.limit = normalPageSize
                val res = apiAgentConversationList(params).await()
                if (apiResCode(res) == SUCCESS_CODE) {
                    val newList: UTSArray<UTSJSONObject> = (normalizeList as (Any?) -> UTSArray<UTSJSONObject>)(apiResData(res))
                    if (isLoadMore) {
                        val prevList = if (conversationList.value != null) {
                            conversationList.value as UTSArray<UTSJSONObject>
                        } else {
                            UTSArray<UTSJSONObject>()
                        }
                        val merged: UTSArray<UTSJSONObject> = UTSArray<UTSJSONObject>()
                        for (base1 in prevList) {
                            merged.push(base1)
                        }
                        // Append only items whose id is not already in the list
                        for (base1 in newList) {
                            var hasExists: Boolean = false
                            // Ids are compared after toNum, so "15" and 15 count as the same
                            // conversation. Items without a usable id all read as 0, so after the
                            // first of them the rest are treated as already present.
                            val itemId = `setup$lambda$37$toNum`(base1.get("id"), 0)
                            for (base2 in merged) {
                                if (numberEquals(`setup$lambda$37$toNum`(base2.get("id"), 0), itemId)) {
                                    hasExists = true
                                    break
                                }
                            }
                            if (!hasExists) {
                                merged.push(base1)
                            }
                        }
                        conversationList.value = merged
                    } else {
                        conversationList.value = newList
                    }
                    // The cursor comes from the last item of newList, not of the merged list. Any
                    // non-empty page keeps convHasMore true, so the end is detected only when a
                    // page comes back empty.
                    if (newList.length > 0) {
                        val lastItem = newList.get(newList.length - 1)
                        lastId.value = `setup$lambda$37$toNum`(lastItem.get("id"), 0)
                        convHasMore.value = true
                    } else {
                        convHasMore.value = false
                    }
                    return@wrapUTSPromise true
                }
                return@wrapUTSPromise false
            } catch (e: Throwable) {
                console.error("fetchConversationList error:", e)
                return@wrapUTSPromise false
            } finally {
                if (isLoadMore) {
                    convLoadingMore.value = false
                } else {
                    convInitialLoading.value = false
                }
            }
        }
        fun setupLambda37RequestConversationList(
            conversationRequestPromise: ObjectRef<UTSPromise<Boolean>?>,
            convHasMore: Ref<Boolean>,
            convLoadingMore: Ref<Boolean>,
            convInitialLoading: Ref<Boolean>,
            refreshDrainTick: Ref<Number>,
            props: GenPagesIndexHomeContentHomeContent,
            conversationRequestGeneration: ObjectRef<Number>,
            lastId: Ref<Number>,
            normalPageSize: Number,
            normalizeList: KFunction<UTSArray<UTSJSONObject>>,
            conversationList: Ref<UTSArray<UTSJSONObject>>,
            isLoadMore: Boolean
        ): UTSPromise<Boolean> = wrapUTSPromise {
            // Reuse a request that is still running
            val pending = conversationRequestPromise.element
            // A joining caller receives the running request's result whatever its own isLoadMore,
            // and it neither raises a spinner nor bumps the drain tick.
            if (pending != null) {
                return@wrapUTSPromise pending.await()
            }
            // A load-more is refused once convHasMore is false, while a first load always
            // proceeds. Each path raises its own spinner flag, and the fetch clears the same one.
            if (isLoadMore) {
                if (!convHasMore.value) {
                    return@wrapUTSPromise false
                }
                convLoadingMore.value = true
            } else {
                convInitialLoading.value = true
            }
            val promise = setupLambda37FetchConversationList(props, convLoadingMore, convInitialLoading,
                conversationRequestGeneration, lastId, normalPageSize, normalizeList, conversationList, convHasMore, isLoadMore)
            conversationRequestPromise.element = promise
            try {
                return@wrapUTSPromise promise.await()
            } finally {
                // Cleared, and the drain tick bumped, after both success and failure, the same as
                // requestRecentList does for the recent list.
                conversationRequestPromise.element = null
                refreshDrainTick.value = refreshDrainTick.value + 1
            }
        }
        /**
         * Marks exactly one tab as the target of the next silent refresh: the recent list when the
         * tab is "recent", conversations for any other value. Incrementing activeTabRefreshSeq
         * triggers the watch in setup, and that watch reads the two flags, so they are set before
         * the increment.
         */
        fun setupLambda37GenQueueActiveTabSilentRefresh(
            activeTab: Ref<String>,
            recentActivated: BooleanRef,
            notificationsActivated: BooleanRef,
            activeTabRefreshSeq: Ref<Number>
        ) {
            if (activeTab.value == "recent") {
                recentActivated.element = true
                notificationsActivated.element = false
            } else {
                recentActivated.element = false
                notificationsActivated.element = true
            }
            activeTabRefreshSeq.value = activeTabRefreshSeq.value + 1
        }
        /**
         * The payload is not read; the call only queues a silent refresh of whichever tab is
         * active.
         */
        fun setupLambda37GenHandleChatFinishedEvent(queueActiveTabSilentRefresh: KFunction<Unit>, payload: Any?) {
            (queueActiveTabSilentRefresh as () -> Unit)()
        }
        /**
         * Resolves at once when the conversation list already has items. Otherwise it requests a
         * first page, and the boolean result of that request is discarded.
         */
        fun setupLambda37GenLoadConversation(
            conversationList: Ref<UTSArray<UTSJSONObject>>,
            requestConversationList: KFunction<UTSPromise<Boolean>>
        ): UTSPromise<Unit> = wrapUTSPromise {
            if (conversationList.value!!.length > 0) {
                return@wrapUTSPromise
            }
            (requestConversationList as (Boolean) -> UTSPromise<Boolean>)(false).await()
        }

        /**
         * Any tab other than "recent" loads conversations. Both loaders return early when their
         * list already holds items, so calling this repeatedly is cheap.
         */
        private fun genLoadDataFn(activeTab: Ref<String>, loadRecent: KFunction0<UTSPromise<Unit>>, loadConversation: KFunction0<UTSPromise<Unit>>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                if (activeTab.value == "recent") {
                    await(loadRecent());
                } else {
                    await(loadConversation());
                }
            }
            );
        }
        /**
         * Marks the page hidden, which makes silent recent refreshes return early, and clears the
         * deferred load-more flags. The recent flag is cleared only while the recent tab is
         * active. A request already running is not interrupted.
         */
        private fun genPauseDataFn(pageVisible: Ref<Boolean>, activeTab: Ref<String>, resumeRecentPending: Ref<Boolean>, cancelRecentLoad: KFunction0<Unit>, resumeConversationPending: Ref<Boolean>, cancelConversationLoad: KFunction0<Unit>) {
            pageVisible.value = false;
            if (activeTab.value == "recent" && resumeRecentPending.value) {
                cancelRecentLoad();
            }
            if (resumeConversationPending.value) {
                cancelConversationLoad();
            }
        }
        // Sets the scroll position to 1 and back to 0 on the next tick so the list scrolls to the top.
        private fun genScrollToTopRecentFn(recentScrollTop: Ref<Number>) {
            recentScrollTop.value = 1;
            nextTick(fun() {
                recentScrollTop.value = 0;
            });
        }
        /**
         * Uses the same 1-then-0 sequence as the recent list, applied to convScrollTop.
         */
        private fun genScrollToTopConvFn(convScrollTop: Ref<Number>) {
            convScrollTop.value = 1;
            nextTick(fun() {
                convScrollTop.value = 0;
            });
        }
        // Waits for a running recent request to finish, then reloads the recent list from the first page.
        private fun genRefreshRecentFn(recentRequestPromise: kotlin.jvm.internal.Ref.ObjectRef<UTSPromise<Any>?>, resumeRecentLoadMorePending: Ref<Boolean>, currentPage: Ref<Number>, recentHasMore: Ref<Boolean>, normalPageSize: Number, recentLoading: Ref<Boolean>, executeRecentRequest: KFunction<UTSPromise<Any?>>, refreshDrainTick: Ref<Number>): UTSPromise<Unit> {
            return wrapUTSPromise<Unit>(w@{
                val pendingRequest = recentRequestPromise.element;
                if (pendingRequest != null) {
                    await(pendingRequest);
                }
                // The reset happens after the wait, so the page number and hasMore that the
                // finished request wrote are overwritten before page 1 is requested again, this
                // time with tenant config initialisation.
                resumeRecentLoadMorePending.value = false;
                currentPage.value = 1;
                recentHasMore.value = true;
                await(`setup$lambda$37$requestRecentList`(normalPageSize, recentRequestPromise as ObjectRef<UTSPromise<Any?>?>, recentLoading, executeRecentRequest, refreshDrainTick, 1, normalPageSize, true));
            }
            );
        }
        // Skips the refresh while a conversation request is still running.
        private fun genRefreshHistoryFn(conversationRequestPromise: kotlin.jvm.internal.Ref.ObjectRef<UTSPromise<Boolean>?>, resumeConversationLoadMorePending: Ref<Boolean>, lastId: Ref<Number?>, convHasMore: Ref<Boolean>, requestConversationList: KFunction1<Boolean, UTSPromise<Boolean>>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                if (conversationRequestPromise.element != null) {
                    return@w;
                }
                resumeConversationLoadMorePending.value = false;
                // Clearing the cursor and re-enabling convHasMore turns the first-page request
                // into a fresh start: the conversation list is replaced instead of extended.
                lastId.value = null;
                convHasMore.value = true;
                await(requestConversationList(false));
            }
            );
        }
        /**
         * Sets pageVisible to true, so calling this while hidden also re-enables silent recent
         * refreshes. The active list is scrolled to the top before its reload is awaited.
         */
        private fun genRefreshCurrentTabFn(pageVisible: Ref<Boolean>, activeTab: Ref<String>, scrollToTopRecent: KFunction0<Unit>, refreshRecent: KFunction0<UTSPromise<Unit>>, scrollToTopConv: KFunction0<Unit>, refreshHistory: KFunction0<UTSPromise<Unit>>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                pageVisible.value = true;
                if (activeTab.value == "recent") {
                    scrollToTopRecent();
                    await(refreshRecent());
                } else {
                    scrollToTopConv();
                    await(refreshHistory());
                }
            }
            );
        }
        /**
         * Marks the page visible and queues a silent head refresh for the active tab. In addition,
         * an empty list gets a full first load when nothing is already loading. Because the silent
         * refresh skips empty lists and running loads, the two paths do not both fetch the same
         * list.
         */
        private fun genResumeDataFn(pageVisible: Ref<Boolean>, queueActiveTabSilentRefresh: KFunction0<Unit>, activeTab: Ref<String>, recentAgentList: Ref<UTSArray<AgentListItem>>, recentLoading: Ref<Boolean>, loadRecent: KFunction0<UTSPromise<Unit>>, conversationList: Ref<UTSArray<UTSJSONObject>>, conversationRequestPromise: kotlin.jvm.internal.Ref.ObjectRef<UTSPromise<Boolean>?>, loadConversation: KFunction0<UTSPromise<Unit>>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                pageVisible.value = true;
                queueActiveTabSilentRefresh();
                if (activeTab.value == "recent") {
                    if (numberEquals(recentAgentList.value.length, 0) && recentLoading.value == false) {
                        await(loadRecent());
                    }
                    return@w;
                }
                if (numberEquals(conversationList.value.length, 0) && conversationRequestPromise.element == null) {
                    await(loadConversation());
                }
            }
            );
        }
        /**
         * Returns at once when the tab is already active, so tab-change is emitted only on a real
         * switch. The loaders are started without awaiting, and their promises are dropped.
         */
        private fun genChangeContentTabFn(activeTab: Ref<String>, queueActiveTabSilentRefresh: KFunction0<Unit>, recentAgentList: Ref<UTSArray<AgentListItem>>, recentLoading: Ref<Boolean>, loadRecent: KFunction0<UTSPromise<Unit>>, conversationList: Ref<UTSArray<UTSJSONObject>>, conversationRequestPromise: kotlin.jvm.internal.Ref.ObjectRef<UTSPromise<Boolean>?>, loadConversation: KFunction0<UTSPromise<Unit>>, instance: ComponentInternalInstance, tab: String) {
            if (activeTab.value == tab) {
                return;
            }
            activeTab.value = tab;
            emit(instance, "tab-change", tab);
            queueActiveTabSilentRefresh();
            if (activeTab.value == "recent") {
                if (numberEquals(recentAgentList.value.length, 0) && recentLoading.value == false) {
                    loadRecent();
                }
                return;
            }
            if (numberEquals(conversationList.value.length, 0) && conversationRequestPromise.element == null) {
                loadConversation();
            }
        }

        // Wires the list helpers below to the component's state; the home drawer calls the exposed ones.
        var setup: (GenPagesIndexHomeContentHomeContent, SetupContext) -> Any? = fun(__props: GenPagesIndexHomeContentHomeContent, __setupCtx: SetupContext): Any? {
            val __ins = getCurrentInstance()!!
            val content = __props
            val t = fun(key: String): String {
                return uni.UNI8BF05E4.t(key, emptyI18nParams(), "")
            }
            // normalPageSize is the page size for full loads and load-mores. SILENT_HEAD_SIZE is
            // the number of items a silent refresh fetches from the top of a list to merge into
            // its head.
            val normalPageSize: Number = 20
            val SILENT_HEAD_SIZE: Number = 10
            val activeTab = ref("recent")
            val pageVisible = ref(true)
            // Plain boxes rather than refs, so changing them triggers no watcher. Only
            // queueActiveTabSilentRefresh writes them, and only the seq watcher reads them.
            val recentActivated = BooleanRef()
            val notificationsActivated = BooleanRef()
            val activeTabRefreshSeq = ref<Number>(0)
            // Bumped in the finally of every full and silent request, recent or conversation. Its
            // watcher re-checks the deferred load-more after each one.
            val refreshDrainTick = ref<Number>(0)
            val recentListMounted = ref(false)
            val conversationListMounted = ref(false)
            // Recent agents (the tenant's published agents when signed out)
            val tenantConfigInfo = ref<Any?>(null)
            val recentAgentList = ref<UTSArray<AgentListItem>>(UTSArray())
            val recentLoading = ref(false)
            val recentHasMore = ref(true)
            val currentPage = ref<Number>(1)
            // Each full recent request bumps this counter. A silent refresh records the value
            // before its network call and drops its result if the value has changed, so a full
            // load that started meanwhile wins.
            val recentRequestGeneration = ObjectRef<Number>().also { it.element = 0 }
            // Holds the running full recent request, or null. requestRecentList uses it to share
            // one request among callers, and refreshRecent and performRecentRefresh wait on it
            // before reloading.
            val recentRequestPromise = ObjectRef<UTSPromise<Any?>?>()
            // recentSilentRequestPending prevents overlapping silent recent refreshes.
            // recentRefreshInFlight stays set for the whole pull-to-refresh and, while set, keeps
            // the deferred load-more from draining.
            val recentSilentRequestPending = BooleanRef()
            val recentRefreshInFlight = BooleanRef()
            val recentRefreshing = ref(false)
            // recentListKey goes up by one each time the pull-to-refresh is released.
            // recentScrollTop is set to 1 and then back to 0 to scroll the list to the top.
            val recentListKey = ref<Number>(0)
            val recentScrollTop = ref<Number>(0)
            val resumeRecentLoadMorePending = ref(false)
            // Records the list length at the moment a load-more was deferred. The drain fires only
            // while the list has not grown beyond this length.
            val recentResumeOffset = ObjectRef<Number>().also { it.element = 0 }
            // Conversations
            val conversationList = ref<UTSArray<UTSJSONObject>>(UTSArray())
            val convHasMore = ref(true)
            val convLoadingMore = ref(false)
            val convInitialLoading = ref(false)
            // Holds the id of the last conversation of the most recent page, used as the load-more
            // cursor. null means the next request starts from the first page.
            val lastId = ref<Number?>(null)
            val conversationRequestGeneration = ObjectRef<Number>().also { it.element = 0 }
            val conversationRequestPromise = ObjectRef<UTSPromise<Boolean>?>()
            val conversationSilentRequestPending = BooleanRef()
            val convScrollTop = ref<Number>(0)
            val resumeConversationLoadMorePending = ref(false)

            // The local functions below bind the shared refs into the static helpers. Each can
            // then be passed on as a function reference that takes only its own arguments.
            fun updateRecentAgentItem(target: AgentListItem, source: AgentListItem) {
                gen_updateRecentAgentItem_fn(target, source)
            }
            fun mapToAgentListItem(raw: UTSJSONObject, fromRecent: Boolean): AgentListItem {
                return gen_mapToAgentListItem_fn(::gen_readNum_fn, ::gen_readStr_fn, ::gen_readBool_fn, raw, fromRecent)
            }
            fun reconcileRecentAgentList(nextList: UTSArray<AgentListItem>) {
                gen_reconcileRecentAgentList_fn(recentAgentList, ::updateRecentAgentItem, nextList)
            }
            fun mergeRecentAgentHead(headList: UTSArray<AgentListItem>) {
                gen_mergeRecentAgentHead_fn(recentAgentList, ::updateRecentAgentItem, headList)
            }
            fun fetchTenantConfig(): UTSPromise<Unit> {
                return `setup$lambda$37$gen_fetchTenantConfig_fn`(tenantConfigInfo)
            }
            fun initTenantConfig(): UTSPromise<Unit> {
                return `setup$lambda$37$gen_initTenantConfig_fn`(tenantConfigInfo, ::fetchTenantConfig)
            }
            fun fetchPublishedAgentList(): UTSPromise<Any?> {
                // The signed-out source, which is always a single fixed page.
                return content.fetchPublishedAgentList(::reconcileRecentAgentList, recentHasMore, currentPage, ::mapToAgentListItem)
            }
            fun executeRecentRequest(page: Number, pageSize: Number, shouldInitTenantConfig: Boolean): UTSPromise<Any?> {
                return `setup$lambda$37$gen_executeRecentRequest_fn`(::initTenantConfig, content, ::fetchPublishedAgentList, normalPageSize, recentRequestGeneration, recentAgentList, ::reconcileRecentAgentList, recentHasMore, currentPage, ::mapToAgentListItem, page, pageSize, shouldInitTenantConfig)
            }
            fun loadRecent(): UTSPromise<Unit> {
                return `setup$lambda$37$gen_loadRecent_fn`(recentAgentList, normalPageSize, recentRequestPromise, recentLoading, ::executeRecentRequest, refreshDrainTick)
            }
            fun normalizeList(v: Any?): UTSArray<UTSJSONObject> {
                return content.normalizeList(v)
            }
            fun requestConversationList(isLoadMore: Boolean): UTSPromise<Boolean> {
                return setupLambda37RequestConversationList(conversationRequestPromise, convHasMore, convLoadingMore, convInitialLoading, refreshDrainTick, content, conversationRequestGeneration, lastId as Ref<Number>, normalPageSize, ::normalizeList, conversationList, isLoadMore)
            }
            fun loadConversation(): UTSPromise<Unit> {
                return setupLambda37GenLoadConversation(conversationList, ::requestConversationList)
            }
            fun queueActiveTabSilentRefresh() {
                setupLambda37GenQueueActiveTabSilentRefresh(activeTab, recentActivated, notificationsActivated, activeTabRefreshSeq)
            }
            fun mergeConversationHead(newHead: UTSArray<UTSJSONObject>) {
                content.mergeConversationHead(conversationList, newHead)
            }
            fun silentFetchRecentList(): UTSPromise<Unit> {
                return content.silentFetchRecentList(pageVisible, recentAgentList, recentLoading, recentSilentRequestPending, recentRequestGeneration, content, SILENT_HEAD_SIZE, ::mergeRecentAgentHead, refreshDrainTick, ::mapToAgentListItem)
            }
            fun silentFetchConversationList(): UTSPromise<Unit> {
                return content.silentFetchConversationList(content, conversationList, conversationRequestPromise, conversationSilentRequestPending, conversationRequestGeneration, SILENT_HEAD_SIZE, ::normalizeList, ::mergeConversationHead, refreshDrainTick)
            }
            // A queued refresh reloads the head of the tab that asked for it, without a spinner.
            watch(activeTabRefreshSeq, fun(_seq: Number) {
                // Only one branch runs per tick, chosen by the flags that
                // queueActiveTabSilentRefresh set just before bumping the sequence. Each silent
                // fetch also returns early when its list is empty or a full request is running.
                if (recentActivated.element) {
                    silentFetchRecentList()
                } else if (notificationsActivated.element) {
                    silentFetchConversationList()
                }
            })
            // Paging
            fun loadRecentMore() {
                content.gen_handleRecentLoadMore_fn(recentHasMore, recentRequestPromise as ObjectRef<UTSPromise<Any?>>, currentPage, normalPageSize, recentLoading, ::executeRecentRequest, refreshDrainTick)
            }
            // A load-more marked when the last row was opened runs once the list is idle again.
            fun drainResumeLoadMore() {
                content.gen_drainResumeLoadMore_fn(pageVisible, activeTab, resumeRecentLoadMorePending, recentAgentList, recentResumeOffset, recentHasMore, recentLoading, recentRefreshInFlight, ::loadRecentMore)
            }
            // Runs after every finished request, so a deferred load-more that could not start
            // while a request was busy is tried again once the list is idle.
            watch(refreshDrainTick, fun(_tick: Number) {
                drainResumeLoadMore()
            })
            fun markRecentLoadMoreForResume() {
                content.markRecentLoadMoreForResume(recentHasMore, resumeRecentLoadMorePending, recentResumeOffset, recentAgentList)
            }
            fun cancelRecentLoad() {
                resumeRecentLoadMorePending.value = false
            }
            fun cancelConversationLoad() {
                resumeConversationLoadMorePending.value = false
            }
            // Pull to refresh
            fun releaseRecentRefresher(): UTSPromise<Unit> {
                return content.releaseRecentRefresher(recentRefreshing, recentListKey)
            }
            fun performRecentRefresh(): UTSPromise<Unit> {
                return content.gen_performRecentRefresh_fn(recentRequestPromise as ObjectRef<UTSPromise<Any?>>, resumeRecentLoadMorePending, currentPage, recentHasMore, normalPageSize, recentRefreshInFlight, ::releaseRecentRefresher, recentLoading, ::executeRecentRequest, refreshDrainTick)
            }
            fun onRecentRefresh() {
                content.gen_handleRecentRefresh_fn(recentRefreshInFlight, ::releaseRecentRefresher, recentRefreshing, ::performRecentRefresh)
            }
            // Restoring the pull-down only clears the refreshing flag; no request is touched.
            fun onRecentRestore() {
                content.gen_resetRecentRefresher_fn(recentRefreshing)
            }
            // Exposed to the home page
            fun resumeData(): UTSPromise<Unit> {
                return genResumeDataFn(pageVisible, ::queueActiveTabSilentRefresh, activeTab, recentAgentList, recentLoading, ::loadRecent, conversationList, conversationRequestPromise, ::loadConversation)
            }
            fun loadData(): UTSPromise<Unit> {
                // After a pause the lists come back through resume, which also refreshes their heads.
                if (!pageVisible.value) {
                    return resumeData()
                }
                return genLoadDataFn(activeTab, ::loadRecent, ::loadConversation)
            }
            fun pauseData() {
                genPauseDataFn(pageVisible, activeTab, resumeRecentLoadMorePending, ::cancelRecentLoad, resumeConversationLoadMorePending, ::cancelConversationLoad)
            }
            fun scrollToTopRecent() {
                genScrollToTopRecentFn(recentScrollTop)
            }
            fun scrollToTopConv() {
                genScrollToTopConvFn(convScrollTop)
            }
            fun refreshRecent(): UTSPromise<Unit> {
                return genRefreshRecentFn(recentRequestPromise as ObjectRef<UTSPromise<Any>?>, resumeRecentLoadMorePending, currentPage, recentHasMore, normalPageSize, recentLoading, ::executeRecentRequest, refreshDrainTick)
            }
            fun refreshHistory(): UTSPromise<Unit> {
                return genRefreshHistoryFn(conversationRequestPromise, resumeConversationLoadMorePending, lastId, convHasMore, ::requestConversationList)
            }
            fun refreshCurrentTab(): UTSPromise<Unit> {
                return genRefreshCurrentTabFn(pageVisible, activeTab, ::scrollToTopRecent, ::refreshRecent, ::scrollToTopConv, ::refreshHistory)
            }
            fun changeContentTab(tab: String) {
                genChangeContentTabFn(activeTab, ::queueActiveTabSilentRefresh, recentAgentList, recentLoading, ::loadRecent, conversationList, conversationRequestPromise, ::loadConversation, __ins, tab)
            }
            fun onSwiperChange(event: UniSwiperChangeEvent) {
                content.handleSwiperChange(::changeContentTab, event)
            }
            // Maps the tab to the swiper page: "history" is page 1 and every other value is page
            // 0. handleSwiperChange applies the reverse mapping.
            val currentIndex = computed(fun(): Number {
                return if (activeTab.value == "history") 1 else 0
            })
            // The recent pane's header greets the signed-in user by name.
            val userInfo = ref<Any?>(null)
            // The lists are mounted only after the first render tick. User info is requested once,
            // at mount, and only when signed in, so a login that happens later does not trigger it
            // here.
            onMounted(fun() {
                content.mountListsAfterFirstRender(recentListMounted, conversationListMounted)
                if (content.isLoggedIn) {
                    getUserInfo().then(fun(res: UserInfoResult) {
                        userInfo.value = res.data
                    })
                }
            }, __ins)
            // Exposes seven function references. The properties on the class read them back out of
            // `$exposed`.
            __setupCtx.expose(_uM("loadData" to ::loadData, "pauseData" to ::pauseData, "resumeData" to ::resumeData, "refreshCurrentTab" to ::refreshCurrentTab, "silentFetchRecentList" to ::silentFetchRecentList, "silentFetchConversationList" to ::silentFetchConversationList, "changeContentTab" to ::changeContentTab))
            // The render function rebuilds the tree on each render from currentIndex,
            // recentListMounted and userInfo.
            return fun(): Any? {
                return content.buildContentVNode(currentIndex, ::onSwiperChange, recentListMounted, content, userInfo)
            }
        }
    }
    // Setup helpers that fetch the user's recently used agents and published agents,
    // delete a recent agent, and handle long press, click and resume-state updates
    // for the recent list.

    private fun fetchUserUsedAgentList(page: Number, pageSize: Number, recentRequestGeneration: kotlin.jvm.internal.Ref.ObjectRef<Number>, recentAgentList: Ref<UTSArray<AgentListItem>>, reconcileRecentAgentList: (incoming: UTSArray<AgentListItem>) -> Unit, recentHasMore: Ref<Boolean>, currentPage: Ref<Number>, mapToAgentListItem: (agent: UTSJSONObject, skipAgentIdCheck: Boolean) -> AgentListItem): UTSPromise<Any?> {
        // Bumps the recent generation before fetching, so a silent refresh that started earlier
        // discards its result. Page 1 reconciles the list in place; later pages append agents
        // whose agentId is not yet listed. It resolves with the raw data, or with false on a
        // non-success code or a thrown error, and in those cases currentPage and recentHasMore
        // keep their old values.
        return wrapUTSPromise(suspend w@{
            recentRequestGeneration.element = recentRequestGeneration.element + 1
            try {
                val params = ListParams()
                params.pageIndex = page
                params.size = pageSize
                val response = await(apiUserUsedAgentList(params));
                val responseMap = response as UTSJSONObject;
                val code = apiResCode(responseMap);
                val data = apiResData(responseMap);
                if (code != SUCCESS_CODE) {
                    return@w false;
                }
                // null data counts as an empty page. Data that is not an array fails the cast and
                // ends in the catch below.
                val agents = (data as UTSArray<Any?>?) ?: UTSArray<Any?>();
                val nextAgents = UTSArray<AgentListItem>();
                var i: Number = 0;
                while(i < agents.length){
                    // fromRecent is false here, so each agent's id is read from the "agentId" key.
                    nextAgents.push(mapToAgentListItem(agents[i] as UTSJSONObject, false));
                    i++;
                }
                // Example: with [A,B] shown and page 2 returning [B,C], the list becomes [A,B,C].
                // The page's copy of B is dropped and the shown B is not updated.
                if (page > 1) {
                    val previous = recentAgentList.value ?: UTSArray<AgentListItem>();
                    val merged = UTSArray<AgentListItem>();
                    var p: Number = 0;
                    while(p < previous.length){
                        merged.push(previous[p]);
                        p++;
                    }
                    // Append only agents that are not already in the list
                    var j: Number = 0;
                    while(j < nextAgents.length){
                        val item = nextAgents[j];
                        var exists = false
                        var k: Number = 0;
                        while(k < merged.length){
                            if (numberEquals(merged[k].agentId, item.agentId)) {
                                exists = true;
                                break;
                            }
                            k++;
                        }
                        if (!exists) {
                            merged.push(item);
                        }
                        j++;
                    }
                    recentAgentList.value = merged;
                } else {
                    reconcileRecentAgentList(nextAgents);
                }
                recentHasMore.value = nextAgents.length > 0;
                currentPage.value = page;
                return@w data;
            }
             catch (e: Throwable) {
                console.error("fetchUserUsedAgentList error:", e);
                return@w false;
            }
        })
    }

    /**
     * The signed-out source. It requests the first ten ChatBot agents with no category or keyword,
     * reconciles them in place and sets recentHasMore to false, so load-more never asks for a
     * second page. It does not bump the generation counter. A non-success code resolves with Unit
     * and leaves the list as it was, and a thrown error resolves with false.
     */
    private fun fetchPublishedAgentList(reconcileRecentAgentList: (incoming: UTSArray<AgentListItem>) -> Unit, recentHasMore: Ref<Boolean>, currentPage: Ref<Number>, mapToAgentListItem: (agent: UTSJSONObject, skipAgentIdCheck: Boolean) -> AgentListItem): UTSPromise<Any?> {
        return wrapUTSPromise(suspend w@{
            try {
                val params = SquarePublishedListParams()
                params.targetType = "Agent";
                params.targetSubType = "ChatBot";
                params.page = 1;
                params.pageSize = 10;
                params.category = "";
                params.kw = "";
                val response = await(apiPublishedAgentList(params));
                val responseMap = response as UTSJSONObject;
                val code = apiResCode(responseMap);
                if (code != SUCCESS_CODE) {
                    return@w Unit;
                }
                val data = apiResData(responseMap) as UTSJSONObject?;
                val records = (data?.get("records") as UTSArray<Any?>?) ?: UTSArray<Any?>();
                val nextAgents = UTSArray<AgentListItem>();
                var i: Number = 0;
                while(i < records.length){
                    // fromRecent is true here, so each published record takes its agent id from
                    // the "targetId" key.
                    nextAgents.push(mapToAgentListItem(records[i] as UTSJSONObject, true));
                    i++;
                }
                reconcileRecentAgentList(nextAgents);
                recentHasMore.value = false;
                currentPage.value = 1;
                return@w nextAgents;
            }
             catch (e: Throwable) {
                console.error("fetchPublishedAgentList error:", e);
                return@w false;
            }
        })
    }

    /**
     * On success, the agent is removed locally by agentId without a refetch, and every entry
     * sharing that id goes. The two login-related codes end silently. Any other failure shows a
     * toast with the server message, or with the text t1 returns for the delete-failed key when
     * that message is empty. Exceptions from the request are not caught here.
     */
    private fun deleteUserUsedAgent(recentAgentList: Ref<UTSArray<AgentListItem>>, t1: (key: String) -> String, agentId: Number): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            val response = await(apiUserUsedAgentDelete(agentId));
            val responseMap = response as UTSJSONObject;
            val code = apiResCode(responseMap);
            val message = apiResMessage(responseMap);
            if (code == SUCCESS_CODE) {
                val previous = recentAgentList.value ?: UTSArray<AgentListItem>();
                val remaining = UTSArray<AgentListItem>();
                var i: Number = 0;
                while(i < previous.length){
                    if (!numberEquals(previous[i].agentId, agentId)) {
                        remaining.push(previous[i]);
                    }
                    i++;
                }
                recentAgentList.value = remaining;
                return@w;
            }
            if (code == USER_NO_LOGIN || code == REDIRECT_LOGIN) {
                return@w;
            }
            // message is read with .length, so this relies on apiResMessage returning a non-null
            // String.
            uni_showToast(ShowToastOptions(title = if (message.length > 0) {
                message;
            } else {
                t1("Mobile.AgentList.deleteFailed");
            }
            , icon = "none"));
        })
    }

    /**
     * Signed-out users get no prompt. Otherwise a confirm modal shows the agent's name, and only a
     * confirmed answer calls deleteAgent with item.agentId; the promise it returns is not awaited.
     */
    private fun handleRecentLongPress(content: GenPagesIndexHomeContentHomeContent, t1: (key: String) -> String, deleteAgent: (agentId: Number) -> UTSPromise<Unit>, item: AgentListItem) {
        if (!content.isLoggedIn) {
            return;
        }
        uni_showModal(ShowModalOptions(title = t1("Mobile.AgentList.confirmDeleteAgent"), content = item.name, success = fun(
            res: ShowModalSuccess
        ) {
            if (res.confirm) {
                deleteAgent(item.agentId);
            }
        }
        ));
    }

    /**
     * Records a deferred load-more at most once. When loading is true and loaded is still false,
     * loaded becomes true and offset captures the current list length. The drain later compares
     * that length against the list.
     */
    private fun markRecentLoadMoreForResume(loading: Ref<Boolean>, loaded: Ref<Boolean>, offset: kotlin.jvm.internal.Ref.ObjectRef<Number>, recentAgentList: Ref<UTSArray<AgentListItem>>) {
        if (loading.value && !loaded.value) {
            loaded.value = true;
            offset.element = recentAgentList.value.length;
        }
    }

    /**
     * A click on the last row calls onLast first, and every click then emits agent-click with the
     * payload built by toPayload. With an empty list the last index is -1, so no click matches it.
     */
    private fun handleRecentClick(recentAgentList: Ref<UTSArray<AgentListItem>>, onLast: () -> Unit, toPayload: (item: AgentListItem) -> UTSJSONObject, instance: ComponentInternalInstance, item: AgentListItem, index: Number) {
        if (numberEquals(index, recentAgentList.value.length - 1)) {
            onLast();
        }
        emit(instance, "agent-click", toPayload(item));
    }

    // Silent background refresh helpers for recent agents and conversations, plus the list
    // normalisation and merge routines they use.
    private fun toStr(v: Any?, default: String = ""): String {
        // Uses the same radix-10 string conversion as the readers in the companion. Only null
        // falls back to the default.
        if (v == null) return default
        return "" + v.toString_number_nullable(10)
    }

    // ============ 通用工具 ============
    fun normalizeList(v: Any?): UTSArray<UTSJSONObject> {
        val list = UTSArray<UTSJSONObject>()
        if (v == null) return list
        // Example: [{id:1, agent:{name:"X"}}, null] gives a single object {id:1, agent:{name:"X"},
        // _agentName:"X"}; the null element is skipped.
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
                val raw = JSON.stringify(item)
                if (raw == null || raw.length <= 0) {
                    i++
                    continue
                }
                // Each element has its own try, so an element that fails to convert is skipped
                // without losing the rest.
                val obj = JSON.parse(raw) as UTSJSONObject?
                if (obj == null) {
                    i++
                    continue
                }
                var agentName = ""
                val agentObj = obj["agent"]
                // The agent field is round-tripped separately. A missing agent, or one that fails
                // to convert, leaves _agentName empty.
                if (agentObj != null) {
                    try {
                        val agentRaw = JSON.stringify(agentObj)
                        if (agentRaw != null && agentRaw.length > 0) {
                            val parsedAgent = JSON.parse(agentRaw) as UTSJSONObject?
                            if (parsedAgent != null) {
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

    /**
     * Refreshes only the top SILENT_HEAD_SIZE agents and merges them in front of the existing list
     * without touching recentLoading, so no spinner shows. It does nothing while hidden, while the
     * list is empty, while a full load is running, or while another silent refresh is pending.
     * Returns before the pending flag is set skip the finally block. Returns after it, such as a
     * non-success code or a stale generation, still release the flag and bump refreshDrainTick.
     */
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
            recentSilentRequestPending.element = true
            // Captured before the await and compared after it. Any full recent request started in
            // between changes the counter.
            val gen = recentRequestGeneration.element
            try {
                if (props.isLoggedIn) {
                    val recentListParams = ListParams()
                    recentListParams.pageIndex = 1
                    recentListParams.size = SILENT_HEAD_SIZE
                    val res = await(apiUserUsedAgentList(recentListParams))
                    val code = apiResCode(res)
                    val data = apiResData(res)
                    if (code != SUCCESS_CODE) {
                        return@outer
                    }
                    if (!numberEquals(gen, recentRequestGeneration.element)) {
                        return@outer
                    }
                    // null data counts as an empty head. Each entry is mapped with fromRecent
                    // false, matching full signed-in pages.
                    val arr = if (data != null) (data as UTSArray<Any?>) else UTSArray<Any?>()
                    val list = UTSArray<AgentListItem>()
                    var i: Number = 0
                    while(i < arr.length){
                        list.push(mapToAgentListItem(arr[i] as UTSJSONObject, false))
                        i++
                    }
                    mergeRecentAgentHead(list)
                } else {
                    // Sends the same published ChatBot query as fetchPublishedAgentList, but sized
                    // to SILENT_HEAD_SIZE. The records are mapped with fromRecent true and merged
                    // into the head.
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
                recentSilentRequestPending.element = false
                refreshDrainTick.value = refreshDrainTick.value + 1
            }
        })
    }

    /**
     * Merges head-first into a new array, keyed by the numeric id from toNum. New head items come
     * first, with repeats inside the head removed, followed by old items whose id is not already
     * present. Unlike the agent merge, a head item replaces the old object instead of being copied
     * into it. Example: old [5,4,3] and head [6,5] give [6,5,4,3], with 5 taken from the head.
     */
    fun mergeConversationHead(conversationList: Ref<UTSArray<UTSJSONObject>>, newHead: UTSArray<UTSJSONObject>): Unit {
        val old = if (conversationList.value != null) conversationList.value else UTSArray<UTSJSONObject>()
        val merged = UTSArray<UTSJSONObject>()
        var i: Number = 0
        while(i < newHead.length){
            val item = newHead[i]
            val id = `setup$lambda$37$toNum`(item["id"], 0)
            var dup = false
            var j: Number = 0
            while(j < merged.length){
                if (numberEquals(`setup$lambda$37$toNum`(merged[j]["id"], 0), id)) {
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
            val id = `setup$lambda$37$toNum`(item["id"], 0)
            var dup = false
            var k2: Number = 0
            while(k2 < merged.length){
                if (numberEquals(`setup$lambda$37$toNum`(merged[k2]["id"], 0), id)) {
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

    /**
     * Signed-out users get no conversation refresh. It also returns early when the list is empty,
     * a full request is running or another silent refresh is pending. A result that arrives after
     * a full request has started is dropped by the generation check. The data passes through
     * normalizeList before merging, so head items carry _agentName like full pages do.
     */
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
            if (!props.isLoggedIn) {
                return@outer
            }
            if (numberEquals(conversationList.value.length, 0)) {
                return@outer
            }
            if (conversationRequestPromise.element != null) {
                return@outer
            }
            if (conversationSilentRequestPending.element) {
                return@outer
            }
            conversationSilentRequestPending.element = true
            val gen = conversationRequestGeneration.element
            try {
                // Requests the first page across all agents: no agent filter, no cursor, and only
                // SILENT_HEAD_SIZE items.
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


    /**
     * Stops the recent list's refresh spinner and bumps its key so the
     * list re-renders, then waits for the next tick. */
    fun releaseRecentRefresher(recentRefreshing: Ref<Boolean>, recentListKey: Ref<Number>): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            recentRefreshing.value = false
            recentListKey.value = recentListKey.value + 1
            await(nextTick())
        })
    }

    // Helpers that run the recent and conversation refreshes, reset their flags, and decide whether a
    // load-more or a drain of a resumed load-more should start.

    internal fun gen_performRecentRefresh_fn(recentRequestPromise: kotlin.jvm.internal.Ref.ObjectRef<UTSPromise<Any?>>, resumeRecentLoadMorePending: Ref<Boolean>, currentPage: Ref<Number>, recentHasMore: Ref<Boolean>, normalPageSize: Number, recentRefreshInFlight: kotlin.jvm.internal.Ref.BooleanRef, releaseRecentRefresher: KFunction0<UTSPromise<Unit>>, recentLoading: Ref<Boolean>, executeRecentRequest: KFunction<UTSPromise<Any?>>, refreshDrainTick: Ref<Number>): UTSPromise<Unit> {
        // Waits one tick, lets any running recent request finish, resets paging and reloads page 1
        // without initialising the tenant config. Errors are logged, not rethrown. The finally
        // block always clears recentRefreshInFlight and awaits the refresher release, so the
        // pull-down state is reset even after a failure.
        return wrapUTSPromise<Unit>({
            try {
                await(nextTick())
                // Let a request that is still running finish before starting over from page 1
                val _recentRequestPromise = recentRequestPromise.element
                if (_recentRequestPromise != null) {
                    await(_recentRequestPromise)
                }
                resumeRecentLoadMorePending.value = false
                currentPage.value = 1
                recentHasMore.value = true
                await(`setup$lambda$37$requestRecentList`(normalPageSize, recentRequestPromise as ObjectRef<UTSPromise<Any?>?>, recentLoading, executeRecentRequest, refreshDrainTick, 1, normalPageSize))
            }
            catch (__e: Throwable) {
                console.error("performRecentRefresh error:", __e)
            }
            finally {
                recentRefreshInFlight.element = false
                await(releaseRecentRefresher())
            }
        })
    }

    internal fun gen_resetRecentRefresher_fn(flag: Ref<Boolean>) {
        flag.value = false
    }

    /**
     * A pull while a refresh is already running only calls whenBusy and starts nothing. Otherwise,
     * recentLoading is raised and refreshInFlight set before startRefresh runs. startRefresh's
     * promise is not awaited, so clearing refreshInFlight is left to the refresh itself.
     */
    internal fun gen_handleRecentRefresh_fn(refreshInFlight: kotlin.jvm.internal.Ref.BooleanRef, whenBusy: KFunction0<UTSPromise<Unit>>, recentLoading: Ref<Boolean>, startRefresh: KFunction0<UTSPromise<Unit>>) {
        if (refreshInFlight.element) {
            whenBusy()
            return
        }
        recentLoading.value = true
        refreshInFlight.element = true
        startRefresh()
    }

    /**
     * Does nothing once paging has ended or while any recent request is running. The next page
     * number comes from currentPage, which fetchUserUsedAgentList advances only after a page
     * succeeds.
     */
    internal fun gen_handleRecentLoadMore_fn(hasMore: Ref<Boolean>, requestPromise: kotlin.jvm.internal.Ref.ObjectRef<UTSPromise<Any?>>, currentPage: Ref<Number>, normalPageSize: Number, recentLoading: Ref<Boolean>, executeRecentRequest: KFunction<UTSPromise<Any?>>, refreshDrainTick: Ref<Number>) {
        if (!hasMore.value || requestPromise.element != null) {
            return
        }
        `setup$lambda$37$requestRecentList`(normalPageSize, requestPromise as ObjectRef<UTSPromise<Any?>?>, recentLoading, executeRecentRequest, refreshDrainTick, currentPage.value + 1)
    }

    /**
     * Acts only when resumeLoadMorePending is true and the recent tab is active with
     * recentLoadMorePending set. If the list has not grown beyond recentTotal and more pages
     * exist, it starts loadRecentMore once nothing is loading or refreshing, clearing the pending
     * flag first so the next drain does not repeat it. Example: recentTotal 20, list length 20,
     * hasMore true and idle: exactly one load-more starts.
     */
    internal fun gen_drainResumeLoadMore_fn(resumeLoadMorePending: Ref<Boolean>, activeTab: Ref<String>, recentLoadMorePending: Ref<Boolean>, recentList: Ref<UTSArray<AgentListItem>>, recentTotal: kotlin.jvm.internal.Ref.ObjectRef<Number>, recentHasMore: Ref<Boolean>, recentLoading: Ref<Boolean>, recentRefreshInFlight: kotlin.jvm.internal.Ref.BooleanRef, loadRecentMore: KFunction0<Unit>) {
        if (!resumeLoadMorePending.value) {
            return
        }
        if (activeTab.value == "recent" && recentLoadMorePending.value) {
            if (recentList.value.length <= recentTotal.element && recentHasMore.value) {
                // Keep the pending flag until no load or refresh is running
                if (!recentLoading.value && !recentRefreshInFlight.element) {
                    recentLoadMorePending.value = false
                    loadRecentMore()
                }
            } else {
                // Either the list already grew beyond the recorded length or no pages remain, so
                // the deferred load-more is dropped without a request.
                recentLoadMorePending.value = false
            }
        }
    }


    /**
     * Passes a tab name rather than an index, so changeContentTab's same-tab check filters out
     * repeated changes.
     */
    internal fun handleSwiperChange(onSwiperChange: KFunction1<String, Unit>, event: UniSwiperChangeEvent) {
        // Swiper page 1 holds the history list; any other page shows the recent agents.
        onSwiperChange(if (numberEquals(event.detail.current, 1)) "history" else "recent")
    }

    /**
     * Both flags change after one tick, so the first render shows the swiper without the recent
     * list; buildContentVNode then gates that list on recentListMounted. onMounted does not await
     * the returned promise.
     */
    internal fun mountListsAfterFirstRender(recentListMounted: Ref<Boolean>, conversationListMounted: Ref<Boolean>): UTSPromise<Unit> = wrapUTSPromise {
        await(nextTick())
        recentListMounted.value = true
        conversationListMounted.value = true
    }

    /**
     * Builds the tree: a wrapper view holding a swiper whose current page follows currentIndex and
     * whose change event goes to onSwiperChange. The first page holds the agent list component
     * only once recentVisible is true, with the home header in its default slot. The second page
     * always holds the conversation history component, whose is-visible and allow-silent-refresh
     * flags both follow currentIndex being 1.
     */
    private fun buildContentVNode(currentIndex: ComputedRef<Number>, onSwiperChange: KFunction<Unit>, recentVisible: Ref<Boolean>, content: GenPagesIndexHomeContentHomeContent, userInfo: Ref<Any?>): Any? {
        return _cE("view", _uM("class" to "home-content-wrapper flex-1"), _uA(
            _cE("swiper", _uM("class" to "home-content-swiper flex-1", "current" to currentIndex.value, "indicator-dots" to false, "circular" to false, "duration" to 260, "easing-function" to "easeOut", "onChange" to onSwiperChange), _uA(
                _cE("swiper-item", null, _uA(
                    // The recent pane is the agent list (the tenant's published agents when signed
                    // out), headed by the home header's greeting; it loads each time the drawer opens.
                    if (isTrue(recentVisible.value)) {
                        // is-logged-in is passed straight from the prop, and the child's
                        // agent-click is re-emitted with the same payload.
                        _cV(GenPagesIndexAgentListContentAgentListContentClass, _uM("is-logged-in" to content.isLoggedIn, "onAgentClick" to fun(payload: UTSJSONObject) {
                            content.`$emit`("agent-click", payload)
                        }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cV(GenPagesIndexHomeHeaderHomeHeaderClass, _uM("user-info" to userInfo.value, "is-logged-in" to content.isLoggedIn), null, 8, _uA("user-info", "is-logged-in"))
                            )
                        }), "_" to 1), 8, _uA("is-logged-in"))
                    } else {
                        _cC("v-if", true)
                    }
                )),
                _cE("swiper-item", null, _uA(
                    // The history pane is the history list: pinned first, with its pin, archive,
                    // favourite, rename and delete sheet; it refreshes itself each time the pane shows.
                    _cV(GenComponentsConversationHistoryListConversationHistoryListClass, _uM("is-logged-in" to content.isLoggedIn, "is-visible" to numberEquals(currentIndex.value, 1), "allow-silent-refresh" to numberEquals(currentIndex.value, 1), "onConversationClick" to fun(item: UTSJSONObject) {
                        // Re-emits the history item unchanged as conversation-click.
                        content.`$emit`("conversation-click", item)
                    }), null, 8, _uA("is-logged-in", "is-visible", "allow-silent-refresh"))
                ))
            ), 40, _uA(
                "current"
            ))
        ))
    }

    /**
     * Display values for a single conversation row: a numeric id, topic, time label and agent name
     * as strings, and a flag for the executing state. Each has a zero, empty or false default.
     */
    open class ConversationRowView {
        open var id: Number = 0
        open var topic: String = ""
        open var timeLabel: String = ""
        open var agentName: String = ""
        open var showExecuting: Boolean = false
    }
}
