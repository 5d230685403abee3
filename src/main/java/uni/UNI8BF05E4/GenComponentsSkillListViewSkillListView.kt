/*
 * Shows a scrollable, paged list of skills from one of several sources and lets the user select an
 * item or switch it on or off. The setup function holds all state in refs and plain locals.
 * Watchers on the props and on the debounced keyword trigger load, which picks a backend call by
 * type, maps raw JSON through the companion helpers into SkillListItem values, and stores them in
 * items. Selecting and enabling both pass through a payment gate, which may fetch item detail and
 * open a subscription modal whose purchase callback resumes the waiting action. A request counter
 * lets only the newest load write results, and a parent can drive the list through the exposed
 * refresh, highlight and count functions.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.createSelectorQuery
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.framework.UniSwitchChangeEvent
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.indexOf
import io.dcloud.uts.isNaN
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toLowerCase
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise

/**
 * Component class whose props are read through delegated properties; its behaviour lives in the
 * companion setup function, and the instance accessors reach the functions that setup exposes.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenComponentsSkillListViewSkillListView : VueComponent {
  constructor(__ins: ComponentInternalInstance) : super(__ins)

  /**
   * Source selector, compared as text. "enabled" and "convenient" have their own paths in load,
   * "team" and "search" add query fields, and "system" shares the official-category query with
   * "convenient"; the declared default is "system".
   */
  open var type: Any by `$props`

  /**
   * Layout mode: "default" shows the category, a select button, a switch and a description line,
   * while "simple" shows only the icon, the name and an inline description.
   */
  open var variant: Any by `$props`

  /**
   * Raw search text; it reaches queries only through a 300 ms debounce into queryKeyword, except
   * on mount, where it is copied directly.
   */
  open var keyword: String by `$props`

  /**
   * Sent as the category filter for system and convenient queries; team queries always use "Skill"
   * instead.
   */
  open var category: String by `$props`

  /**
   * A positive value pins team queries to this single space and makes resolveTeamSpaceIds skip its
   * lookup; 0 or below means no single space.
   */
  open var spaceId: Number by `$props`

  /**
   * Team space ids used when spaceId is not positive; when this list is empty, the ids are fetched
   * from the space list.
   */
  open var spaceIds: UTSArray<Number> by `$props`

  /**
   * Page size for paged sources; the convenient path ignores it and requests 100 official items in
   * one page.
   */
  open var pageSize: Number by `$props`

  /**
   * When true, selecting a paid, unsubscribed item emits payment-required to the parent instead of
   * opening the built-in subscription modal; enabling is not affected.
   */
  open var externalPayment: Boolean by `$props`

  /**
   * Reads the function that setup registered under this name through expose, unwrapping it if it
   * is a ref; the setter writes back into the same map through setRefValue. The four accessors
   * below follow the same pattern.
   */
  open var refresh: Any
    get() {
      return unref(this.`$exposed`["refresh"]) as Any
    }
    set(value) {
      setRefValue(this.`$exposed`, "refresh", value)
    }

  open var refreshSilent: Any
    get() {
      return unref(this.`$exposed`["refreshSilent"]) as Any
    }
    set(value) {
      setRefValue(this.`$exposed`, "refreshSilent", value)
    }

  open var setHighlightIndex: Any
    get() {
      return unref(this.`$exposed`["setHighlightIndex"]) as Any
    }
    set(value) {
      setRefValue(this.`$exposed`, "setHighlightIndex", value)
    }

  open var getItemCount: Any
    get() {
      return unref(this.`$exposed`["getItemCount"]) as Any
    }
    set(value) {
      setRefValue(this.`$exposed`, "getItemCount", value)
    }

  open var pickHighlight: Any
    get() {
      return unref(this.`$exposed`["pickHighlight"]) as Any
    }
    set(value) {
      setRefValue(this.`$exposed`, "pickHighlight", value)
    }
  companion object {
    /**
     * Turns any stored value into text by string concatenation; a missing or null key gives an
     * empty string, so mapped items never hold null text.
     */
    private fun genReadString(obj: UTSJSONObject, key: String): String {
        val `value` = obj.get(key)
        if (`value` != null) {
            return "" + `value`.toString_number_nullable(10)
        }
        return ""
    }
    /**
     * Parses the value's text form as a float. A null or missing value gives 0, and unparsable
     * text such as "abc" also gives 0, so callers treat anything not above 0 as absent; "12"
     * yields 12.
     */
    private fun genReadNumber(obj: UTSJSONObject, key: String): Number {
        val `value` = obj.get(key)
        if (`value` == null) {
            return 0
        }
        val numberValue = parseFloat("" + `value`.toString_number_nullable(10))
        if (isNaN(numberValue)) {
            return 0
        }
        return numberValue
    }
    /**
     * Builds one SkillListItem from a raw record. The key joins the source and the numeric id, so
     * id 42 from source "team" becomes "skill:team:42"; row rendering and updateItem both match on
     * this key. Only a literal true counts for paymentRequired and subscribed, and every item
     * mapped with source "enabled" is marked enabled regardless of its own field.
     */
    private fun genMapItem(obj: UTSJSONObject, source: String): SkillListItem {
        val item = SkillListItem()
        item.rawId = genReadNumber(obj, "id")
        item.targetId = genReadNumber(obj, "targetId")
        item.key = "skill:" + source + ":" + item.rawId.toString(10)
        item.name = genReadString(obj, "name")
        item.description = genReadString(obj, "description")
        item.icon = genReadString(obj, "icon")
        item.category = genReadString(obj, "category")
        val paymentRequired = obj.get("paymentRequired")
        item.paymentRequired = paymentRequired == true
        item.subscribed = obj.get("subscribed") == true
        item.enabled = (source == "enabled" || obj.get("enabled") == true)
        return item
    }
    /**
     * Maps an array of records; anything that is not an array, null included, yields an empty
     * list. Each element is cast to UTSJSONObject, so the input must be a list of objects.
     */
    private fun genMapArray(list: Any?, source: String): UTSArray<SkillListItem> {
        val result = _uA<SkillListItem>()
        if (UTSArray.isArray(list)) {
            val arr = list as UTSArray<Any>
            var i: Number = 0
            while(i < arr.length){
                result.push(genMapItem(arr[i] as UTSJSONObject, source))
                i++
            }
        }
        return result
    }
    /**
     * Case-insensitive substring match of the trimmed keyword against name or description. An
     * empty or whitespace-only keyword returns the same list object unfiltered; otherwise a new
     * list keeps the original order. Only the enabled and convenient paths use this, because paged
     * queries send the keyword to the server in kw.
     */
    private fun genFilterKeyword(keyword: Ref<String>, list: UTSArray<SkillListItem>): UTSArray<SkillListItem> {
        val kw = keyword.value.trim().toLowerCase()
        if (kw.length == 0) {
            return list
        }
        val result = _uA<SkillListItem>()
        var i: Number = 0
        while(i < list.length){
            val item = list[i]
            if (item.name.toLowerCase().indexOf(kw) >= 0 || item.description.toLowerCase().indexOf(kw) >= 0) {
                result.push(item)
            }
            i++
        }
        return result
    }
    /**
     * Reads the records array from a paged response; a missing records field gives an empty list.
     */
    private fun genPageItems(pageData: UTSJSONObject, source: String): UTSArray<SkillListItem> {
        return genMapArray(pageData.get("records"), source)
    }
    /**
     * Decides from the response's current and pages fields whether another page exists. A missing
     * or non-positive current falls back to the requested page, and a non-positive pages counts as
     * 1. For example, current 0, pages 3 and requestedPage 1 give 1 < 3, which is true; current 3
     * with pages 3 gives false; a missing pages gives false from page 1 on.
     */
    private fun genPageHasMore(pageData: UTSJSONObject, requestedPage: Number): Boolean {
        val current = genReadNumber(pageData, "current")
        val pages = genReadNumber(pageData, "pages")
        val normalizedCurrent = (if (current > 0) {
            current
        } else {
            requestedPage
        })
        val normalizedPages = (if (pages > 0) {
            pages
        } else {
            1
        })
        return normalizedCurrent < normalizedPages
    }
    /**
     * Runs once per component instance. It creates the reactive state and the closures, registers
     * the watchers and the mount hook, exposes five functions to the parent, and returns the
     * render function, which rebuilds the tree from items, loading, highlightIndex and
     * pendingItem.
     */
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    var setup: (props: GenComponentsSkillListViewSkillListView, ctx: SetupContext) -> Any? = fun(
        props,
        ctx
    ): Any? {
        val __expose = ctx.expose
        val __ins = getCurrentInstance()!!
        // _ctx is the public proxy; the render function reads type and variant through it.
        val _ctx = __ins.proxy as GenComponentsSkillListViewSkillListView
        val _cache = __ins.renderCache
        // Shorthand that translates a key with no parameters and an empty fallback.
        fun t(key: String): String {
            return t(key, emptyI18nParams(), "")
        }
        // Rows on screen; updates assign a new array (concat, updateItem, reset) rather than
        // pushing into the existing one.
        val items = ref<UTSArray<SkillListItem>>(_uA())
        val loading = ref(false)
        // Starts true so the first scroll to the bottom can page; load sets it from each response,
        // and only paged sources can set it back to true.
        val hasMore = ref(true)
        // Last page successfully stored; it is 0 before any load, so a non-reset load would ask
        // for page 1.
        val currentPage = ref<Number>(0)
        // Debounced copy of the keyword prop; it is part of the watched query signature, and both
        // fetchPublished and genFilterKeyword read it.
        val queryKeyword = ref("")
        // Keys of items whose enable or disable request is in flight; the render disables their
        // switches, and toggleEnabled refuses to start a second request for them.
        val enablingKeys = ref<UTSArray<String>>(_uA())
        // Item, action and target waiting on a subscription purchase; a non-null pendingItem is
        // what mounts the subscription modal.
        val pendingItem = ref<SkillListItem?>(null)
        val pendingAction = ref("")
        val pendingTargetId = ref<Number>(0)
        // Bound to the modal through ref_key in the render; it is null until the modal is mounted.
        val subscriptionModalRef = ref<Any?>(null)
        val instance = getCurrentInstance()
        // Incremented by every load; a load writes results, errors or the loading flag only while
        // its own number is still the latest.
        var requestId: Number = 0
        // Tenant switch for the payment gate, read from storage on mount; when it is false, every
        // action skips the gate.
        var subscriptionEnabled = true
        // Timer id of the pending keyword debounce, cleared when a new keyword arrives.
        var keywordDebounce: Number? = null
        // Blocks runPaymentGate from running again while a payment-required event is being handed
        // to the parent.
        var paymentHandoffPending = false
        fun emit(event: String, vararg args: Any?) {
            __ins.emit(event, *args)
        }
        // Works out which space ids a team query should send. A positive spaceId returns an empty
        // list because fetchPublished then sends spaceId itself, and explicit spaceIds are
        // returned as given. Otherwise the space list is fetched and only positive ids are kept. A
        // failed response or non-array data gives an empty list, so the team query goes out with
        // neither field.
        fun resolveTeamSpaceIds(): UTSPromise<UTSArray<Number>> {
            return wrapUTSPromise(suspend w@{
                if (props.spaceId > 0) {
                    return@w _uA<Number>()
                }
                if (props.spaceIds.length > 0) {
                    return@w props.spaceIds
                }
                val res = await(apiSpaceList())
                if (apiResCode(res) != SUCCESS_CODE) {
                    return@w _uA<Number>()
                }
                val data = apiResData(res)
                val list = (if (data != null && UTSArray.isArray(data)) {
                    data as UTSArray<Any>
                } else {
                    _uA<Any>()
                })
                val ids = _uA<Number>()
                var i: Number = 0
                while(i < list.length){
                    val obj = list[i] as UTSJSONObject
                    val id = genReadNumber(obj, "id")
                    if (id > 0) {
                        ids.push(id)
                    }
                    i++
                }
                return@w ids
            })
        }
        // Builds the published-list query for one source and returns its data object. Every source
        // sends page, pageSize and the trimmed debounced keyword. System and convenient add the
        // category prop and the official flag, search sets spaceId to -1, and team forces category
        // "Skill" with justReturnSpaceData plus either the single spaceId or the id list. A
        // non-success code throws, which load catches; success with null data returns an empty
        // object, which maps to no items.
        fun fetchPublished(source: String, page: Number, pageSize: Number, teamSpaceIds: UTSArray<Number>): UTSPromise<UTSJSONObject> {
            return wrapUTSPromise(suspend w@{
                val params = SquarePublishedListParams()
                params.page = page
                params.pageSize = pageSize
                params.kw = queryKeyword.value.trim()
                when (source) {
                    "system", "convenient" -> {
                        params.category = props.category
                        params.official = true
                    }
                    "search" -> {
                        params.spaceId = -1
                    }
                    "team" -> {
                        params.category = "Skill"
                        params.justReturnSpaceData = true
                        if (props.spaceId > 0) {
                            params.spaceId = props.spaceId
                        } else if (teamSpaceIds.length > 0) {
                            params.spaceIds = teamSpaceIds
                        }
                    }
                }
                val res = await(apiPublishedSkillList(params))
                if (apiResCode(res) != SUCCESS_CODE) {
                    throw UTSError("published skill list failed")
                }
                val data = apiResData(res)
                return@w (data ?: UTSJSONObject()) as UTSJSONObject
            })
        }
        // Fetches one page, or the whole list, for the current type and stores it. A non-reset
        // call is ignored while another load runs, but a reset always starts, so it can overtake
        // an older request. silent matters only for resets: the old rows and hasMore stay on
        // screen until the new result replaces them, and a failure leaves them untouched.
        fun load(reset: Boolean, silent: Boolean = false): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                if (loading.value && !reset) {
                    return@w
                }
                // Takes a new request number before any await, so later callers can tell that this
                // load has been superseded.
                val req = requestId + 1
                requestId = req
                // A reset starts from page 1; otherwise the page after the last stored one is
                // requested, so page 2 follows a successful page 1.
                val nextPage = (if (reset) {
                    1
                } else {
                    currentPage.value + 1
                })
                loading.value = true
                // Clearing the rows here makes the render show the loading state instead of stale
                // rows.
                if (reset && !silent) {
                    items.value = _uA()
                    hasMore.value = true
                }
                try {
                    // appended collects this load's items. listResult becomes hasMore and stays
                    // false for the enabled and convenient paths, which return everything at once.
                    var appended = _uA<SkillListItem>()
                    var listResult = false
                    // type is the prop's text form; the branches and the loaded event both use it.
                    val type = "" + props.type.toString(10)
                    if (type == "enabled") {
                        // The enabled list comes back whole and is filtered locally by keyword;
                        // the mapping source marks every item enabled.
                        val res = await(apiPublishedSkillEnableList())
                        if (apiResCode(res) != SUCCESS_CODE) {
                            throw UTSError("enabled skill list failed")
                        }
                        appended = genFilterKeyword(queryKeyword, genMapArray(apiResData(res), "enabled"))
                    } else if (type == "convenient") {
                        val enabledRes = await(apiPublishedSkillEnableList())
                        if (apiResCode(enabledRes) != SUCCESS_CODE) {
                            throw UTSError("enabled skill list failed")
                        }
                        var enabledList = genMapArray(apiResData(enabledRes), "enabled")
                        // Only the first 100 enabled items are kept, and the keyword filter runs
                        // after this cut.
                        if (enabledList.length > 100) {
                            enabledList = enabledList.slice(0, 100)
                        }
                        enabledList = genFilterKeyword(queryKeyword, enabledList)
                        // Official items come from a single page of 100 with the server-side
                        // keyword; the pageSize prop and paging are not used here.
                        val systemData = await(fetchPublished("convenient", 1, 100, _uA()))
                        val systemList = genPageItems(systemData, "convenient")
                        // enabled skills first, then official ones that are not enabled yet
                        val enabledTargetIds = Map<Number, Boolean>()
                        var i: Number = 0
                        while(i < enabledList.length){
                            appended.push(enabledList[i])
                            if (enabledList[i].targetId > 0) {
                                enabledTargetIds.set(enabledList[i].targetId, true)
                            }
                            i++
                        }
                        i = 0
                        while(i < systemList.length){
                            // An official item is kept when it has no positive targetId or when
                            // its targetId is not among the enabled ones. With enabled targets 5
                            // and 9, official items with targetId 5 or 9 are dropped, and one with
                            // targetId 0 is kept.
                            if (systemList[i].targetId <= 0 || enabledTargetIds.get(systemList[i].targetId) != true) {
                                appended.push(systemList[i])
                            }
                            i++
                        }
                    } else {
                        // Other types are paged: team needs resolved space ids first, while
                        // system, search and any other type send none.
                        val teamSpaceIds = (if (type == "team") {
                            await(resolveTeamSpaceIds())
                        } else {
                            _uA<Number>()
                        })
                        val pageData = await(fetchPublished(type, nextPage, props.pageSize, teamSpaceIds))
                        appended = genPageItems(pageData, type)
                        // hasMore comes from the response's page counters; see genPageHasMore.
                        listResult = genPageHasMore(pageData, nextPage)
                    }
                    // a newer request has started; drop this result
                    if (!numberEquals(req, requestId)) {
                        return@w
                    }
                    // A reset replaces the list, and a next page is appended after the existing
                    // rows in server order.
                    items.value = (if (reset) {
                        appended
                    } else {
                        items.value.concat(appended)
                    })
                    currentPage.value = nextPage
                    hasMore.value = listResult
                    // loaded is emitted only for resets, with the type text and the number of
                    // items stored; for convenient, that count includes both enabled and official
                    // rows.
                    if (reset) {
                        emit("loaded", type, appended.length)
                    }
                }
                 catch (e: Throwable) {
                    // Errors from a superseded or silent request change nothing. Otherwise paging
                    // stops, and a reset empties the list and still reports loaded with 0, so the
                    // parent hears back after a failed first load.
                    if (numberEquals(req, requestId) && !silent) {
                        if (reset) {
                            items.value = _uA()
                        }
                        hasMore.value = false
                        if (reset) {
                            emit("loaded", "" + props.type.toString(10), 0)
                        }
                    }
                } finally {
                    // Only the latest request clears loading, so an older request that finishes
                    // late does not hide the spinner of the newer one.
                    if (numberEquals(req, requestId)) {
                        loading.value = false
                    }
                }
            })
        }
        // Called by the scroll view near the bottom and by the fill check; it never starts a page
        // while loading or after the last page.
        fun loadMore() {
            if (hasMore.value && !loading.value) {
                load(false)
            }
        }
        // keeps loading pages while the content does not fill the scroll view
        fun fillViewportIfNeeded() {
            // Runs only when there are some rows and more pages; an empty list shows the state box
            // and has no content node to measure.
            if (!loading.value && hasMore.value && !numberEquals(items.value.length, 0) && instance != null) {
                val proxy = instance.proxy
                if (proxy != null) {
                    // Waits for the next render so the measured sizes include the newest rows,
                    // then reads the scroll view and the content block by their ids within this
                    // component.
                    nextTick(fun(){
                        createSelectorQuery().`in`(proxy).select("#skill-list-scroll").boundingClientRect().select("#skill-list-content").boundingClientRect().exec(fun(rects){
                            // The conditions are checked again because a load may have started
                            // while the query ran.
                            if (!loading.value && hasMore.value && rects.length >= 2) {
                                val scroll = rects[0] as NodeInfo
                                val content = rects[1] as NodeInfo
                                val viewportHeight = (if (scroll.height != null) {
                                    parseFloat("" + scroll.height!!.toString(10))
                                } else {
                                    0
                                })
                                val contentHeight = (if (content.height != null) {
                                    parseFloat("" + content.height!!.toString(10))
                                } else {
                                    0
                                })
                                // A viewport of 0 is treated as not yet laid out and skipped. The
                                // extra 1 absorbs fractional heights, so a 600 viewport with 600.5
                                // of content still loads another page. That load changes loading
                                // and items, which fires the watcher below and repeats the check
                                // until the content overflows or the pages run out.
                                if (viewportHeight > 0 && contentHeight <= viewportHeight + 1) {
                                    loadMore()
                                }
                            }
                        })
                    })
                }
            }
        }
        // Copies an item into the plain object sent with select, enabledChange and
        // payment-required; source is the current type prop as given.
        fun toPayload(item: SkillListItem): UTSJSONObject {
            val payload = UTSJSONObject()
            payload.set("key", item.key)
            payload.set("rawId", item.rawId)
            payload.set("targetId", item.targetId)
            payload.set("name", item.name)
            payload.set("description", item.description)
            payload.set("icon", item.icon)
            payload.set("category", item.category)
            payload.set("paymentRequired", item.paymentRequired)
            payload.set("subscribed", item.subscribed)
            payload.set("enabled", item.enabled)
            payload.set("source", props.type)
            return payload
        }
        // Sets the two flags on every item with this key and assigns a rebuilt array so that the
        // list ref changes; the items themselves stay the same objects.
        fun updateItem(key: String, subscribed: Boolean, enabled: Boolean) {
            val next = _uA<SkillListItem>()
            var i: Number = 0
            while(i < items.value.length){
                val item = items.value[i]
                if (item.key == key) {
                    item.subscribed = subscribed
                    item.enabled = enabled
                }
                next.push(item)
                i++
            }
            items.value = next
        }
        // Calls a named method on the mounted modal; it does nothing when the modal is not
        // mounted.
        fun callSubscriptionModal(method: String) {
            if (subscriptionModalRef.value != null) {
                (subscriptionModalRef.value as VueComponent).`$callMethod`(method)
            }
        }
        fun isEnabling(key: String): Boolean {
            return enablingKeys.value.indexOf(key) >= 0
        }
        // Flips item.enabled through the enable or disable request. It does nothing for items
        // without a positive targetId or while the same key is already in flight. On success it
        // updates the item, emits enabledChange with the new state and, for the enabled and
        // convenient views, whose contents depend on the enabled set, reloads silently. A
        // non-success code leaves the item as it was, and the key leaves enablingKeys in every
        // case.
        fun toggleEnabled(item: SkillListItem): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                if (item.targetId <= 0 || isEnabling(item.key)) {
                    return@w
                }
                // concat assigns a new array so that the switch's disabled binding updates.
                enablingKeys.value = enablingKeys.value.concat(_uA(
                    item.key
                ))
                // The target state comes from the item, not from the switch event.
                val nextEnabled = !item.enabled
                try {
                    val result = (if (nextEnabled) {
                        await(apiPublishedSkillEnable(item.targetId))
                    } else {
                        await(apiPublishedSkillUnEnable(item.targetId))
                    })
                    if (apiResCode(result) == SUCCESS_CODE) {
                        item.enabled = nextEnabled
                        updateItem(item.key, item.subscribed, nextEnabled)
                        emit("enabledChange", toPayload(item), nextEnabled)
                        if (props.type == "enabled" || props.type == "convenient") {
                            load(true, true)
                        }
                    }
                } finally {
                    val next = _uA<String>()
                    var i: Number = 0
                    while(i < enablingKeys.value.length){
                        if (enablingKeys.value[i] != item.key) {
                            next.push(enablingKeys.value[i])
                        }
                        i++
                    }
                    enablingKeys.value = next
                }
            })
        }
        // A select is reported to the parent; any other action toggles enabling.
        fun completeAction(item: SkillListItem, action: String) {
            if (action == "select") {
                emit("select", toPayload(item))
                return
            }
            toggleEnabled(item)
        }
        // Routes select and enable through subscription checks before completeAction. The action
        // runs at once when the tenant gate is off, the item is free or already subscribed, or it
        // has no positive targetId. Otherwise a select with externalPayment goes to the parent,
        // and anything else fetches the item's detail, which may show that it is now free or
        // subscribed. If that request fails, throws or still requires payment, the item is parked
        // as pending and the modal opens.
        fun runPaymentGate(item: SkillListItem, action: String): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                if (paymentHandoffPending) {
                    return@w
                }
                if (!subscriptionEnabled || !item.paymentRequired || item.subscribed || item.targetId <= 0) {
                    completeAction(item, action)
                    return@w
                }
                // paymentHandoffPending stays set for one tick, so a repeated tap in the same turn
                // is ignored.
                if (props.externalPayment && action == "select") {
                    paymentHandoffPending = true
                    emit("payment-required", toPayload(item))
                    await(nextTick())
                    paymentHandoffPending = false
                    return@w
                }
                try {
                    val detail = await(apiPublishedSkillDetail(item.targetId))
                    val detailData = (if (apiResCode(detail) == SUCCESS_CODE) {
                        apiResData(detail)
                    } else {
                        null
                    })
                    // A free or subscribed detail syncs subscribed into the list and runs the
                    // action without the modal.
                    if (detailData != null) {
                        val detailObj = detailData as UTSJSONObject
                        if (detailObj.get("paymentRequired") != true || detailObj.get("subscribed") == true) {
                            item.subscribed = detailObj.get("subscribed") == true
                            updateItem(item.key, item.subscribed, item.enabled)
                            completeAction(item, action)
                            return@w
                        }
                    }
                }
                 catch (e: Throwable) {}
                pendingItem.value = item
                pendingAction.value = action
                pendingTargetId.value = item.targetId
                // Setting pendingItem mounts the modal on the next render; waiting a tick lets the
                // ref bind before open is called.
                await(nextTick())
                callSubscriptionModal("open")
            })
        }
        // Row taps, the select button and pickHighlight all enter here.
        fun handleSelect(item: SkillListItem) {
            runPaymentGate(item, "select")
        }
        // Turning a switch on goes through the payment gate; turning it off skips the gate and
        // toggles directly.
        fun handleSwitchChange(e: Any?, item: SkillListItem) {
            if ((e as UniSwitchChangeEvent).detail.value) {
                runPaymentGate(item, "enable")
                return
            }
            toggleEnabled(item)
        }
        // Modal callback after a purchase: it marks the pending item subscribed, closes and
        // unmounts the modal, then resumes the parked action. The action is read before
        // pendingAction is cleared.
        fun handlePurchaseSuccess() {
            val item = pendingItem.value
            if (item == null) {
                return
            }
            item.subscribed = true
            updateItem(item.key, true, item.enabled)
            val action = pendingAction.value
            callSubscriptionModal("close")
            pendingItem.value = null
            pendingAction.value = ""
            completeAction(item, action)
        }
        // Closing the modal any other way drops the pending action; clearing pendingItem also
        // removes the modal from the tree.
        fun handleSubscriptionVisible(visible: Boolean) {
            if (!visible) {
                pendingItem.value = null
                pendingAction.value = ""
            }
        }
        // Reads the cached tenant config; only an enableSubscription value that numberEquals 0
        // turns the gate off. A missing or empty cache leaves the current value, and unparsable
        // JSON sets it to true.
        fun loadTenantSubscriptionFlag() {
            val cache = getStorageSync(TENANT_CONFIG_INFO)
            if (cache != null && ("" + cache.toString_number_nullable(10)).length != 0) {
                try {
                    val obj = JSON.parse<UTSJSONObject>("" + cache.toString_number_nullable(10))
                    if (obj != null) {
                        subscriptionEnabled = !numberEquals(obj.get("enableSubscription"), 0)
                    }
                }
                 catch (e: Throwable) {
                    subscriptionEnabled = true
                }
            }
        }
        // debounce keyword input before it reaches the query
        watch(fun(): String {
            return props.keyword
        }
        , fun(value: String){
            if (keywordDebounce != null) {
                clearTimeout(keywordDebounce!!)
            }
            // Each new keyword restarts the 300 ms timer, so only a value left unchanged for 300
            // ms reaches queryKeyword.
            keywordDebounce = setTimeout(fun(){
                queryKeyword.value = value
            }
            , 300)
        }
        )
        // Joins every query input into one string, so a change to any of them, the debounced
        // keyword included, triggers one reset load.
        watch(fun(): String {
            return props.type.toString(10) + "|" + props.category + "|" + props.spaceId.toString(10) + "|" + JSON.stringify(props.spaceIds) + "|" + props.pageSize.toString(10) + "|" + queryKeyword.value
        }
        , fun(){
            load(true)
        }
        )
        // Re-checks the viewport whenever the row count, loading or hasMore changes, which chains
        // page loads until the list can scroll.
        watch(fun(): String {
            return items.value.length.toString(10) + "|" + loading.value + "|" + hasMore.value
        }
        , fun(){
            fillViewportIfNeeded()
        }
        )
        // On mount, the tenant flag is read before any gate runs, and the keyword is copied
        // without debounce. A non-empty keyword also changes queryKeyword, so the watcher above
        // may start another reset; the request counter keeps only the newest result.
        onMounted(fun(){
            loadTenantSubscriptionFlag()
            queryKeyword.value = props.keyword
            load(true)
        }
        )
        // Index of the row drawn with the highlight style; -1 means none.
        val highlightIndex = ref<Number>(-1)
        // Takes body.index parsed as a float; a missing index clears the highlight to -1.
        fun setHighlightIndex(body: UTSJSONObject) {
            val idx = body.get("index")
            highlightIndex.value = (if (idx != null) {
                parseFloat("" + idx.toString_number_nullable(10))
            } else {
                -1
            })
        }
        fun getItemCount(): Number {
            return items.value.length
        }
        // Selects the highlighted row only when the index falls within the current list.
        fun pickHighlight() {
            val idx = highlightIndex.value
            if (idx >= 0 && idx < items.value.length) {
                val item = items.value[idx]
                if (item != null) {
                    handleSelect(item)
                }
            }
        }
        // Both refresh functions reset to page 1; refreshSilent keeps the current rows visible
        // until the reload finishes.
        fun refresh() {
            load(true)
        }
        fun refreshSilent() {
            load(true, true)
        }
        // Makes these five functions available to the parent through the accessors on the class.
        __expose(_uM("refresh" to ::refresh, "refreshSilent" to ::refreshSilent, "setHighlightIndex" to ::setHighlightIndex, "getItemCount" to ::getItemCount, "pickHighlight" to ::pickHighlight))
        // The scroll view shows a loading box while loading with no rows and an empty box when
        // there are no rows. Otherwise it shows the row list, plus a loading-more footer while a
        // page loads.
        return fun(): Any? {
            val _component_switch = resolveComponent("switch")
            return _cE("view", _uM("class" to "skill-list-view"), _uA(
                _cE("scroll-view", _uM("id" to "skill-list-scroll", "class" to "skill-list", "scroll-y" to "true", "show-scrollbar" to false, "lower-threshold" to 80, "onScrolltolower" to ::loadMore), _uA(
                    if (isTrue(loading.value && numberEquals(items.value.length, 0))) {
                        _cE("view", _uM("key" to 0, "class" to "state-box"), _uA(
                            _cE("text", _uM("class" to "state-text"), _tD(t("Mobile.Common.loading")), 1)
                        ))
                    } else if (numberEquals(items.value.length, 0)) {
                        _cE("view", _uM("key" to 1, "class" to "state-box"), _uA(
                            _cE("text", _uM("class" to "state-text"), _tD(t("Mobile.Skill.empty")), 1)
                        ))
                    } else {
                        // fillViewportIfNeeded measures this content id against the scroll view.
                        _cE("view", _uM("key" to 2, "id" to "skill-list-content", "class" to _nC(_uA(
                            "skill-items",
                            _uM("skill-items--search" to (_ctx.type == "search"))
                        ))), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(items.value, fun(item, index, __index, _cached): Any {
                                // Rows are keyed by item.key, and tapping anywhere on a row
                                // selects it; the highlight class follows highlightIndex by
                                // position.
                                return _cE("view", _uM("key" to item.key, "class" to _nC(_uA("skill-row", _uM("skill-row--highlight" to numberEquals(index, highlightIndex.value), "skill-row--simple" to (_ctx.variant == "simple"), "skill-row--search" to (_ctx.type == "search")))), "onClick" to fun(){
                                    handleSelect(item)
                                }), _uA(
                                    _cE("view", _uM("class" to "skill-top"), _uA(
                                        _cE("view", _uM("class" to _nC(_uA(
                                            "skill-icon-box",
                                            _uM("skill-icon-box--simple" to (_ctx.variant == "simple"), "skill-icon-box--search" to (_ctx.type == "search"))
                                        ))), _uA(
                                            _cE("image", _uM("class" to "skill-icon", "src" to (if (item.icon.length > 0) {
                                                // Items without an icon fall back to the bundled
                                                // logo.
                                                item.icon
                                            } else {
                                                "/static/logo.png"
                                            }), "mode" to "aspectFill", "alt" to item.name), null, 8, _uA(
                                                "src",
                                                "alt"
                                            ))
                                        ), 2),
                                        _cE("view", _uM("class" to "skill-main"), _uA(
                                            _cE("view", _uM("class" to "skill-title-line"), _uA(
                                                if (isTrue(item.paymentRequired)) {
                                                    // The tag appears only for paid items: it shows the
                                                    // subscribed label in its active style once
                                                    // subscribed, and the paid label otherwise.
                                                    _cE("text", _uM("key" to 0, "class" to _nC(_uA("skill-tag", if (item.subscribed) {
                                                        "skill-tag--active"
                                                    } else {
                                                        ""
                                                    }))), _tD(if (item.subscribed) {
                                                        t("Mobile.AgentList.subscribedTag")
                                                    } else {
                                                        t("Mobile.Skill.paid")
                                                    }), 3)
                                                } else {
                                                    _cC("v-if", true)
                                                },
                                                _cE("text", _uM("class" to "skill-name"), _tD(item.name), 1)
                                            )),
                                            if (isTrue(_ctx.variant == "default" && item.category.length > 0)) {
                                                _cE("text", _uM("key" to 0, "class" to "skill-category"), _tD(item.category), 1)
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            if (isTrue(_ctx.variant == "simple" && item.description.length > 0)) {
                                                _cE("text", _uM("key" to 1, "class" to "skill-description skill-description--simple"), _tD(item.description), 1)
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        )),
                                        if (_ctx.variant == "default") {
                                            // The default variant adds a select button and an
                                            // enable switch; both stop the click from reaching the
                                            // row, so tapping them does not also select the row.
                                            _cE("view", _uM("key" to 0, "class" to "skill-actions"), _uA(
                                                _cE("view", _uM("class" to "select-button", "onClick" to withModifiers(fun(){
                                                    handleSelect(item)
                                                }, _uA("stop"))), _uA(
                                                    _cE("text", _uM("class" to "select-text"), _tD(t("Mobile.Skill.select")), 1)
                                                ), 8, _uA("onClick")),
                                                _cV(_component_switch, _uM("class" to "skill-switch", "checked" to item.enabled, "disabled" to isEnabling(item.key), "color" to "#5147ff", "onClick" to withModifiers(fun(){}, _uA("stop")), "onChange" to fun(e: Any?){
                                                    handleSwitchChange(e, item)
                                                }), null, 8, _uA("checked", "disabled", "onClick", "onChange"))
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    )),
                                    if (isTrue(_ctx.variant == "default" && item.description.length > 0)) {
                                        _cE("text", _uM("key" to 0, "class" to "skill-description"), _tD(item.description), 1)
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ), 10, _uA("onClick"))
                            }), 128),
                            if (isTrue(loading.value)) {
                                _cE("view", _uM("key" to 0, "class" to "loading-more"), _uA(
                                    _cE("text", _uM("class" to "state-text"), _tD(t("Mobile.Page.loadingMore")), 1)
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ), 2)
                    }
                ), 32),
                if (pendingItem.value != null) {
                    // The subscription modal exists only while an item is pending; its purchase
                    // and visibility events feed handlePurchaseSuccess and
                    // handleSubscriptionVisible.
                    _cV(unref(GenSubpackagesPagesChatConversationComponentComponentsAgentSubscriptionModalAgentSubscriptionModalClass), _uM("key" to 0, "ref_key" to "subscriptionModalRef", "ref" to subscriptionModalRef, "target-id" to pendingTargetId.value, "target-type" to "Skill", "is-need-subscription" to true, "onPurchaseSuccess" to ::handlePurchaseSuccess, "onUpdateVisible" to ::handleSubscriptionVisible), null, 8, _uA(
                        "target-id"
                    ))
                } else {
                    _cC("v-if", true)
                }
            ))
        }
    }
    /**
     * Style table built once from styles0 on first use.
     */
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
        _nCS(_uA(
            styles0
        ))
    }
    /**
     * Maps class names to style rules. An entry keyed by an empty string holds a class's base
     * rules, and an entry keyed by another class selector holds overrides for when the element
     * sits inside that class, as with skill-name in search rows.
     */
    val styles0: Map<String, Map<String, Map<String, Any>>>
        get() {
            return _uM(
                "skill-list-view" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0, "display" to "flex", "flexDirection" to "column")),
                "skill-list" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "100%", "minHeight" to 0)),
                "skill-items" to _pS(_uM("display" to "flex", "flexDirection" to "column", "paddingTop" to 0, "paddingRight" to "4rpx", "paddingBottom" to "24rpx", "paddingLeft" to "4rpx")),
                "skill-items--search" to _pS(_uM("paddingTop" to "12rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx")),
                "skill-row--highlight" to _pS(_uM("backgroundColor" to "#f3f1ff")),
                "skill-row" to _pS(_uM("display" to "flex", "flexDirection" to "column", "minHeight" to "118rpx", "paddingTop" to "24rpx", "paddingRight" to 0, "paddingBottom" to "24rpx", "paddingLeft" to 0, "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeef3", "boxSizing" to "border-box")),
                "skill-row--simple" to _pS(_uM("minHeight" to "112rpx", "paddingTop" to "12rpx", "paddingRight" to "8rpx", "paddingBottom" to "12rpx", "paddingLeft" to "8rpx", "borderBottomWidth" to 0)),
                "skill-row--search" to _pS(_uM("minHeight" to "112rpx", "paddingTop" to "14rpx", "paddingRight" to "12rpx", "paddingBottom" to "14rpx", "paddingLeft" to "12rpx", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f1f2f5", "boxSizing" to "border-box")),
                "skill-top" to _uM("" to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-start", "width" to "100%"), ".skill-row--simple " to _uM("alignItems" to "center")),
                "skill-icon-box" to _pS(_uM("flexShrink" to 0, "width" to "70rpx", "height" to "70rpx", "marginRight" to "20rpx", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "overflow" to "hidden", "backgroundColor" to "#f4f2fb")),
                "skill-icon-box--simple" to _pS(_uM("width" to "52rpx", "height" to "52rpx", "marginRight" to "16rpx", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "backgroundColor" to "#f4f2fb")),
                "skill-icon-box--search" to _pS(_uM("width" to "72rpx", "height" to "72rpx", "marginRight" to "20rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx")),
                "skill-icon" to _pS(_uM("width" to "100%", "height" to "100%")),
                "skill-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "display" to "flex", "flexDirection" to "column")),
                "skill-title-line" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "minWidth" to 0)),
                "skill-name" to _uM("" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "color" to "#18181e", "fontSize" to "29rpx", "fontWeight" to 700, "lineHeight" to "40rpx", "lines" to 1, "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap"), ".skill-row--search " to _uM("color" to "#15171f", "fontWeight" to 400, "lineHeight" to "42rpx")),
                "skill-category" to _pS(_uM("marginTop" to "2rpx", "color" to "#94949e", "fontSize" to "24rpx", "lineHeight" to "32rpx", "lines" to 1, "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")),
                "skill-description" to _uM("" to _uM("width" to "100%", "marginTop" to "14rpx", "color" to "#6f6f7b", "fontSize" to "25rpx", "lineHeight" to "35rpx", "lines" to 1, "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap"), ".skill-row--search " to _uM("marginTop" to "4rpx", "color" to "rgba(21,23,31,0.45)")),
                "skill-description--simple" to _pS(_uM("marginTop" to "2rpx", "color" to "#90909b", "fontSize" to "23rpx", "lineHeight" to "32rpx")),
                "skill-tag" to _pS(_uM("flexShrink" to 0, "marginRight" to "10rpx", "paddingTop" to "3rpx", "paddingRight" to "10rpx", "paddingBottom" to "3rpx", "paddingLeft" to "10rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "backgroundColor" to "#fff3df", "color" to "#d57a00", "fontSize" to "20rpx", "lineHeight" to "26rpx")),
                "skill-tag--active" to _pS(_uM("backgroundColor" to "#e9f8ef", "color" to "#26985a")),
                "skill-actions" to _pS(_uM("flexShrink" to 0, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginLeft" to "18rpx")),
                "select-button" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "width" to "96rpx", "height" to "58rpx", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "backgroundColor" to "#f3f1fa")),
                "select-text" to _pS(_uM("color" to "#5a46ff", "fontSize" to "25rpx", "fontWeight" to 600)),
                "skill-switch" to _pS(_uM("flexShrink" to 0, "marginLeft" to "12rpx", "transform" to "scale(0.72)", "transformOrigin" to "right center")),
                "state-box" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "minHeight" to "360rpx")),
                "state-text" to _pS(_uM("color" to "#9999a3", "fontSize" to "25rpx")),
                "loading-more" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "20rpx", "paddingRight" to 0, "paddingBottom" to "20rpx", "paddingLeft" to 0))
            )
        }
    var inheritAttrs = true
    var inject: Map<String, Map<String, Any?>> = _uM()
    /**
     * select, enabledChange and payment-required carry a payload from toPayload, and loaded
     * carries the type text and an item count.
     */
    var emits: Map<String, Any?> = _uM("select" to null, "enabledChange" to null, "loaded" to null, "payment-required" to null)
    /**
     * type is the only required prop; spaceIds uses a factory so that each instance gets its own
     * empty array by default, and pageSize defaults to 20.
     */
    var props: Map<String, Map<String, Any?>> = _nP(_uM("type" to _uM("required" to true, "default" to "system"), "variant" to _uM("required" to false, "default" to "default"), "keyword" to _uM("type" to "String", "required" to false, "default" to ""), "category" to _uM("type" to "String", "required" to false, "default" to ""), "spaceId" to _uM("type" to "Number", "required" to false, "default" to 0), "spaceIds" to _uM("type" to "Array", "required" to false, "default" to fun(): UTSArray<Any> {
        return _uA<Any>()
    }), "pageSize" to _uM("type" to "Number", "required" to false, "default" to 20), "externalPayment" to _uM("type" to "Boolean", "required" to false, "default" to false)))
    var propsNeedCastKeys: UTSArray<String> = _uA(
        "type",
        "variant",
        "keyword",
        "category",
        "spaceId",
        "spaceIds",
        "pageSize",
        "externalPayment"
    )
    var components: Map<String, CreateVueComponent> = _uM()
  }
}
