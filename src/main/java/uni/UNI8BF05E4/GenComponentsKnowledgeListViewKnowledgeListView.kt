/*
 * Renders a scrollable list of knowledge pages in one of three modes chosen by the type prop. In
 * "search" mode pages are fetched from the server one at a time with an offset cursor. In "space"
 * and the other modes one full list is fetched into allItems and shown in growing local slices
 * through applyPage. load is the single entry point and hands search mode to loadSearchPage. Every
 * request takes a new requestId, and a response, error or finally block whose id is no longer
 * current changes nothing, so only the latest request writes items, hasMore and loading. Prop
 * watchers trigger reloads, and a watcher on list state keeps loading until the content overflows
 * the scroll area.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.createSelectorQuery
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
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
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.dec
import io.dcloud.uts.inc
import io.dcloud.uts.includes
import io.dcloud.uts.isNaN
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.plus
import io.dcloud.uts.replace
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import io.dcloud.uts.toLowerCase
import io.dcloud.uts.toString
import io.dcloud.uts.toUpperCase
import io.dcloud.uts.wrapUTSPromise

import kotlin.text.trim

/**
 * Props are read through the `$props` delegates below, and all state and behaviour live in the
 * companion setup function. The class itself adds nothing beyond the constructor.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenComponentsKnowledgeListViewKnowledgeListView : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Compared against "search" and "space". "search" pages through the server, "space" loads the
     * tree of spaceId, and any other value loads the recently accessed pages once. The value is
     * also passed back unchanged in every "loaded" event and as "source" in "select".
     */
    open var type: Any by `$props`
    /**
     * "default" shows the meta line and a select button on each row. "simple" hides both and uses
     * a 30 icon instead of 38, but in search mode the meta line and the 38 icon are kept.
     */
    open var variant: Any by `$props`
    /**
     * Trimmed before use. In search mode it picks the search or the recent endpoint, and changes
     * reload after a debounce. In other modes it only filters allItems locally by case-insensitive
     * substring on the name.
     */
    open var keyword: String by `$props`
    /**
     * Read only in "space" mode. A value of 0 or below clears the list and emits "loaded" with 0,
     * without any request.
     */
    open var spaceId: Number by `$props`
    /**
     * Means the server page size in search mode and the local slice step in other modes. It is
     * part of the first watcher's key, so changing it resets the list.
     */
    open var pageSize: Number by `$props`
    /**
     * Its value is never read for data. Any change triggers a silent reset, which keeps the
     * current rows visible until the new result replaces them.
     */
    open var refreshVersion: Number by `$props`
    companion object {
        @Suppress("WRONG_ASSIGNMENT_TYPE")
        var setup = fun(__props: GenComponentsKnowledgeListViewKnowledgeListView): Any {
            val __ins = getCurrentInstance()!!
            val `$this` = __ins.proxy as GenComponentsKnowledgeListViewKnowledgeListView
            val _cache = __ins.renderCache
            val translate = fun(path: String): String {
                return t(path, emptyI18nParams(), "")
            }
            fun usedTimeAgo(value: String): String {
                return formatTimeAgo(value)
            }
            // The rows actually rendered. In search mode they grow by merging server pages.
            // Elsewhere they are always a prefix slice of filteredItems() rebuilt by applyPage.
            val items = ref<UTSArray<KnowledgeListItem>>(UTSArray())
            // The full result of the last non-search load, kept so paging and keyword filtering
            // need no further request. Search mode never writes it.
            val allItems = ref<UTSArray<KnowledgeListItem>>(UTSArray())
            val loading = ref<Boolean>(false)
            val hasMore = ref<Boolean>(false)
            // How many local pages of pageSize are currently shown. Only applyPage sets it, and
            // only non-search mode reads it.
            val currentPage = ref<Number>(0)
            // Server offset for the next search page. Reset requests start from 0 regardless of
            // this value, and each successful response sets it to from + pageSize.
            val fromCursor = ref<Number>(0)
            val instance = getCurrentInstance()
            // Bumped on every request so that stale responses are dropped
            var requestId: Number = 0
            // Debounce handle for keyword changes in search mode. It is cleared before each new
            // schedule and on unmount, so at most one pending reload exists.
            var timer: Number? = null
            // A missing or null key becomes "", and any other value is stringified. For example, a
            // numeric slugId 42 reads as "42", which keeps later length checks working on mixed
            // JSON.
            fun readString(item: UTSJSONObject, key: String): String {
                val raw = item[key]
                if (raw == null) {
                    return ""
                }
                return "" + raw.toString(10)
            }
            // A missing or unparsable value yields 0 instead of NaN, so callers can treat any
            // rawId of 0 or below as "no id". For example, "abc" parses to NaN and returns 0.
            fun readNumber(item: UTSJSONObject, key: String): Number {
                val raw = item[key]
                if (raw == null) {
                    return 0
                }
                val parsed = parseFloat("" + raw.toString(10))
                if (isNaN(parsed)) {
                    return 0
                }
                return parsed
            }
            // The extension wins when present and has "." removed. The result is upper-cased, so
            // ".pdf" becomes "PDF", and with no extension a pageType of "doc" becomes "DOC".
            // fileIconClass lower-cases it again for matching.
            fun normalizeFileType(sourceExt: String, pageType: String): String {
                val source = if (sourceExt.length > 0) sourceExt.replace(".", "") else pageType
                return source.toUpperCase()
            }
            // Turns one server JSON page into a list item. The id falls back to "pageId" when "id"
            // is missing or not positive. The key includes the source, so {pageId: 7} from a
            // search becomes "knowledge:search:7". The same page from another source gets a
            // different key, and deduplication only merges within a source.
            fun genMapPage(item: UTSJSONObject, source: String): KnowledgeListItem {
                val mapped = KnowledgeListItem()
                mapped.rawId = readNumber(item, "id")
                if (mapped.rawId <= 0) {
                    mapped.rawId = readNumber(item, "pageId")
                }
                mapped.key = "knowledge:" + source + ":" + mapped.rawId.toString(10)
                mapped.slugId = readString(item, "slugId")
                mapped.name = readString(item, "title")
                mapped.pageType = readString(item, "pageType")
                mapped.fileType = normalizeFileType(readString(item, "sourceExt"), mapped.pageType)
                // Prefers "time" and falls back to "editedAt" when "time" is missing or empty.
                // Rows with neither value show no time badge.
                mapped.usedTime = readString(item, "time")
                if (mapped.usedTime.length == 0) {
                    mapped.usedTime = readString(item, "editedAt")
                }
                return mapped
            }
            // Depth-first walk of the space tree, keeping the original order
            fun flattenTree(tree: UTSArray<Any?>): UTSArray<KnowledgeListItem> {
                val list = UTSArray<KnowledgeListItem>()
                val stack = UTSArray<Any?>()
                // Roots are pushed last-to-first so the first root pops first. For a tree [A[B,C],
                // D] the output is A, B, C, D.
                run {
                    var i = tree.length - 1
                    while (i >= 0) {
                        stack.push(tree[i])
                        i--
                    }
                }
                while (stack.length > 0) {
                    val node = stack.pop()
                    if (node == null) {
                        continue
                    }
                    val nodeObj = node as UTSJSONObject
                    val page = nodeObj["page"]
                    if (page != null) {
                        val mapped = genMapPage(page as UTSJSONObject, "space")
                        if (mapped.rawId > 0 && mapped.name.length > 0) {
                            list.push(mapped)
                        }
                    }
                    // Children are pushed in reverse for the same reason, so a node's whole
                    // subtree is emitted before its next sibling. A missing "children" field
                    // counts as no children.
                    val children = nodeObj["children"] as UTSArray<Any?>? ?: UTSArray<Any?>()
                    run {
                        var i = children.length - 1
                        while (i >= 0) {
                            stack.push(children[i])
                            i--
                        }
                    }
                }
                return list
            }
            // With a blank keyword this returns allItems' own array, not a copy. Otherwise it
            // builds a new list. For example, keyword " Plan " becomes "plan" and matches a name
            // "Project PLAN".
            fun filteredItems(): UTSArray<KnowledgeListItem> {
                val keyword = __props.keyword.trim().toLowerCase()
                if (keyword.length == 0) {
                    return allItems.value
                }
                val list = UTSArray<KnowledgeListItem>()
                run {
                    var i: Number = 0
                    while (i < allItems.value.length) {
                        val item = allItems.value[i]
                        if (item.name.toLowerCase().includes(keyword)) {
                            list.push(item)
                        }
                        i++
                    }
                }
                return list
            }
            // Always re-slices from index 0, so it also rebuilds the visible list after a filter
            // change. With pageSize 20 and 45 filtered items, page 2 shows 40 with hasMore true,
            // and page 3 shows all 45 with hasMore false.
            fun applyPage(page: Number) {
                val source = filteredItems()
                val end = Math.min(page * __props.pageSize, source.length)
                items.value = source.slice(0, end)
                currentPage.value = page
                hasMore.value = end < source.length
            }
            // Returns a new array and leaves base untouched. Order is kept, and the first item
            // with a given key wins. Each candidate is checked against the growing merged list, so
            // duplicates inside next are dropped too; the check is a linear scan, so cost grows
            // with base × next.
            fun appendItemsDedup(base: UTSArray<KnowledgeListItem>, next: UTSArray<KnowledgeListItem>): UTSArray<KnowledgeListItem> {
                val merged = UTSArray<KnowledgeListItem>()
                run {
                    var i: Number = 0
                    while (i < base.length) {
                        merged.push(base[i])
                        i++
                    }
                }
                run {
                    var i: Number = 0
                    while (i < next.length) {
                        val candidate = next[i]
                        var exists = false
                        run {
                            var j: Number = 0
                            while (j < merged.length) {
                                if (merged[j].key == candidate.key) {
                                    exists = true
                                    break
                                }
                                j++
                            }
                        }
                        if (!exists) {
                            merged.push(candidate)
                        }
                        i++
                    }
                }
                return merged
            }
            // Forwards to the component instance so both "select" and "loaded" go through one call
            // site.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Server-paged loader for search mode. A non-reset call is ignored while a load runs
            // or when hasMore is false. A reset always proceeds and supersedes any in-flight
            // request through requestId. A non-silent reset clears the rows at once, while a
            // silent one keeps them until the response replaces them.
            fun loadSearchPage(reset: Boolean, silent: Boolean = false): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (isWorkCommercialBlockedSync()) {
                        return@w
                    }
                    // Appends must not overlap, or two pages would be requested from the same
                    // cursor.
                    if (loading.value && !reset) {
                        return@w
                    }
                    if (!reset && !hasMore.value) {
                        return@w
                    }
                    val from = if (reset) 0 else fromCursor.value
                    requestId += 1
                    val reqId = requestId
                    loading.value = true
                    if (reset) {
                        if (!silent) {
                            items.value = UTSArray()
                        }
                    }
                    try {
                        val keyword = __props.keyword.trim()
                        // A blank keyword falls back to the recently accessed pages with the same
                        // offset paging.
                        val res = if (keyword.length > 0) {
                            await(apiRepoSearch(keyword, from, __props.pageSize))
                        } else {
                            await(apiRepoRecentlyAccessedPages(from, __props.pageSize))
                        }
                        // A newer request has started, so this result is discarded. The finally
                        // block also skips clearing loading, because the newer request now owns
                        // that flag.
                        if (!numberEquals(reqId, requestId)) {
                            return@w
                        }
                        // A non-success code is routed into the catch block, so it is handled
                        // exactly like a failed call.
                        if (apiResCode(res) != SUCCESS_CODE) {
                            throw UTSError("knowledge list failed")
                        }
                        val data = apiResData(res) as UTSArray<Any?>? ?: UTSArray<Any?>()
                        val mapped = UTSArray<KnowledgeListItem>()
                        run {
                            var i: Number = 0
                            while (i < data.length) {
                                val raw = data[i] as UTSJSONObject
                                val next = genMapPage(raw, if (keyword.length > 0) "search" else "recent")
                                // For the recent fallback, rows without a slugId are dropped as
                                // well. Search results are kept even without one.
                                if (next.rawId > 0 && next.name.length > 0 && !(keyword.length == 0 && next.slugId.length == 0)) {
                                    mapped.push(next)
                                }
                                i++
                            }
                        }
                        items.value = if (reset) {
                            mapped
                        } else {
                            appendItemsDedup(items.value, mapped)
                        }
                        // The cursor advances by pageSize, not by the number of accepted rows,
                        // because filtered-out rows still occupy server offsets. For example, from
                        // 20 with pageSize 20 gives 40.
                        fromCursor.value = from + __props.pageSize
                        // Judged on the raw page length, so a full page whose rows were all
                        // filtered out still allows another request. With pageSize 20, a page of
                        // 20 keeps paging and a page of 13 ends it.
                        hasMore.value = data.length >= __props.pageSize
                        // Reports the total number of rows now shown, not the size of this page.
                        emit("loaded", __props.type, items.value.length)
                    }
                    catch (e: Throwable) {
                        if (numberEquals(reqId, requestId) && !silent) {
                            if (reset) {
                                items.value = UTSArray()
                            }
                            hasMore.value = false
                            emit("loaded", __props.type, items.value.length)
                        }
                    }
                    finally {
                        if (numberEquals(reqId, requestId)) {
                            loading.value = false
                        }
                    }
                })
            }
            // The order of checks matters. Search mode is handed off before the loading guard,
            // because loadSearchPage runs its own guards. In other modes a non-reset call reveals
            // the next local page from allItems and makes no request.
            fun load(reset: Boolean, silent: Boolean = false): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (isWorkCommercialBlockedSync()) {
                        return@w
                    }
                    if (__props.type == "search") {
                        await(loadSearchPage(reset, silent))
                        return@w
                    }
                    if (loading.value && !reset) {
                        return@w
                    }
                    if (!reset) {
                        applyPage(currentPage.value + 1)
                        return@w
                    }
                    // Bumping requestId cancels any in-flight load. loading is cleared here
                    // because the cancelled request's finally block will no longer do it.
                    if (__props.type == "space" && __props.spaceId <= 0) {
                        requestId += 1
                        loading.value = false
                        allItems.value = UTSArray()
                        items.value = UTSArray()
                        emit("loaded", __props.type, 0)
                        return@w
                    }
                    requestId += 1
                    val reqId = requestId
                    loading.value = true
                    if (!silent) {
                        items.value = UTSArray()
                    }
                    try {
                        val res = if (__props.type == "space") {
                            await(apiRepoSpaceTree(__props.spaceId))
                        } else {
                            // Non-space, non-search modes fetch up to 100 recent pages once from
                            // offset 0; all further paging is local.
                            await(apiRepoRecentlyAccessedPages(0, 100))
                        }
                        if (!numberEquals(reqId, requestId)) {
                            return@w
                        }
                        if (apiResCode(res) != SUCCESS_CODE) {
                            throw UTSError("knowledge list failed")
                        }
                        val data = apiResData(res) as UTSArray<Any?>? ?: UTSArray<Any?>()
                        val next = UTSArray<KnowledgeListItem>()
                        // Only "recent" maps rows directly. Every other non-search type treats the
                        // data as a tree.
                        if (__props.type == "recent") {
                            run {
                                var i: Number = 0
                                while (i < data.length) {
                                    val raw = data[i] as UTSJSONObject
                                    val item = genMapPage(raw, "recent")
                                    if (item.rawId > 0 && item.name.length > 0) {
                                        next.push(item)
                                    }
                                    i++
                                }
                            }
                        } else {
                            val flat = flattenTree(data)
                            run {
                                var i: Number = 0
                                while (i < flat.length) {
                                    next.push(flat[i])
                                    i++
                                }
                            }
                        }
                        // applyPage(1) shows the first slice under the current keyword filter.
                        // "loaded" reports the full fetched count, which can differ from what the
                        // filter or paging shows.
                        allItems.value = next
                        applyPage(1)
                        emit("loaded", __props.type, next.length)
                    }
                    catch (e: Throwable) {
                        // Like the search branch, a silent failure keeps the previous list. A
                        // visible failure empties both lists and stops paging.
                        if (numberEquals(reqId, requestId) && !silent) {
                            allItems.value = UTSArray()
                            items.value = UTSArray()
                            hasMore.value = false
                            emit("loaded", __props.type, 0)
                        }
                    }
                    finally {
                        if (numberEquals(reqId, requestId)) {
                            loading.value = false
                        }
                    }
                })
            }
            // Shared by the scroll-to-bottom event and the viewport fill check. The guard stops
            // overlapping loads, and in non-search modes it stops paging past the end of allItems.
            fun loadMore() {
                if (hasMore.value && !loading.value) {
                    load(false, false)
                }
            }
            // Loads further pages while the content does not fill the scroll area
            fun fillViewportIfNeeded() {
                // There is nothing to measure or extend when a load is running, paging has ended,
                // or the list is empty.
                if (loading.value || !hasMore.value || numberEquals(items.value.length, 0)) {
                    return
                }
                if (instance == null) {
                    return
                }
                val inst = instance.proxy
                if (inst == null) {
                    return
                }
                // Waits for the next render so the measured heights include the rows just added.
                nextTick(fun() {
                    // Results come back in query order, so ret[0] is the scroll area and ret[1] is
                    // the content. The state is checked again because a load may have started
                    // before the callback ran.
                    createSelectorQuery().`in`(inst).select("#knowledge-list-scroll").boundingClientRect().select("#knowledge-list-content").boundingClientRect().exec(fun(ret) {
                        if (loading.value || !hasMore.value || ret.length < 2) {
                            return
                        }
                        val scrollHeight = if ((ret[0] as NodeInfo).height != null) {
                            parseFloat(("" + (ret[0] as NodeInfo).height!!.toString(10)))
                        } else {
                            0
                        }
                        val contentHeight = if ((ret[1] as NodeInfo).height != null) {
                            parseFloat(("" + (ret[1] as NodeInfo).height!!.toString(10)))
                        } else {
                            0
                        }
                        // A zero scroll height means the area is not laid out yet, and loading on
                        // it would request every page.
                        if (scrollHeight <= 0) {
                            return
                        }
                        // The 1px tolerance absorbs rounding. With a scroll height of 600 and
                        // content of 600.5, one more page loads, and the resulting state change
                        // fires the watcher again until the content overflows or paging ends.
                        if (contentHeight <= scrollHeight + 1) {
                            loadMore()
                        }
                    })
                })
            }
            // fileType is stored upper-cased, so it is lower-cased here before matching. Unknown
            // or empty types get the default class, and fileIconColor below uses the same
            // grouping.
            fun fileIconClass(item: KnowledgeListItem): String {
                return when (item.fileType.toLowerCase()) {
                    "pdf" -> "file-icon--pdf"
                    "doc", "docx" -> "file-icon--doc"
                    "xls", "xlsx" -> "file-icon--sheet"
                    "ppt", "pptx" -> "file-icon--slide"
                    else -> "file-icon--default"
                }
            }
            fun fileIconColor(item: KnowledgeListItem): String {
                return when (item.fileType.toLowerCase()) {
                    "pdf" -> "#ef596f"
                    "doc", "docx" -> "#4385f5"
                    "xls", "xlsx" -> "#28a874"
                    "ppt", "pptx" -> "#e9863c"
                    else -> "#6558f5"
                }
            }
            // "source" is the current type prop, which can differ from the source segment inside
            // key.
            fun handleSelect(item: KnowledgeListItem) {
                emit("select", UTSJSONObject().apply {
                    set("key", item.key)
                    set("rawId", item.rawId)
                    set("slugId", item.slugId)
                    set("name", item.name)
                    set("pageType", item.pageType)
                    set("fileType", item.fileType)
                    set("usedTime", item.usedTime)
                    set("source", __props.type)
                })
            }
            // All three props are joined into one key, so a change to any of them causes a single
            // visible reset instead of several.
            watch(fun(): String {
                return __props.type.toString(10) + "|" + __props.spaceId.toString(10) + "|" + __props.pageSize.toString(10)
            }, fun() {
                load(true, false)
            }
            )
            // Silent, so an external refresh does not blank the list while the new data loads.
            watch(fun(): Number {
                return __props.refreshVersion
            }, fun() {
                load(true, true)
            }
            )
            // Outside search mode the already loaded items are re-filtered and shown from page 1,
            // with no request. In search mode each change cancels the pending timer, so only a
            // keyword left unchanged for 300 ms triggers a reload.
            watch(fun(): String {
                return __props.keyword
            }, fun() {
                if (__props.type != "search") {
                    applyPage(1)
                    return
                }
                if (timer != null) {
                    clearTimeout(timer!!)
                }
                timer = setTimeout(fun() {
                    load(true, false)
                }
                , 300)
            }
            )
            // Runs after every change in row count, loading or hasMore, so the fill check repeats
            // after each completed page.
            watch(fun(): String {
                return items.value.length.toString(10) + "|" + loading.value + "|" + hasMore.value
            }, fun() {
                fillViewportIfNeeded()
            }
            )
            // The initial load. Watchers fire only on later changes.
            onMounted(fun() {
                load(true, false)
            }
            )
            // Bumping requestId makes any in-flight response ignored, so nothing is written or
            // emitted after unmount.
            onUnmounted(fun() {
                if (timer != null) {
                    clearTimeout(timer!!)
                }
                requestId += 1
            }
            )
            // Render function rebuilt on every reactive change. It reads items, loading and
            // hasMore and the variant and type props.
            return fun(): Any? {
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                return _cE("view", _uM("class" to "knowledge-list-view"), _uA(
                    _cE("scroll-view", _uM("id" to "knowledge-list-scroll", "class" to "knowledge-list", "scroll-y" to "true", "show-scrollbar" to false, "lower-threshold" to 80, "onScrolltolower" to ::loadMore), _uA(
                        if (isTrue(loading.value && numberEquals(items.value.length, 0))) {
                            _cE("view", _uM("key" to 0, "class" to "state-box"), _uA(
                                _cE("text", _uM("class" to "state-text"), _tD(translate("Mobile.Common.loading")), 1)
                            ))
                        } else if (numberEquals(items.value.length, 0)) {
                            _cE("view", _uM("key" to 1, "class" to "state-box"), _uA(
                                _cE("text", _uM("class" to "state-text"), _tD(translate("Mobile.Common.noData")), 1)
                            ))
                        } else {
                            // Only this branch carries the content id, so the fill check finds no
                            // content node while the list is empty.
                            _cE("view", _uM("key" to 2, "id" to "knowledge-list-content", "class" to _nC(_uA(
                                "knowledge-items",
                                _uM("knowledge-items--search" to (`$this`.type == "search"))
                            ))), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(items.value, fun(item, __key, __index, _cached): Any {
                                    // Rows are keyed by item.key. Search pages are deduplicated by
                                    // that key before they reach here, so keys stay unique across
                                    // appended pages.
                                    return _cE("view", _uM("key" to item.key, "class" to _nC(_uA(
                                        "knowledge-row",
                                        _uM("knowledge-row--simple" to (`$this`.variant == "simple"), "knowledge-row--search" to (`$this`.type == "search"))
                                    )), "onClick" to fun(){
                                        handleSelect(item)
                                    }), _uA(
                                        _cE("view", _uM("class" to _nC(_uA(
                                            "file-icon",
                                            fileIconClass(item)
                                        ))), _uA(
                                            _cV(_component_svg_icon, _uM("name" to "icon-a-Filetext", "size" to if (`$this`.type != "search" && `$this`.variant == "simple") {
                                                30
                                            } else {
                                                38
                                            }, "color" to fileIconColor(item)), null, 8, _uA(
                                                "size",
                                                "color"
                                            ))
                                        ), 2),
                                        _cE("view", _uM("class" to "knowledge-main"), _uA(
                                            _cE("text", _uM("class" to "knowledge-name"), _tD(item.name), 1),
                                            if (isTrue(`$this`.variant == "default" || `$this`.type == "search")) {
                                                _cE("view", _uM("key" to 0, "class" to "knowledge-meta"), _uA(
                                                    if (item.fileType.length > 0) {
                                                        _cE("text", _uM("key" to 0, "class" to "file-type"), _tD(item.fileType), 1)
                                                    } else {
                                                        _cC("v-if", true)
                                                    },
                                                    if (item.usedTime.length > 0) {
                                                        // usedTime is the raw server string, and
                                                        // formatTimeAgo converts it only for display.
                                                        _cE("text", _uM("key" to 1, "class" to "used-time"), _tD(usedTimeAgo(item.usedTime)), 1)
                                                    } else {
                                                        _cC("v-if", true)
                                                    }
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        )),
                                        if (`$this`.variant == "default") {
                                            // The stop modifier keeps the row's own click handler
                                            // from firing, so one tap on the button emits "select"
                                            // once, not twice.
                                            _cE("view", _uM("key" to 0, "class" to "select-button", "onClick" to withModifiers(fun(){
                                                handleSelect(item)
                                            }, _uA(
                                                "stop"
                                            ))), _uA(
                                                _cE("text", _uM("class" to "select-text"), _tD(translate("Mobile.KnowledgeList.select")), 1)
                                            ), 8, _uA(
                                                "onClick"
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ), 10, _uA(
                                        "onClick"
                                    ))
                                }
                                ), 128),
                                if (isTrue(loading.value)) {
                                    _cE("view", _uM("key" to 0, "class" to "loading-more"), _uA(
                                        _cE("text", _uM("class" to "state-text"), _tD(translate("Mobile.Page.loadingMore")), 1)
                                    ))
                                } else if (isTrue(!hasMore.value && items.value.length > 0)) {
                                    _cE("view", _uM("key" to 1, "class" to "loading-more"), _uA(
                                        _cE("text", _uM("class" to "state-text"), _tD(translate("Mobile.Common.noMoreData")), 1)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ), 2)
                        }
                    ), 32)
                ))
            }
        }
        /**
         * Built once, on first access, from the single style table below.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                getStyles0()
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * "select" carries the chosen item's fields, and "loaded" carries the type and a count.
         */
        var emits: Map<String, Any?> = _uM("select" to null, "loaded" to null)
        /**
         * type is required but still has a default of "recent". pageSize defaults to 20 and
         * spaceId to 0, which means "space" mode loads nothing until a positive id is given.
         */
        var props = _nP(_uM("type" to _uM("required" to true, "default" to "recent"), "variant" to _uM("required" to false, "default" to "default"), "keyword" to _uM("type" to "String", "required" to false, "default" to ""), "spaceId" to _uM("type" to "Number", "required" to false, "default" to 0), "pageSize" to _uM("type" to "Number", "required" to false, "default" to 20), "refreshVersion" to _uM("type" to "Number", "required" to false, "default" to 0)))
        /**
         * Lists every prop, so all of them are cast to the declared property types above before
         * use.
         */
        var propsNeedCastKeys = _uA(
            "type",
            "variant",
            "keyword",
            "spaceId",
            "pageSize",
            "refreshVersion"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            // Maps each class name to its style. Entries such as "file-icon" hold a base style
            // under "" plus overrides keyed by a row modifier class, so the icon box is 72rpx on
            // default and search rows and 52rpx on simple rows.
            return _uM("knowledge-list-view" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0, "display" to "flex", "flexDirection" to "column")), "knowledge-list" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "100%", "minHeight" to 0)), "knowledge-items" to _pS(_uM("display" to "flex", "flexDirection" to "column", "paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to "24rpx", "paddingLeft" to "28rpx")), "knowledge-items--search" to _pS(_uM("paddingTop" to "12rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx")), "knowledge-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "minHeight" to "136rpx", "paddingTop" to "20rpx", "paddingRight" to 0, "paddingBottom" to "20rpx", "paddingLeft" to 0, "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeef3", "boxSizing" to "border-box")), "knowledge-row--simple" to _pS(_uM("minHeight" to "72rpx", "paddingTop" to "10rpx", "paddingRight" to "8rpx", "paddingBottom" to "10rpx", "paddingLeft" to "8rpx", "borderBottomWidth" to 0, "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx")), "knowledge-row--search" to _pS(_uM("height" to "112rpx", "minHeight" to 0, "paddingTop" to 0, "paddingRight" to "12rpx", "paddingBottom" to 0, "paddingLeft" to "12rpx", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f1f2f5", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)), "file-icon" to _uM("" to _uM("flexShrink" to 0, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "width" to "72rpx", "height" to "72rpx", "marginRight" to "20rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx"), ".knowledge-row--simple " to _uM("width" to "52rpx", "height" to "52rpx", "marginRight" to "16rpx", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx"), ".knowledge-row--search " to _uM("width" to "72rpx", "height" to "72rpx", "marginRight" to "20rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx")), "file-icon--pdf" to _pS(_uM("backgroundColor" to "#fff0f2")), "file-icon--doc" to _pS(_uM("backgroundColor" to "#edf4ff")), "file-icon--sheet" to _pS(_uM("backgroundColor" to "#ecf8f3")), "file-icon--slide" to _pS(_uM("backgroundColor" to "#fff3e9")), "file-icon--default" to _pS(_uM("backgroundColor" to "#f1effd")), "knowledge-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "display" to "flex", "flexDirection" to "column")), "knowledge-name" to _uM("" to _uM("color" to "#202028", "fontSize" to "29rpx", "fontWeight" to 600, "lineHeight" to "40rpx", "lines" to 1, "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap"), ".knowledge-row--search " to _uM("color" to "#15171f", "fontWeight" to 400, "lineHeight" to "42rpx")), "knowledge-meta" to _uM("" to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginTop" to "8rpx"), ".knowledge-row--search " to _uM("marginTop" to "4rpx")), "file-type" to _uM("" to _uM("paddingTop" to "2rpx", "paddingRight" to "12rpx", "paddingBottom" to "2rpx", "paddingLeft" to "12rpx", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "backgroundColor" to "#f2f1f7", "color" to "#92919b", "fontSize" to "22rpx", "lineHeight" to "30rpx"), ".knowledge-row--search " to _uM("paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "backgroundColor" to "rgba(0,0,0,0)", "color" to "rgba(21,23,31,0.45)", "fontSize" to "23rpx", "lineHeight" to "32rpx")), "used-time" to _uM("" to _uM("paddingTop" to "2rpx", "paddingRight" to "12rpx", "paddingBottom" to "2rpx", "paddingLeft" to "12rpx", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "backgroundColor" to "#f2f1f7", "color" to "#6255f5", "fontSize" to "22rpx", "lineHeight" to "30rpx", "marginLeft" to "8rpx"), ".knowledge-row--search " to _uM("paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "backgroundColor" to "rgba(0,0,0,0)", "color" to "rgba(21,23,31,0.45)", "fontSize" to "23rpx", "lineHeight" to "32rpx")), "select-button" to _pS(_uM("flexShrink" to 0, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "minWidth" to "96rpx", "height" to "58rpx", "marginLeft" to "18rpx", "paddingTop" to 0, "paddingRight" to "18rpx", "paddingBottom" to 0, "paddingLeft" to "18rpx", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "backgroundColor" to "#f3f1fa", "boxSizing" to "border-box")), "select-text" to _pS(_uM("color" to "#5a46ff", "fontSize" to "26rpx", "fontWeight" to 600)), "state-box" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "minHeight" to "360rpx")), "state-text" to _pS(_uM("color" to "#9999a3", "fontSize" to "25rpx")), "loading-more" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "20rpx", "paddingRight" to 0, "paddingBottom" to "20rpx", "paddingLeft" to 0)))
        }
    }
}
