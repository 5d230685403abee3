/*
 * Shows one agent's conversations as a list that loads more pages on scroll and reloads on
 * pull-down, and opens the tapped conversation. Mounting, scrolling to the bottom and pulling down
 * all call fetchConversationList, which asks apiAgentConversationList for 20 items after the
 * lastId cursor and then replaces or extends the list. The refs loading, refreshing, hasMore and
 * lastId are shared by these paths and stop requests from overlapping. Callers set loading to true
 * before a fetch, and the fetch clears it on every path. The render function shows the list, an
 * empty placeholder or loading text, plus a no-more-data footer.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Component class whose agentId prop is read through the delegated $props map; all behaviour lives
 * in the companion's setup and styles.
 */
open class GenSubpackagesPagesChatConversationComponentComponentsAgentConversationHistoryAgentConversationHistory : VueComponent, AgentConversationHistoryProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Declared required and of type Number in the props map below, so setup can read props.agentId
     * without a null check.
     */
    override var agentId: Number by `$props`
    companion object {
        /**
         * Builds the reactive state and handlers once per instance and returns the render function
         * that reads them.
         */
        var setup: (props: GenSubpackagesPagesChatConversationComponentComponentsAgentConversationHistoryAgentConversationHistory) -> Any? = fun(props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSubpackagesPagesChatConversationComponentComponentsAgentConversationHistoryAgentConversationHistory
            val _cache = __ins.renderCache
            val t = useI18n().t
            // Translates a key with no interpolation parameters and an empty default, then casts
            // the result to String.
            val tr = fun(key: String): String {
                return t(key, emptyI18nParams(), "") as String
            }
            // Holds raw server items typed as Any, so every field is read through readRawField
            // instead of typed properties.
            val conversationList = ref(UTSArray<Any>())
            val loading = ref(false)
            val refreshing = ref(false)
            val hasMore = ref(true)
            // Pagination cursor: the id of the last item of the most recent non-empty page; null
            // asks the server for the first page.
            val lastId = ref<Number?>(null)
            // True only after the last page has arrived with at least one item shown; e.g. a final
            // page of 7 items sets hasMore to false, so the footer appears once loading clears.
            val showFooter = computed(fun(): Boolean {
                return !loading.value && !hasMore.value && conversationList.value.length > 0
            }
            )
            // Turns any present field into its string form, so a missing field and an empty value
            // both come back as "", which callers treat as absent.
            val readConvString = fun(item: Any, key: String): String {
                val raw = readRawField(item, key)
                return if (raw != null) {
                    "" + raw.toString(10)
                } else {
                    ""
                }
            }
            // Falls back to a key built from the list index when the item has no id
            val getId = fun(item: Any, index: Number): String {
                val id = readConvString(item, "id")
                if (id.length > 0) {
                    return id
                }
                return "conv-" + index.toString(10)
            }
            val getTitle = fun(item: Any): String {
                val topic = readConvString(item, "topic")
                if (topic.length > 0) {
                    return topic
                }
                return tr("Mobile.Conversation.unnamed")
            }
            // An item with no modified value gets an empty date cell instead of a formatted
            // "MM-DD" string.
            val getDate = fun(item: Any): String {
                val modified = readConvString(item, "modified")
                if (modified.length == 0) {
                    return ""
                }
                return formatDate(modified, "MM-DD") as String
            }
            // Missing or non-numeric fields read as 0
            val readConvNumber = fun(item: Any, key: String): Number {
                val raw = readRawField(item, key)
                if (raw == null) {
                    return 0
                }
                val n = parseFloat("" + raw.toString(10))
                if (isNaN(n)) {
                    return 0
                }
                return n
            }
            // A null payload, or one that fails the cast to UTSArray, is treated as an empty page,
            // which then ends pagination.
            val normalizeConversationList = fun(value: Any?): UTSArray<Any> {
                if (value == null) {
                    return UTSArray()
                }
                try {
                    return value as UTSArray<Any>
                } catch (e: Throwable) {
                    return UTSArray()
                }
            }
            // Resolves to the response data on success, null on a null response or a non-success
            // code, and false if anything throws; the callers shown ignore this value and react
            // only to the refs it updates.
            val fetchConversationList = fun(isLoadMore: Boolean): UTSPromise<Any?> {
                return wrapUTSPromise(suspend w@{
                    try {
                        val params = ConversationListParams()
                        params.agentId = props.agentId
                        // Only load-more sends the cursor; the initial load and refresh pass null
                        // so the list restarts from the first page.
                        params.lastId = if (isLoadMore) lastId.value else null
                        params.limit = 20
                        val resObj = await(apiAgentConversationList(params)) as UTSJSONObject?
                        loading.value = false
                        if (resObj == null) {
                            return@w null
                        }
                        val code = resObj["code"]
                        val result = resObj["data"]
                        // A non-success code leaves the list, cursor and hasMore unchanged.
                        if (code == SUCCESS_CODE) {
                            val list = normalizeConversationList(result)
                            if (isLoadMore) {
                                // A new array is assigned instead of being mutated in place, so
                                // the reactive ref notifies the render function.
                                conversationList.value = conversationList.value.concat(list)
                            } else {
                                conversationList.value = list
                            }
                            if (list.length > 0) {
                                // E.g. a page of 20 items ending with id 981 sets lastId to 981
                                // and keeps hasMore true, so the next load-more sends 981; an item
                                // without a numeric id would set the cursor to 0.
                                lastId.value = readConvNumber(list[list.length - 1], "id")
                                // A full page means more items may follow
                                hasMore.value = list.length >= 20
                                return@w result
                            }
                            // An empty page stops further load-more calls; on refresh it has also
                            // replaced the list with an empty one, so the empty state shows.
                            hasMore.value = false
                            return@w result
                        }
                        return@w null
                    } catch (e: Throwable) {
                        // On an exception the list and cursor stay as they were.
                        loading.value = false
                        return@w false
                    }
                }
                )
            }
            // Re-entry is ignored while a refresh is running. The cursor and hasMore are reset
            // first, so a list whose pages had run out can paginate again. refreshing stays true
            // for 500 ms after the fetch, which keeps the refresher shown and blocks load-more
            // meanwhile.
            val handleRefresh = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (refreshing.value) {
                        return@w
                    }
                    refreshing.value = true
                    lastId.value = null
                    hasMore.value = true
                    await(fetchConversationList(false))
                    setTimeout(fun(){
                        refreshing.value = false
                    }
                    , 500)
                }
                )
            }
            // Fire-and-forget: the guard stops a second request while one is running, after the
            // last page, or during a refresh, and fetchConversationList clears loading when it
            // finishes.
            val handleLoadMore = fun(){
                if (!hasMore.value || loading.value || refreshing.value) {
                    return
                }
                loading.value = true
                fetchConversationList(true)
            }
            // A conversation id that reads as 0 (missing or non-numeric) is passed as a null
            // topic, so the detail page opens without a conversation. Open popups are closed
            // before the navigation.
            val handleItemClick = fun(item: Any){
                val agentId = readConvNumber(item, "agentId")
                val conversationId = readConvNumber(item, "id")
                val topicId = if (numberEquals(conversationId, 0)) null else conversationId
                closeAllPopups()
                jumpToAgentDetailPage(agentId, topicId)
            }
            onMounted(fun(){
                // Set before the first fetch so the render shows loading text instead of the empty
                // placeholder while the request runs.
                loading.value = true
                fetchConversationList(false)
            }
            )
            return fun(): Any? {
                val _component_empty_state = resolveEasyComponent("empty-state", GenComponentsEmptyStateEmptyStateClass)
                // The scroll-view's refresher indicator follows the refreshing ref, so it hides
                // only when handleRefresh's timeout clears it.
                return _cE("view", _uM("class" to "agent-conversation-history"), _uA(
                    _cE("scroll-view", _uM("class" to "history-scroll", "direction" to "vertical", "onScrolltolower" to handleLoadMore, "refresher-enabled" to true, "refresher-triggered" to refreshing.value, "onRefresherrefresh" to handleRefresh, "show-scrollbar" to false), _uA(
                        if (conversationList.value.length > 0) {
                            _cE("view", _uM("key" to 0, "class" to "list-wrapper"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(conversationList.value, fun(item, index, __index, _cached): Any {
                                    // Items without an id are keyed by their index through getId,
                                    // so such keys stay unique within one render.
                                    return _cE("view", _uM("class" to "conversation-item", "hover-class" to "hover-class", "hover-start-time" to "50", "key" to getId(item, index), "onClick" to fun(){
                                        handleItemClick(item)
                                    }
                                    ), _uA(
                                        _cE("text", _uM("class" to "conversation-title text-ellipsis"), _tD(getTitle(item)), 1),
                                        _cE("text", _uM("class" to "conversation-date"), _tD(getDate(item)), 1)
                                    ), 8, _uA("onClick"))
                                }
                                ), 128)
                            ))
                        } else if (isTrue(!loading.value && !refreshing.value)) {
                            // Shown only when the list is empty and no request or refresh is
                            // running, so the placeholder does not flash during the first fetch.
                            _cE("view", _uM("key" to 1, "class" to "empty-state"), _uA(
                                _cV(_component_empty_state)
                            ))
                        } else if (isTrue(!refreshing.value)) {
                            // An empty list with a request running shows loading text. During a
                            // refresh nothing is rendered here, because the refresher shows its
                            // own indicator.
                            _cE("view", _uM("key" to 2, "class" to "loading-state"), _uA(
                                _cE("text", _uM("class" to "loading-text"), _tD(tr("Mobile.Page.loadingMore")), 1)
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (isTrue(showFooter.value)) {
                            // Footer controlled by showFooter, so it never appears on an empty
                            // list or while a page is loading.
                            _cE("view", _uM("key" to 3, "class" to "no-more-state"), _uA(
                                _cE("text", _uM("class" to "no-more-text"), _tD(tr("Mobile.Common.noMoreData")), 1)
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ), 40, _uA("refresher-triggered"))
                ))
            }
        }
        /**
         * Normalizes styles0 once on first access and reuses the result for every instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("agent-conversation-history" to _pS(_uM("width" to "100%", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0, "minHeight" to 0, "display" to "flex", "flexDirection" to "column")), "list-wrapper" to _uM(".agent-conversation-history " to _uM("paddingTop" to "16rpx", "paddingRight" to "16rpx", "paddingBottom" to "16rpx", "paddingLeft" to "16rpx")), "conversation-item" to _uM(".agent-conversation-history .list-wrapper " to _uM("height" to "76rpx", "paddingTop" to 0, "paddingRight" to "16rpx", "paddingBottom" to 0, "paddingLeft" to "16rpx", "display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "transitionProperty" to "backgroundColor", "transitionDuration" to "0.2s", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx"), ".agent-conversation-history .list-wrapper .hover-class" to _uM("backgroundColor" to "rgba(12,20,102,0.04)")), "conversation-title" to _uM(".agent-conversation-history .list-wrapper .conversation-item " to _uM("color" to "#000000", "fontSize" to "28rpx", "fontWeight" to 400, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginRight" to "32rpx")), "conversation-date" to _uM(".agent-conversation-history .list-wrapper .conversation-item " to _uM("textAlign" to "right", "fontSize" to "24rpx", "color" to "rgba(0,0,0,0.45)")), "history-scroll" to _pS(_uM("width" to "100%", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0, "minHeight" to 0)), "empty-state" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "80rpx", "paddingRight" to 0, "paddingBottom" to "80rpx", "paddingLeft" to 0)), "loading-state" to _pS(_uM("width" to "100%", "paddingTop" to "40rpx", "paddingRight" to 0, "paddingBottom" to "40rpx", "paddingLeft" to 0, "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "loading-text" to _uM(".loading-state " to _uM("fontSize" to "28rpx", "color" to "#666666", "display" to "flex", "alignItems" to "center", "flexDirection" to "row")), "no-more-state" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "40rpx", "paddingRight" to "40rpx", "paddingBottom" to "40rpx", "paddingLeft" to "40rpx")), "no-more-text" to _uM(".no-more-state " to _uM("fontSize" to "24rpx", "color" to "#999999")), "@TRANSITION" to _uM("conversation-item" to _uM("property" to "backgroundColor", "duration" to "0.2s")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * agentId is the only declared prop and is required, matching the non-null override on the
         * class.
         */
        var props = _nP(_uM("agentId" to _uM("type" to "Number", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
