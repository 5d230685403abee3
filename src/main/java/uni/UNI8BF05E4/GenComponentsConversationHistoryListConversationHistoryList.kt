/*
 * Renders a paged list of conversations as task rows, with pinned items first and archived items
 * hidden, and lets the user open, pin, archive, favourite, rename or delete a row. All state lives
 * in closures built by setup: a reactive conversation list seeded from a cache, a paging cursor
 * and flags, and plain variables that serialize requests through one shared in-flight promise plus
 * a generation counter that voids late results after logout or unmount. The parent drives loading
 * through the exposed refresh, loadMore, silentRefresh and loadIfEmpty. A request made while the
 * list is hidden or busy sets a pending flag, and flushPendingTaskRefresh later replays it as a
 * silent head fetch. Watchers emit count and has-more events, write the list back to the cache,
 * and reset everything on logout.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uniapp.extapi.showActionSheet as uni_showActionSheet
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast

import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetSuccess
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Props are read through delegation to $props. The four open vars below do not hold functions of
 * their own: they read and write the entries that setup publishes through $exposed, so callers
 * holding the component instance reach refresh, loadMore, silentRefresh and loadIfEmpty through
 * them.
 */
open class GenComponentsConversationHistoryListConversationHistoryList : VueComponent, ConversationHistoryListProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    override var isLoggedIn: Boolean by `$props`;
    override var isVisible: Boolean by `$props`;
    override var allowSilentRefresh: Boolean by `$props`;
    /**
     * The getter unwraps the exposed entry with unref and returns it as Any, so a caller must cast
     * it to a function type before invoking it.
     */
    open var refresh: Any
        get() {
            return unref(this.`$exposed`["refresh"]) as Any;
        }
        set(value) {
            setRefValue(this.`$exposed`, "refresh", value);
        }
    open var loadMore: Any
        get() {
            return unref(this.`$exposed`["loadMore"]) as Any;
        }
        set(value) {
            setRefValue(this.`$exposed`, "loadMore", value);
        }
    open var silentRefresh: Any
        get() {
            return unref(this.`$exposed`["silentRefresh"]) as Any;
        }
        set(value) {
            setRefValue(this.`$exposed`, "silentRefresh", value);
        }
    open var loadIfEmpty: Any
        get() {
            return unref(this.`$exposed`["loadIfEmpty"]) as Any;
        }
        set(value) {
            setRefValue(this.`$exposed`, "loadIfEmpty", value);
        }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsConversationHistoryListConversationHistoryList, _arg1: SetupContext) -> Any? = fun(props, ctx): Any? {
            val __expose = ctx.expose;
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenComponentsConversationHistoryListConversationHistoryList;
            val _cache = __ins.renderCache;
            // Wraps the shared translator with empty parameters and an empty fallback, so each key
            // in this component is looked up without interpolation.
            val t = fun(key: String): String {
                return uni.UNI8BF05E4.t(key, emptyI18nParams(), "");
            };
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args);
            }
            // Parses any value by turning it into text first: 12 or "12" gives 12, while "abc"
            // gives NaN, which fails the self-equality test, so the fallback comes back. Null
            // skips parsing and also yields the fallback. Ids are compared through this
            // everywhere, so numeric and string ids match.
            fun toNum(value: Any?, fallback: Number = 0): Number {
                if (value != null) {
                    val parsed = parseFloat("" + value.toString(10));
                    // NaN 与自身不相等
                    if (numberEquals(parsed, parsed)) {
                        return parsed;
                    }
                }
                return fallback;
            }
            // Null becomes the fallback; any other value is turned into text through toString(10).
            fun toStr(value: Any?, fallback: String = ""): String {
                if (value == null) {
                    return fallback;
                }
                return "" + value.toString(10);
            }
            // 静默刷新时拉取的列表头部条数
            val SILENT_HEAD_SIZE: Number = 10;
            // Uses the cached list only when it holds at least one item; otherwise starts with a
            // fresh empty array, so the first render can show cached rows before any request.
            val conversationList = ref<UTSArray<UTSJSONObject>>(if (getCachedConversationList().length > 0) getCachedConversationList() else UTSArray<UTSJSONObject>());
            val taskInitialLoading = ref(false);
            val taskLoadingMore = ref(false);
            // The has-more flag and the paging cursor are seeded from the same cache as the list,
            // so load-more continues from where the cached list ended.
            val taskHasMore = ref(getCachedHasMore());
            val lastId = ref<Number?>(getCachedLastId());
            // 本地修改置顶/归档/收藏标记后递增，驱动列表重新计算
            val taskFlagVersion = ref<Number>(0);
            // The single in-flight list request shared by requestTasks, silentFetchTasks and
            // loadIfEmpty. While it is non-null, other callers either await it or mark a pending
            // refresh instead of starting a second request, and each owner clears it in a finally
            // block.
            var conversationRequestPromise: UTSPromise<Boolean>? = null;
            // Set when a refresh is asked for while hidden or busy; flushPendingTaskRefresh
            // consumes it and runs one silent fetch.
            var taskSilentRefreshPending = false;
            // 在 silentFetchTasks 定义后赋值，供 flushPendingTaskRefresh 调用
            var silentFetchTasksRunner: () -> Unit = fun() {};
            // 登出或卸载时递增，使进行中请求的结果作废
            var taskDataGeneration: Number = 0;
            // True when the cache already held a list, which makes loadIfEmpty skip its network
            // load.
            var taskLoadedOnce = hasCachedConversationList();
            // Ensures migrateConversationFavorites runs at most once per login session; the logout
            // watcher resets it.
            var favoritesMigrationTriggered = false;
            // True while either an initial load or a load-more is running; the render function and
            // loadMore both gate on it.
            val taskLoading = computed<Boolean>(fun(): Boolean {
                return taskInitialLoading.value || taskLoadingMore.value;
            }
            );
            fun toBool(value: Any?): Boolean {
                // Only the literal Boolean true counts, so a flag stored as "true" or 1 reads as
                // false.
                return value == true;
            }
            // Copies each listed field only when the source has a non-null value for it, so a
            // field that the newer data leaves out keeps its older value on the target object. The
            // target is mutated in place.
            fun updateConversationItem(target: UTSJSONObject, source: UTSJSONObject) {
                val topic = source["topic"];
                if (topic != null) {
                    target["topic"] = topic;
                }
                val modified = source["modified"];
                if (modified != null) {
                    target["modified"] = modified;
                }
                val taskStatus = source["taskStatus"];
                if (taskStatus != null) {
                    target["taskStatus"] = taskStatus;
                }
                val agentName = source["_agentName"];
                if (agentName != null) {
                    target["_agentName"] = agentName;
                }
                val agentId = source["agentId"];
                if (agentId != null) {
                    target["agentId"] = agentId;
                }
                val pinned = source["pinned"];
                if (pinned != null) {
                    target["pinned"] = pinned;
                }
                val archived = source["archived"];
                if (archived != null) {
                    target["archived"] = archived;
                }
                val collected = source["collected"];
                if (collected != null) {
                    target["collected"] = collected;
                }
            }
            // Puts the fetched head first and keeps every other current item after it. Example:
            // current [id3, id2, id1] and head [id4, id3'] give [id4, id3, id2, id1], where id3 is
            // the old object updated with the fields of id3'. Duplicate ids inside the head keep
            // only the first. An item without an id counts as id 0, so several such items collapse
            // into one.
            fun mergeConversationHead(headItems: UTSArray<UTSJSONObject>) {
                val currentList = if (conversationList.value != null) conversationList.value else UTSArray<UTSJSONObject>();
                val merged = UTSArray<UTSJSONObject>();
                var i: Number = 0;
                while (i < headItems.length) {
                    val headItem = headItems[i];
                    var nextItem = headItem;
                    // Each head item is matched against the current list by numeric id, giving a
                    // linear scan per item.
                    val id = toNum(headItem["id"], 0);
                    var existing: UTSJSONObject? = null;
                    var j: Number = 0;
                    while (j < currentList.length) {
                        if (numberEquals(toNum(currentList[j]["id"], 0), id)) {
                            existing = currentList[j];
                            break;
                        }
                        j++;
                    }
                    // Reusing the existing object keeps the references held in rendered rows
                    // (TaskRowView.item) pointing at the same data.
                    if (existing != null) {
                        // 保留已有对象，只更新头部返回的字段
                        updateConversationItem(existing, headItem);
                        nextItem = existing;
                    }
                    var alreadyMerged = false;
                    var k: Number = 0;
                    while (k < merged.length) {
                        if (numberEquals(toNum(merged[k]["id"], 0), id)) {
                            alreadyMerged = true;
                            break;
                        }
                        k++;
                    }
                    if (!alreadyMerged) {
                        merged.push(nextItem);
                    }
                    i++;
                }
                // Second pass: current items whose ids did not appear in the head keep their
                // previous relative order behind the head.
                var m: Number = 0;
                while (m < currentList.length) {
                    val item = currentList[m];
                    val id = toNum(item["id"], 0);
                    var alreadyMerged = false;
                    var k: Number = 0;
                    while (k < merged.length) {
                        if (numberEquals(toNum(merged[k]["id"], 0), id)) {
                            alreadyMerged = true;
                            break;
                        }
                        k++;
                    }
                    if (!alreadyMerged) {
                        merged.push(item);
                    }
                    m++;
                }
                // Assigning a new array, rather than mutating the old one, is what fires the
                // conversationList watcher and rewrites the cache.
                conversationList.value = merged;
            }
            // Copies topics from the given items onto list items with the same id, mutating those
            // objects in place. Items not in the list are ignored, and a null topic leaves the
            // title unchanged.
            fun mergeConversationTitles(items: UTSArray<UTSJSONObject>) {
                val list = conversationList.value;
                var changed = false;
                var i: Number = 0;
                while (i < list.length) {
                    var j: Number = 0;
                    while (j < items.length) {
                        if (numberEquals(toNum(list[i]["id"]), toNum(items[j]["id"]))) {
                            val topic = items[j]["topic"];
                            if (topic != null && !numberEquals(list[i]["topic"], topic)) {
                                list[i]["topic"] = topic;
                                changed = true;
                            }
                            break;
                        }
                        j++;
                    }
                    i++;
                }
                if (changed) {
                    // The array is copied only when a topic actually changed, so the watcher and
                    // the cache write run only then.
                    conversationList.value = list.slice(0);
                }
            }
            fun flushPendingTaskRefresh() {
                // Replays a queued refresh only when it can run right now: logged in, visible and
                // with no request in flight. Otherwise the flag stays set for a later flush.
                if (taskSilentRefreshPending && props.isLoggedIn && props.isVisible && conversationRequestPromise == null) {
                    taskSilentRefreshPending = false;
                    val generation = taskDataGeneration;
                    // Deferred by one tick so the caller's finally block has fully finished before
                    // the new request starts. The captured generation drops the replay if a logout
                    // or unmount happens in between.
                    setTimeout(fun() {
                        if (numberEquals(generation, taskDataGeneration) && props.isLoggedIn) {
                            silentFetchTasksRunner();
                        }
                    }
                    , 0);
                }
            }
            // Fetches one page and resolves true only when the result was applied. The caller must
            // set the matching loading flag first; this method clears that flag in every path,
            // including the early logged-out return and the finally block.
            fun fetchTasks(isLoadMore: Boolean): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend w@{
                    // Captured before the await so that a logout or unmount during the request,
                    // which bumps taskDataGeneration, causes the response to be discarded.
                    val generation = taskDataGeneration;
                    if (!props.isLoggedIn) {
                        if (isLoadMore) {
                            taskLoadingMore.value = false;
                        } else {
                            taskInitialLoading.value = false;
                        }
                        return@w false;
                    }
                    try {
                        val params = ConversationListParams();
                        params.agentId = null;
                        // The cursor is sent only for load-more; a first-page load starts from the
                        // newest items.
                        params.lastId = if (isLoadMore) lastId.value else null;
                        params.limit = TASK_PAGE_SIZE;
                        params.projectFilter = "exclude";
                        // The token is taken before the request and passed to
                        // protectConversationTitles along with the response.
                        val readToken = beginDrawerTitleRead();
                        val res = await(apiAgentConversationList(params));
                        // The response is applied only if no logout or unmount happened, the user
                        // is still logged in and the server returned SUCCESS_CODE; any other
                        // outcome resolves false and leaves the list untouched.
                        if (numberEquals(generation, taskDataGeneration) && props.isLoggedIn && apiResCode(res) == SUCCESS_CODE) {
                            taskLoadedOnce = true;
                            val newList = normalizeConversationList(apiResData(res));
                            protectConversationTitles(newList, readToken);
                            // Load-more appends new items behind the current ones and skips ids
                            // already present, so a page that overlaps earlier data adds no
                            // duplicates.
                            if (isLoadMore) {
                                val currentList = if (conversationList.value != null) conversationList.value else UTSArray<UTSJSONObject>();
                                val merged = UTSArray<UTSJSONObject>();
                                var i: Number = 0;
                                while (i < currentList.length) {
                                    merged.push(currentList[i]);
                                    i++;
                                }
                                var j: Number = 0;
                                while (j < newList.length) {
                                    val newItem = newList[j];
                                    val newId = toNum(newItem["id"], 0);
                                    var exists = false;
                                    var k: Number = 0;
                                    while (k < merged.length) {
                                        if (numberEquals(toNum(merged[k]["id"], 0), newId)) {
                                            exists = true;
                                            break;
                                        }
                                        k++;
                                    }
                                    if (!exists) {
                                        merged.push(newItem);
                                    }
                                    j++;
                                }
                                conversationList.value = merged;
                            } else {
                                conversationList.value = newList;
                            }
                            // The cursor becomes the id of the last item in the new page. Any
                            // non-empty page keeps hasMore true, so the end of the list is only
                            // detected when a later page comes back empty.
                            if (newList.length > 0) {
                                val lastItem = newList[newList.length - 1];
                                lastId.value = toNum(lastItem["id"], 0);
                                taskHasMore.value = true;
                            } else {
                                taskHasMore.value = false;
                            }
                            // 在列表加载完成后检查并触发收藏标签迁移
                            if (!favoritesMigrationTriggered) {
                                favoritesMigrationTriggered = true;
                                migrateConversationFavorites();
                            }
                            return@w true;
                        }
                        return@w false;
                    }
                     catch (e: Throwable) {
                        console.error("fetchTasks error:", e);
                        return@w false;
                    }
                     finally {
                        // Clears only the flag that matches the request kind, so an initial load
                        // and a load-more cannot clear each other's indicator.
                        if (isLoadMore) {
                            taskLoadingMore.value = false;
                        } else {
                            taskInitialLoading.value = false;
                        }
                    }
                });
            }
            // Entry point for full-page loads. When hidden it queues a refresh and resolves false.
            // When another request is in flight it returns that request's result instead of
            // starting a second one. A load-more with no further pages resolves false without any
            // network call.
            fun requestTasks(isLoadMore: Boolean): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend w@{
                    if (!props.isVisible) {
                        taskSilentRefreshPending = true;
                        return@w false;
                    }
                    val pending = conversationRequestPromise;
                    if (pending != null) {
                        return@w await(pending);
                    }
                    // The loading flag is raised here, before fetchTasks runs, so the UI shows
                    // progress at once and loadMore's own guard sees the request as busy.
                    if (isLoadMore) {
                        if (!taskHasMore.value) {
                            return@w false;
                        }
                        taskLoadingMore.value = true;
                    } else {
                        taskInitialLoading.value = true;
                    }
                    val fetchPromise = fetchTasks(isLoadMore);
                    // Stored before awaiting so concurrent callers arriving during the await find
                    // it and join it.
                    conversationRequestPromise = fetchPromise;
                    try {
                        return@w await(fetchPromise);
                    }
                     finally {
                        // The slot is cleared before flushing, because flushPendingTaskRefresh
                        // refuses to run while a promise is still recorded.
                        conversationRequestPromise = null;
                        flushPendingTaskRefresh();
                    }
                });
            }
            // Refreshes only the newest SILENT_HEAD_SIZE items and merges them into the current
            // list without clearing it or showing a loading indicator. When logged out it does
            // nothing and queues nothing. When hidden or busy it only sets the pending flag, and
            // with an empty list it falls back to a normal first-page load.
            fun silentFetchTasks(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (!props.isLoggedIn) {
                        return@w;
                    }
                    if (!props.isVisible) {
                        taskSilentRefreshPending = true;
                        return@w;
                    }
                    if (conversationRequestPromise != null) {
                        taskSilentRefreshPending = true;
                        return@w;
                    }
                    taskSilentRefreshPending = false;
                    if (numberEquals(conversationList.value.length, 0)) {
                        await(requestTasks(false));
                        return@w;
                    }
                    val generation = taskDataGeneration;
                    // Taken once before the request starts and used by protectConversationTitles
                    // on the head page.
                    val readToken = beginDrawerTitleRead();
                    val run = fun(): UTSPromise<Boolean> {
                        return wrapUTSPromise(suspend r@{
                            val params = ConversationListParams();
                            params.agentId = null;
                            params.lastId = null;
                            params.limit = SILENT_HEAD_SIZE;
                            params.projectFilter = "exclude";
                            val res = await(apiAgentConversationList(params));
                            if (!numberEquals(generation, taskDataGeneration) || !props.isLoggedIn) {
                                return@r false;
                            }
                            if (apiResCode(res) != SUCCESS_CODE) {
                                return@r false;
                            }
                            val headList = normalizeConversationList(apiResData(res));
                            protectConversationTitles(headList, readToken);
                            // The head merge updates fields and order, and the title merge then
                            // copies topics again; a new array is assigned only when a title
                            // changed.
                            mergeConversationHead(headList);
                            mergeConversationTitles(headList);
                            return@r true;
                        });
                    };
                    // The catch converts any failure into false, so the await below does not throw
                    // and the finally block always clears the shared slot.
                    val promise = run().`catch`(fun(err: Any?): Boolean {
                        console.error("silentFetchTasks error:", err);
                        return false;
                    }
                    );
                    conversationRequestPromise = promise;
                    try {
                        await(promise);
                    }
                     finally {
                        conversationRequestPromise = null;
                        flushPendingTaskRefresh();
                    }
                });
            }
            // Fills in the forward reference so that flushPendingTaskRefresh, defined earlier, can
            // start a silent fetch.
            silentFetchTasksRunner = fun() {
                silentFetchTasks();
            };
            // Builds the visible rows: archived items are dropped, pinned items come first, and
            // each group keeps list order. Example: [A pinned, B archived, C, D pinned] gives rows
            // A, D, C. Row indexes refer to this array, not to conversationList.
            val taskList = computed<UTSArray<TaskRowView>>(fun(): UTSArray<TaskRowView> {
                // 读取以便标记变化时重新计算
                val flagVersion = taskFlagVersion.value;
                val list = conversationList.value;
                val rows = UTSArray<TaskRowView>();
                if (list != null) {
                    val normalItems = UTSArray<UTSJSONObject>();
                    val pinnedItems = UTSArray<UTSJSONObject>();
                    var i: Number = 0;
                    while (i < list.length) {
                        val item = list[i];
                        if (item != null && !toBool(item["archived"])) {
                            if (toBool(item["pinned"])) {
                                pinnedItems.push(item);
                            } else {
                                normalItems.push(item);
                            }
                        }
                        i++;
                    }
                    var j: Number = 0;
                    while (j < normalItems.length) {
                        pinnedItems.push(normalItems[j]);
                        j++;
                    }
                    val unnamed = t("Mobile.Conversation.unnamed");
                    var k: Number = 0;
                    while (k < pinnedItems.length) {
                        val item = pinnedItems[k];
                        if (item == null) {
                            k++;
                            continue;
                        }
                        val row = TaskRowView();
                        row.id = toNum(item["id"], 0);
                        var topic = toStr(item["topic"], "");
                        // An empty or missing topic shows the translated "unnamed" label instead
                        // of a blank title.
                        if (topic.length <= 0) {
                            topic = unnamed;
                        }
                        row.topic = topic;
                        val modified = toStr(item["modified"], "");
                        // Rows without a modified value get an empty time label rather than a
                        // formatted one.
                        row.timeLabel = if (modified.length > 0) formatListTimeAgo(modified) else "";
                        row.item = item;
                        row.pinned = toBool(item["pinned"]);
                        row.collected = toBool(item["collected"]);
                        row.taskStatus = toStr(item["taskStatus"], "");
                        // Any of these four states reserves the leading icon slot in the row; the
                        // render function picks which icon to draw.
                        row.hasLeadingState = row.taskStatus == "EXECUTING" || row.taskStatus == "FAILED" || row.pinned || row.collected;
                        rows.push(row);
                        k++;
                    }
                }
                return rows;
            }
            );
            // Shows the "no more data" footer only when nothing is loading, no further pages exist
            // and the list holds more than 8 items. Example: 9 items with hasMore false shows it,
            // while 8 items does not.
            val taskEnd = computed<Boolean>(fun(): Boolean {
                val list = conversationList.value;
                val length: Number = if (list != null) list.length else 0;
                return !taskLoading.value && !taskHasMore.value && length > 8;
            }
            );
            // Maps a rendered row index back to the underlying conversation object, returning null
            // for an index outside the current rows.
            fun getTaskItemByIndex(index: Number): UTSJSONObject? {
                val rows = taskList.value;
                if (index >= 0 && index < rows.length) {
                    return rows[index].item;
                }
                return null;
            }
            // Emits the raw conversation object; nothing is emitted when the index no longer maps
            // to a row.
            fun handleTaskClick(index: Number) {
                val item = getTaskItemByIndex(index);
                if (item != null) {
                    emit("conversation-click", item);
                }
            }
            // Changes the flag on the shared item object and bumps the version so taskList and the
            // count watcher both rerun.
            fun applyTaskFlag(item: UTSJSONObject, key: String, value: Boolean) {
                item[key] = value;
                taskFlagVersion.value = taskFlagVersion.value + 1;
            }
            // The new pinned state is computed from the item before the call, and the local flag
            // changes only after the server returns SUCCESS_CODE. A non-success shows the server
            // message, or a generic failure text when that message is empty; a rejected call shows
            // the generic text.
            fun performTaskPinToggle(item: UTSJSONObject, enabledMsg: String, disabledMsg: String) {
                val nextPinned = !toBool(item["pinned"]);
                apiAgentConversationPin(toNum(item["id"], 0), nextPinned).then(fun(res: UTSJSONObject) {
                    if (apiResCode(res) == SUCCESS_CODE) {
                        applyTaskFlag(item, "pinned", nextPinned);
                        uni_showToast(ShowToastOptions(title = if (nextPinned) enabledMsg else disabledMsg, icon = "none"));
                    } else {
                        uni_showToast(ShowToastOptions(title = if (apiResMessage(res).length > 0) apiResMessage(res) else t("Mobile.Common.operationFailed"), icon = "none"));
                    }
                }
                ).`catch`(fun(err: Any?) {
                    uni_showToast(ShowToastOptions(title = t("Mobile.Common.operationFailed"), icon = "none"));
                }
                );
            }
            // Same flow as the pin toggle. Archiving hides the row from taskList on success,
            // because taskList skips archived items.
            fun performTaskArchiveToggle(item: UTSJSONObject, enabledMsg: String, disabledMsg: String) {
                val nextArchived = !toBool(item["archived"]);
                apiAgentConversationArchive(toNum(item["id"], 0), nextArchived).then(fun(res: UTSJSONObject) {
                    if (apiResCode(res) == SUCCESS_CODE) {
                        applyTaskFlag(item, "archived", nextArchived);
                        uni_showToast(ShowToastOptions(title = if (nextArchived) enabledMsg else disabledMsg, icon = "none"));
                    } else {
                        uni_showToast(ShowToastOptions(title = if (apiResMessage(res).length > 0) apiResMessage(res) else t("Mobile.Common.operationFailed"), icon = "none"));
                    }
                }
                ).`catch`(fun(err: Any?) {
                    uni_showToast(ShowToastOptions(title = t("Mobile.Common.operationFailed"), icon = "none"));
                }
                );
            }
            // Archiving asks for confirmation through a modal and runs only when the user
            // confirms; unarchiving goes straight to the request.
            fun confirmTaskArchiveToggle(item: UTSJSONObject, enabledMsg: String, disabledMsg: String) {
                if (!toBool(item["archived"])) {
                    uni_showModal(ShowModalOptions(title = t("Mobile.Conversation.archive"), content = t("Mobile.Conversation.archiveConfirm"), cancelText = t("Mobile.Common.cancel"), confirmText = t("Mobile.Common.confirm"), success = fun(res: ShowModalSuccess) {
                        if (res.confirm) {
                            performTaskArchiveToggle(item, enabledMsg, disabledMsg);
                        }
                    }
                    ));
                    return;
                }
                // 取消归档不需要确认
                performTaskArchiveToggle(item, enabledMsg, disabledMsg);
            }
            // Uses two different endpoints depending on the current flag, and on success stores
            // the opposite of the state read before the call.
            fun performTaskCollectToggle(item: UTSJSONObject, enabledMsg: String, disabledMsg: String) {
                val collected = toBool(item["collected"]);
                (if (collected) apiAgentConversationUnCollect(toNum(item["id"], 0)) else apiAgentConversationCollect(toNum(item["id"], 0))).then(fun(res: UTSJSONObject) {
                    if (apiResCode(res) == SUCCESS_CODE) {
                        applyTaskFlag(item, "collected", !collected);
                        uni_showToast(ShowToastOptions(title = if (!collected) enabledMsg else disabledMsg, icon = "none"));
                    } else {
                        uni_showToast(ShowToastOptions(title = if (apiResMessage(res).length > 0) apiResMessage(res) else t("Mobile.Common.operationFailed"), icon = "none"));
                    }
                }
                ).`catch`(fun(err: Any?) {
                    uni_showToast(ShowToastOptions(title = t("Mobile.Common.operationFailed"), icon = "none"));
                }
                );
            }
            // The name must be 1 to 50 characters long, otherwise a toast is shown and no request
            // is made. On success the topic is written into the item, the change is published for
            // other listeners, and the list is copied so the watcher and cache see it.
            fun performTaskRenameSubmit(item: UTSJSONObject, newName: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (newName.length == 0) {
                        uni_showToast(ShowToastOptions(title = t("Mobile.Components.HistoryConversationList.renameTitleEmpty"), icon = "none"));
                        return@w;
                    }
                    if (newName.length > 50) {
                        uni_showToast(ShowToastOptions(title = t("Mobile.Components.HistoryConversationList.renameTitleTooLong"), icon = "none"));
                        return@w;
                    }
                    try {
                        val params = AgentConversationUpdateParams();
                        params.id = toNum(item["id"], 0);
                        params.topic = newName;
                        // Captured before the request and handed to publishDrawerTitleChange with
                        // the new title.
                        val titleContext = captureDrawerTitleContext();
                        val res = await(apiAgentConversationUpdate(params));
                        if (apiResCode(res) == SUCCESS_CODE) {
                            uni_showToast(ShowToastOptions(title = t("Mobile.Components.HistoryConversationList.renameSuccess"), icon = "success"));
                            item["topic"] = newName;
                            publishDrawerTitleChange("conversation", params.id, newName, "", titleContext);
                            val list = conversationList.value;
                            // The copy is needed because only the item object was mutated; without
                            // a new array the conversationList watcher would not fire and the
                            // cache would not be updated.
                            conversationList.value = if (list != null) list.slice(0) else UTSArray<UTSJSONObject>();
                        } else {
                            val message = apiResMessage(res);
                            uni_showToast(ShowToastOptions(title = if (message.length <= 0) t("Mobile.Common.operationFailed") else message, icon = "none"));
                        }
                    }
                     catch (e: Throwable) {
                        uni_showToast(ShowToastOptions(title = t("Mobile.Common.operationFailed"), icon = "none"));
                    }
                });
            }
            // Removes the conversation on the server and, on success, filters every entry with
            // that id out of the list. An entry with no id reads as -1 here, so it is kept unless
            // the deleted id is also -1.
            fun performTaskDeleteSubmit(item: UTSJSONObject): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    try {
                        val id = toNum(item["id"], 0);
                        val res = await(apiAgentConversationDelete(id));
                        if (apiResCode(res) == SUCCESS_CODE) {
                            uni_showToast(ShowToastOptions(title = t("Mobile.Components.HistoryConversationList.deleteSuccess"), icon = "success"));
                            val currentList = if (conversationList.value != null) conversationList.value else UTSArray<UTSJSONObject>();
                            val remaining = UTSArray<UTSJSONObject>();
                            var i: Number = 0;
                            while (i < currentList.length) {
                                val current = currentList[i];
                                if (!numberEquals(toNum(current["id"], -1), id)) {
                                    remaining.push(current);
                                }
                                i++;
                            }
                            conversationList.value = remaining;
                        } else {
                            val message = apiResMessage(res);
                            uni_showToast(ShowToastOptions(title = if (message.length <= 0) t("Mobile.Common.operationFailed") else message, icon = "none"));
                        }
                    }
                     catch (e: Throwable) {
                        uni_showToast(ShowToastOptions(title = t("Mobile.Common.operationFailed"), icon = "none"));
                    }
                });
            }
            fun handleTaskRename(item: UTSJSONObject) {
                val title = t("Mobile.Components.HistoryConversationList.renameModalTitle");
                val placeholder = t("Mobile.Components.HistoryConversationList.renamePlaceholder");
                val currentTopic = toStr(item["topic"], "");
                val cancelText = t("Mobile.Common.cancel");
                val confirmText = t("Mobile.Common.confirm");
                // The editable modal is prefilled with the current topic. A null content becomes
                // an empty string, which performTaskRenameSubmit rejects with the empty-name
                // toast.
                uni_showModal(ShowModalOptions(title = title, content = currentTopic, cancelText = cancelText, confirmText = confirmText, editable = true, placeholderText = placeholder, success = fun(res: ShowModalSuccess) {
                    if (res.confirm) {
                        val content = res.content;
                        val newName = if (content != null) content.trim() else "";
                        performTaskRenameSubmit(item, newName);
                    }
                }
                ));
            }
            fun handleTaskDelete(item: UTSJSONObject) {
                // The delete request is sent only after the user confirms in the modal.
                uni_showModal(ShowModalOptions(title = t("Mobile.Components.HistoryConversationList.deleteModalTitle"), content = t("Mobile.Components.HistoryConversationList.deleteModalContent"), cancelText = t("Mobile.Common.cancel"), confirmText = t("Mobile.Common.confirm"), confirmColor = "#ff4d4f", success = fun(res: ShowModalSuccess) {
                    if (res.confirm) {
                        performTaskDeleteSubmit(item);
                    }
                }
                ));
            }
            // The sheet always lists five actions in a fixed order, with the pin, archive and
            // favourite labels flipped to match the item's current flags. tapIndex 0 to 4 maps to
            // those actions in the same order, so reordering the list requires changing the
            // branches below as well.
            fun handleTaskLongPress(index: Number) {
                val item = getTaskItemByIndex(index);
                if (item == null) {
                    return;
                }
                val pinned = toBool(item["pinned"]);
                val archived = toBool(item["archived"]);
                val collected = toBool(item["collected"]);
                uni_showActionSheet(ShowActionSheetOptions(itemList = _uA(
                    if (pinned)
                        t("Mobile.Conversation.unpin")
                    else
                        t("Mobile.Conversation.pin"),
                    if (archived)
                        t("Mobile.Conversation.unarchive")
                    else
                        t("Mobile.Conversation.archive"),
                    if (collected)
                        t("Mobile.Conversation.unfavorite")
                    else
                        t("Mobile.Conversation.favorite"),
                    t("Mobile.Components.HistoryConversationList.rename"),
                    t("Mobile.Components.HistoryConversationList.delete")
                ), cancelText = t("Mobile.Common.cancel"), success = fun(res: ShowActionSheetSuccess) {
                    // A tap on cancel or any other index matches no branch and does nothing.
                    if (numberEquals(res.tapIndex, 0)) {
                        performTaskPinToggle(item, t("Mobile.Conversation.pinSuccess"), t("Mobile.Conversation.unpinSuccess"));
                    } else
                        if (numberEquals(res.tapIndex, 1)) {
                            confirmTaskArchiveToggle(item, t("Mobile.Conversation.archiveSuccess"), t("Mobile.Conversation.unarchiveSuccess"));
                        } else
                            if (numberEquals(res.tapIndex, 2)) {
                                performTaskCollectToggle(item, t("Mobile.Conversation.favoriteSuccess"), t("Mobile.Conversation.unfavoriteSuccess"));
                            } else
                                if (numberEquals(res.tapIndex, 3)) {
                                    handleTaskRename(item);
                                } else
                                    if (numberEquals(res.tapIndex, 4)) {
                                        handleTaskDelete(item);
                                    }
                }
                ));
            }
            // Returns at once when logged out, already loading or out of pages. Otherwise it waits
            // for any in-flight request and checks again, because that request may have changed
            // hasMore or the login state while it ran.
            fun loadMore(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (!props.isLoggedIn || taskLoading.value || !taskHasMore.value) {
                        return@w;
                    }
                    val pending = conversationRequestPromise;
                    if (pending != null) {
                        await(pending);
                    }
                    if (props.isLoggedIn && taskHasMore.value && !taskLoading.value) {
                        await(requestTasks(true));
                    }
                });
            }
            // Waits for any in-flight request before resetting the cursor, so this refresh does
            // not just join a stale load-more. When hidden it only queues a refresh, which
            // flushPendingTaskRefresh later replays as a silent head fetch rather than a full
            // reload.
            fun refresh(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val pending = conversationRequestPromise;
                    if (pending != null) {
                        await(pending);
                    }
                    if (!props.isVisible) {
                        taskSilentRefreshPending = true;
                        return@w;
                    }
                    // Clearing the cursor and forcing hasMore true makes requestTasks load the
                    // first page and replace the list.
                    lastId.value = null;
                    taskHasMore.value = true;
                    await(requestTasks(false));
                });
            }
            // Starts a silent fetch without waiting for it; errors are handled inside
            // silentFetchTasks.
            fun silentRefresh() {
                silentFetchTasks();
            }
            // Loads the first page only when nothing has been loaded in this session and the list
            // is empty. Otherwise it only triggers the one-time favourites migration. It owns the
            // shared request slot and the initial-loading flag for the whole run and releases both
            // in its finally block.
            fun loadIfEmpty(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (!props.isLoggedIn || !props.isVisible) {
                        return@w;
                    }
                    val pending = conversationRequestPromise;
                    if (pending != null) {
                        await(pending);
                    }
                    // Checked again after waiting, because the wait may have spanned a logout, a
                    // hide or a new request.
                    if (!props.isLoggedIn || !props.isVisible || conversationRequestPromise != null) {
                        return@w;
                    }
                    if (taskLoadedOnce || conversationList.value.length > 0) {
                        if (!favoritesMigrationTriggered) {
                            favoritesMigrationTriggered = true;
                            migrateConversationFavorites();
                        }
                        return@w;
                    }
                    taskInitialLoading.value = true;
                    val generation = taskDataGeneration;
                    val run = fun(): UTSPromise<Boolean> {
                        return wrapUTSPromise(suspend r@{
                            if (!props.isLoggedIn) {
                                return@r false;
                            }
                            val params = ConversationListParams();
                            params.agentId = null;
                            params.lastId = null;
                            params.limit = TASK_PAGE_SIZE;
                            params.projectFilter = "exclude";
                            val res = await(apiAgentConversationList(params));
                            // A generation change during the request means a logout or unmount
                            // happened, so the response is discarded.
                            if (!numberEquals(generation, taskDataGeneration) || !props.isLoggedIn) {
                                return@r false;
                            }
                            if (apiResCode(res) != SUCCESS_CODE) {
                                return@r false;
                            }
                            taskLoadedOnce = true;
                            val newList = normalizeConversationList(apiResData(res));
                            conversationList.value = newList;
                            if (newList.length > 0) {
                                // The cursor and hasMore are set by the same rule as in
                                // fetchTasks: a non-empty page keeps hasMore true.
                                lastId.value = toNum(newList[newList.length - 1]["id"], 0);
                                taskHasMore.value = true;
                            } else {
                                taskHasMore.value = false;
                            }
                            if (!favoritesMigrationTriggered) {
                                favoritesMigrationTriggered = true;
                                migrateConversationFavorites();
                            }
                            return@r true;
                        });
                    };
                    val promise = run();
                    conversationRequestPromise = promise;
                    try {
                        await(promise);
                    }
                     finally {
                        conversationRequestPromise = null;
                        taskInitialLoading.value = false;
                        flushPendingTaskRefresh();
                    }
                });
            }
            // ─── Watchers ───
            watch(conversationList, fun(_newList: UTSArray<UTSJSONObject>) {
                // The count is the number of visible rows, so archived items are excluded. The
                // cache is written only while logged in, so the empty list assigned on logout is
                // not stored again after clearCachedConversationList.
                emit("count-change", taskList.value.length);
                if (props.isLoggedIn) {
                    setCachedConversationList(conversationList.value, lastId.value, taskHasMore.value);
                }
            }
            );
            // Flag toggles change the visible row count without replacing the array, so they need
            // their own count emission.
            watch(taskFlagVersion, fun(_version: Number) {
                emit("count-change", taskList.value.length);
            }
            );
            watch(fun(): Boolean {
                return props.allowSilentRefresh;
            }
            , fun(allowed: Boolean) {
                if (allowed) {
                    silentRefresh();
                }
            }
            );
            // The cache also stores hasMore, so it is rewritten here when only this flag changes.
            watch(taskHasMore, fun(hasMore: Boolean) {
                emit("hasmore-change", hasMore);
                if (props.isLoggedIn) {
                    setCachedConversationList(conversationList.value, lastId.value, hasMore);
                }
            }
            );
            // Emitted once at setup so the parent knows the has-more state seeded from the cache
            // before any watcher fires.
            emit("hasmore-change", taskHasMore.value);
            // 监听登录状态变化，登出时重置列表
            watch(fun(): Boolean {
                return props.isLoggedIn;
            }
            , fun(loggedIn: Boolean) {
                // Logging in does nothing here; loading is left to the parent's calls.
                if (loggedIn) {
                    return;
                }
                // 使当前所有请求失效，避免退出后旧请求返回并把列表写回视图。
                taskDataGeneration++;
                taskSilentRefreshPending = false;
                taskLoadedOnce = false;
                // These assignments also fire the list and hasMore watchers, but those skip the
                // cache write because the user is now logged out.
                conversationList.value = UTSArray<UTSJSONObject>();
                lastId.value = null;
                taskHasMore.value = false;
                favoritesMigrationTriggered = false;
                clearCachedConversationList();
            }
            );
            // Handles title changes broadcast on the event bus. Only payloads of kind
            // "conversation" are used: the new title is applied at once, then a silent refresh
            // pulls the latest head. Nothing happens when logged out or when the payload is null.
            val onDrawerTitleChanged = fun(payload: Any?) {
                if (props.isLoggedIn && payload != null) {
                    val data = payload as UTSJSONObject;
                    if (data["kind"] != "conversation") {
                        return;
                    }
                    val item = _uO("id" to data["id"], "topic" to data["title"]);
                    mergeConversationTitles(_uA(item));
                    silentRefresh();
                }
            };
            onMounted(fun() {
                // Subscribed on mount and removed on unmount with the same function reference, so
                // the off call matches the on call.
                getEventBus().on(DRAWER_TITLE_CHANGED, onDrawerTitleChanged);
            }
            );
            onUnmounted(fun() {
                getEventBus().off(DRAWER_TITLE_CHANGED, onDrawerTitleChanged);
                // Bumping the generation makes every in-flight request discard its result after
                // the component is gone, and clearing the flag stops a queued replay.
                taskDataGeneration++;
                taskSilentRefreshPending = false;
            }
            );
            // The exposed map backs the refresh, loadMore, silentRefresh and loadIfEmpty
            // properties declared on the class.
            __expose(_uM("refresh" to ::refresh, "loadMore" to ::loadMore, "silentRefresh" to ::silentRefresh, "loadIfEmpty" to ::loadIfEmpty));
            // Renders the rows when taskList is non-empty, an empty state when it is empty and
            // nothing is loading, and then one footer: a tappable "view more" while pages remain,
            // or "no more data" when taskEnd holds.
            return fun(): Any? {
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass);
                return _cE("view", _uM("class" to "conversation-history-list"), _uA(
                    if (taskList.value.length > 0) {
                        _cE("view", _uM("key" to 0), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(taskList.value, fun(row, index, __index, _cached): Any {
                                // Rows are keyed by conversation id, and the index passed to the
                                // handlers is the row's position in taskList, which
                                // getTaskItemByIndex resolves.
                                return _cE("view", _uM("key" to row.id, "class" to "task-row", "onClick" to fun() {
                                    handleTaskClick(index);
                                }
                                , "onLongpress" to fun() {
                                    handleTaskLongPress(index);
                                }
                                ), _uA(
                                    _cE("view", _uM("class" to "task-title-row"), _uA(
                                        if (isTrue(row.hasLeadingState)) {
                                            _cE("view", _uM("key" to 0, "class" to "task-leading-slot"), _uA(
                                                if (row.taskStatus == "EXECUTING") {
                                                    _cV(_component_svg_icon, _uM("key" to 0, "name" to "icon-Loader", "size" to "24", "color" to "#8b8e96", "customClass" to "task-status-running"));
                                                } else {
                                                    if (row.taskStatus == "FAILED") {
                                                        _cV(_component_svg_icon, _uM("key" to 1, "name" to "icon-waring", "size" to "24", "color" to "#e54d4d", "customClass" to "task-status-failed"));
                                                    } else {
                                                        if (isTrue(row.pinned)) {
                                                            _cE("image", _uM("key" to 2, "src" to unref(default__16), "class" to "task-pin-image", "mode" to "aspectFit"), null, 8, _uA(
                                                                "src"
                                                            ));
                                                        } else {
                                                            _cV(_component_svg_icon, _uM("key" to 3, "name" to "icon-Star-fill", "size" to "22", "color" to "#faad14", "customClass" to "task-status-collected"));
                                                        }
                                                    }
                                                }
                                            ));
                                        } else {
                                            _cC("v-if", true);
                                        }
                                        ,
                                        _cE("text", _uM("class" to "task-title", "lines" to 1), _tD(row.topic), 1),
                                        _cE("text", _uM("class" to "task-time"), _tD(row.timeLabel), 1)
                                    ))
                                ), 40, _uA(
                                    "onClick",
                                    "onLongpress"
                                ));
                            }
                            ), 128)
                        ));
                    } else {
                        // During the very first load nothing is shown here, so the empty-state
                        // image does not flash before data arrives.
                        if (isTrue(!taskLoading.value)) {
                            _cE("view", _uM("key" to 1, "class" to "empty-state"), _uA(
                                _cE("image", _uM("src" to unref(default__15), "class" to "empty-image", "alt" to t("Mobile.Common.noDataImageAlt")), null, 8, _uA(
                                    "src",
                                    "alt"
                                )),
                                _cE("text", _uM("class" to "empty-text"), _tD(t("Mobile.Common.noData")), 1)
                            ));
                        } else {
                            _cC("v-if", true);
                        }
                    }
                    ,
                    if (isTrue(taskHasMore.value)) {
                        // The footer itself is the load-more trigger, and its label switches to a
                        // loading text while any request is running.
                        _cE("view", _uM("key" to 2, "class" to "no-more-state", "onClick" to ::loadMore), _uA(
                            _cE("text", _uM("class" to "no-more-text"), _tD(if (taskLoading.value) t("Mobile.Page.loadingMore") else t("Mobile.Project.viewMore")), 1)
                        ));
                    } else {
                        // Shown only when taskEnd is true; with 8 or fewer items and no more pages
                        // the footer is left out entirely.
                        if (isTrue(taskEnd.value)) {
                            _cE("view", _uM("key" to 3, "class" to "no-more-state"), _uA(
                                _cE("text", _uM("class" to "no-more-text"), _tD(t("Mobile.Common.noMoreData")), 1)
                            ));
                        } else {
                            _cC("v-if", true);
                        }
                    }
                ));
            }
            ;
        };
        /**
         * Built lazily, once, from the single style map below.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "conversation-history-list" to _pS(_uM("width" to "100%")),
                    "task-row" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "paddingTop" to "14rpx", "paddingRight" to "32rpx", "paddingBottom" to "14rpx", "paddingLeft" to "32rpx")),
                    "task-title-row" to _uM(".task-row " to _uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")),
                    "task-leading-slot" to _uM(".task-row .task-title-row " to _uM("flexShrink" to 0, "width" to "28rpx", "height" to "32rpx", "marginRight" to "10rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")),
                    "task-status-running" to _uM(".task-row .task-title-row .task-leading-slot " to _uM("color" to "#5147ff")),
                    "task-pin-image" to _uM(".task-row .task-title-row .task-leading-slot " to _uM("width" to "22rpx", "height" to "22rpx")),
                    "task-title" to _uM(".task-row .task-title-row " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "35rpx", "fontWeight" to 400, "color" to "#29292d", "lineHeight" to "48rpx", "marginRight" to "16rpx", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")),
                    "task-time" to _uM(".task-row .task-title-row " to _uM("flexShrink" to 0, "fontSize" to "22rpx", "color" to "#a0a0a5", "lineHeight" to "32rpx")),
                    "empty-state" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "60rpx", "paddingRight" to 0, "paddingBottom" to "60rpx", "paddingLeft" to 0)),
                    "empty-image" to _uM(".empty-state " to _uM("width" to "150rpx", "height" to "150rpx")),
                    "empty-text" to _uM(".empty-state " to _uM("fontSize" to "28rpx", "color" to "#999999", "marginTop" to "24rpx")),
                    "no-more-state" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "40rpx", "paddingRight" to "40rpx", "paddingBottom" to "40rpx", "paddingLeft" to "40rpx")),
                    "no-more-text" to _uM(".no-more-state " to _uM("fontSize" to "24rpx", "color" to "#999999"))
                );
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        /**
         * The three events this component emits: a row click carrying the conversation object, the
         * visible row count, and the has-more flag.
         */
        var emits: Map<String, Any?> = _uM("conversation-click" to null, "count-change" to null, "hasmore-change" to null);
        /**
         * All three props are required Booleans, and each one is read by a guard or watcher in
         * setup.
         */
        var props = _nP(_uM("isLoggedIn" to _uM("type" to "Boolean", "required" to true), "isVisible" to _uM("type" to "Boolean", "required" to true), "allowSilentRefresh" to _uM("type" to "Boolean", "required" to true)));
        var propsNeedCastKeys = _uA(
            "isLoggedIn",
            "isVisible",
            "allowSilentRefresh"
        );
        var components: Map<String, CreateVueComponent> = _uM();
    }
    /**
     * The view model for one rendered row, built fresh by taskList. The item field holds the
     * source conversation object itself, so actions started from a row mutate the same object that
     * sits in conversationList.
     */
    open class TaskRowView {
        open var id: Number = 0;
        open var topic: String = "";
        open var timeLabel: String = "";
        open var item: UTSJSONObject? = null;
        open var pinned: Boolean = false;
        open var collected: Boolean = false;
        open var taskStatus: String = "";
        open var hasLeadingState: Boolean = false;
    }
}
