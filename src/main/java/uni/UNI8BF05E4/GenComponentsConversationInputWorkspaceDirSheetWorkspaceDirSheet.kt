/*
 * Shows a bottom-sheet popup for browsing the folders of the sandbox named by sandboxId and
 * choosing one as the workspace folder, which is sent to the parent in a "select" event. Each time
 * visible turns true, the watcher resets navigation to the roots list, reads the recent-folders
 * list from local storage and opens the popup. Row, crumb, recent and back-arrow taps set the
 * local currentPath ref and then call loadRoots or loadChildren. An empty currentPath means the
 * roots view, and any other value is a folder whose children are listed. Inline create and rename
 * share draftName and are voided through editSession, while loadSeq lets only the newest listing
 * request update the view.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Vue component instance. Its four prop accessors read and write the props map, while all UI state
 * lives in the closures that setup builds over this instance.
 */
open class GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * All four delegates are the same $props object. The accessors below differ only in the key
     * they use, and each getter casts the stored value to the declared type.
     */
    private val visibleDelegate = `$props`
    private val sandboxIdDelegate = `$props`
    private val currentPathDelegate = `$props`
    private val avoidTabBarDelegate = `$props`

    open var visible: Boolean
        get() {
            return visibleDelegate.get("visible") as Boolean
        }
        set(value) {
            visibleDelegate.put("visible", value)
        }
    open var sandboxId: String
        get() {
            return sandboxIdDelegate.get("sandboxId") as String
        }
        set(value) {
            sandboxIdDelegate.put("sandboxId", value)
        }
    open var currentPath: String
        get() {
            return currentPathDelegate.get("currentPath") as String
        }
        set(value) {
            currentPathDelegate.put("currentPath", value)
        }
    open var avoidTabBar: Boolean
        get() {
            return avoidTabBarDelegate.get("avoidTabBar") as Boolean
        }
        set(value) {
            avoidTabBarDelegate.put("avoidTabBar", value)
        }

    /**
     * One row of the listing. isDir starts as true, so a folder is assumed until the parsed data
     * says otherwise. isHome is set only on the home entry that loadRoots appends, and it makes
     * the row show the translated home label instead of the raw name.
     */
    open class FsEntryView {
        open var isHome: Boolean = false
        open var name: String = ""
        open var path: String = ""
        open var isDir: Boolean = true
    }

    /**
     * index is the segment's position in the toCrumbs array. It starts at 1 because position 0 is
     * the root, which is drawn as a separate crumb. navigateTo passes index to crumbPathOf to
     * rebuild the path that ends at this segment.
     */
    open class CrumbSegment {
        open var name: String = ""
        open var index: Number = 0
    }

    companion object {
        /**
         * Builds every ref, helper and handler as a closure over one component instance, then
         * returns the render function. The refs declared further down are shared by all handlers
         * and by the template, so any handler that changes them changes what is drawn.
         */
        var setup: (__props: GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet) -> Any = fun(__props: GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsConversationInputWorkspaceDirSheetWorkspaceDirSheet
            val _cache = __ins.renderCache
            // Looks up a translation key through the package-level t with no parameters; every
            // visible label in the template goes through this.
            val t = fun(key: String): String { return uni.UNI8BF05E4.t(key, emptyI18nParams(), "") }
            // Storage key for the recent folders, stored as a JSON array string. recentMax on the
            // next line caps how many paths addRecentDir keeps.
            val recentKey = "workspace_dir_recent_list"
            val recentMax: Number = 5
            /**
             * 读取最近目录列表，按最近访问顺序返回。
             */
            val loadRecentDirs = fun(): UTSArray<String> {
                // A missing or empty stored value, JSON that is not an array, or any exception
                // while reading or parsing all give an empty list, so callers never have to handle
                // a failure.
                try {
                    val raw = getStorageSync(recentKey);
                    if (raw == null) {
                        return _uA<String>();
                    }
                    val text = "" + raw.toString();
                    if (text.length == 0) {
                        return _uA<String>();
                    }
                    val parsed = JSON.parse(text)
                    if (parsed != null && UTSArray.isArray(parsed)) {
                        val list = parsed as UTSArray<Any?>
                        val items = _uA<String>()
                        run {
                            var i: Number = 0
                            while (i < list.length) {
                                // Each array element is turned into its string form, and empty
                                // strings are dropped. An element of another type is kept as its
                                // toString text rather than rejected.
                                val entry = "" + list[i].toString();
                                if (entry.length > 0) {
                                    items.push(entry)
                                }
                                i++
                            }
                        }
                        return items
                    }
                    return _uA<String>();
                } catch (e: Throwable) {
                    return _uA<String>();
                }
            }
            /**
             * 把一个目录写入最近列表。
             */
            val addRecentDir = fun(dirPath: String): UTSArray<String> {
                // An empty dirPath returns the stored list as is and writes nothing back to
                // storage.
                val currentList = loadRecentDirs();
                if (dirPath.length == 0) {
                    return currentList;
                }
                // Puts the new path first, then copies the old entries in order, skipping any
                // equal to dirPath and stopping at recentMax. For example, adding "/c" to
                // ["/a","/b","/c","/d","/e"] gives ["/c","/a","/b","/d","/e"], and adding "/f" to
                // the same list gives ["/f","/a","/b","/c","/d"].
                val nextList = _uA<String>(dirPath)
                run {
                    var i: Number = 0
                    while (i < currentList.length) {
                        if (nextList.length >= recentMax) {
                            break
                        }
                        if (currentList[i] != dirPath) {
                            nextList.push(currentList[i])
                        }
                        i++
                    }
                }
                // A failed write is ignored and the new list is still returned. The sheet then
                // shows the updated list even though storage may still hold the old one until the
                // next successful write.
                try {
                    setStorageSync(recentKey, JSON.stringify(nextList));
                } catch (e: Throwable) {
                }
                return nextList;
            }
            /**
             * 按 "/" 与 "\" 拆分路径，忽略空段。
             */
            val splitPathSegments = fun(path: String): UTSArray<String> {
                // Splits on "/" first, then splits each part on "\", and drops empty pieces.
                // "C:\Users\me/x" becomes ["C:","Users","me","x"], "/" becomes [], and leading,
                // trailing or doubled separators never give empty segments.
                val parts = path.split("/")
                val segments = _uA<String>()
                run {
                    var i: Number = 0
                    while (i < parts.length) {
                        val nested = parts[i].split("\\")
                        run {
                            var j: Number = 0
                            while (j < nested.length) {
                                if (nested[j].length > 0) {
                                    segments.push(nested[j])
                                }
                                j++
                            }
                        }
                        i++
                    }
                }
                return segments;
            }
            /**
             * 把绝对路径拆成面包屑片段，首段为 "/" 或 Windows 盘符。
             */
            val toCrumbs = fun(path: String): UTSArray<String> {
                // An empty path, which is the roots view, gives just ["/"], so crumbs has no
                // segments.
                if (path.length == 0) {
                    return _uA<String>("/");
                }
                val parts = splitPathSegments(path)
                // Takes the first two characters to test for a drive prefix such as "C:". For a
                // one-character path, substring returns a single character, and the length check
                // rejects it.
                val compact = path.substring(0, 2)
                if (compact.length == 2 && compact.charAt(1) == ":" && (compact.charAt(0) >= "a" && compact.charAt(0) <= "z" || compact.charAt(0) >= "A" && compact.charAt(0) <= "Z")) {
                    // On a drive path the first split segment is the drive itself, so slice(1)
                    // removes it to avoid listing it twice. "C:\Users\me" gives
                    // ["C:","Users","me"].
                    return _uA<String>(compact).concat(parts.slice(1))
                }
                // Any other path gets "/" as its root: "/home/user" gives ["/","home","user"].
                return _uA<String>("/").concat(parts)
            }
            /**
             * 由面包屑段索引还原出对应绝对路径。
             */
            val crumbPathOf = fun(path: String, index: Number): String {
                // An index of 0 or below returns "", which callers treat as the roots view and
                // answer with loadRoots.
                if (index <= 0) {
                    return ""
                }
                val segs = toCrumbs(path)
                // Keeps the segments from position 1 through index. For "/home/user/proj", index 2
                // gives ["home","user"] and the result "/home/user". For "C:\Users\me", index 1
                // gives "C:\Users".
                val nested = segs.slice(1, index + 1)
                val root = segs[0]
                // The separator comes only from the root. A drive path is rebuilt with "\" even if
                // it was written with "/": for "C:/a/b", index 1 gives "C:\a".
                val separator = if (root == "/") "/" else "\\"
                if (root == "/") {
                    return "/" + nested.join("/")
                }
                return _uA<String>(root).concat(nested).join(separator)
            }
            /**
             * 计算某个目录的父目录，根目录返回空串。
             */
            val parentPathOf = fun(path: String): String {
                // Paths with at most one segment below the root have no parent folder and go back
                // to the roots view. "/home" gives ["/","home"], which has length 2, so the result
                // is "" rather than "/". "/home/user/proj" has length 4 and gives
                // crumbPathOf(path, 2), which is "/home/user".
                val parts = toCrumbs(path)
                if (parts.length <= 2) {
                    return ""
                }
                return crumbPathOf(path, parts.length - 2)
            }
            // Forwards a component event, such as "close" or "select" with its path, to the parent
            // through the instance.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            /**
             * 按文本长度粗略估算一个面包屑项宽度（rpx），跨度过大则整排通过 scroll-view 横向滚动。
             */
            val crumbTextWidth = fun(name: String): Number {
                // Adds 26 for each character code above 127, 9 for a space and 14 for anything
                // else. "home" gives 56, and a two-character non-ASCII name gives 52.
                var width: Number = 0
                run {
                    var i: Number = 0
                    while (i < name.length) {
                        // charCodeAt may give no value, so 0 is used, which counts as a 14-wide
                        // character.
                        val code: Number = name.charCodeAt(i) ?: 0
                        width += if (code > 127) 26 else (if (numberEquals(code, 32)) 9 else 14)
                        i++
                    }
                }
                return width;
            }
            // Bound to the uni-modal-popup through ref_key. It stays null until that popup is
            // mounted, which is why callPopup checks it first.
            val popupRef = ref<Any?>(null);
            val loading = ref(false);
            val error = ref(false);
            // Rows of the current view: root folders plus home in the roots view, otherwise the
            // children of currentPath, including files.
            val entries = ref<UTSArray<FsEntryView>>(_uA());
            // An empty string means the roots view. Any other value is the folder being listed,
            // which the footer's pick button sends in the "select" event.
            val currentPath = ref<String>("");
            val recentDirs = ref<UTSArray<String>>(_uA<String>());
            // creating shows the inline new-folder row. A non-empty renamingPath turns the row
            // with that exact path into a rename input.
            val creating = ref(false);
            val renamingPath = ref("");
            // Holds the text of whichever inline edit is open; create and rename share it, and
            // cancelCreate clears it.
            val draftName = ref("");
            // Set while a mkdir or rename request is pending. It blocks new create, rename and
            // pick actions and disables the inputs.
            val operationBusy = ref(false);
            // 每次取消编辑或切换目录时递增，用于丢弃过期的新建/改名结果
            var editSession: Number = 0
            // 每次发起加载时递增，只有最新一次加载的响应会生效
            var loadSeq: Number = 0
            // Turns the toCrumbs array into clickable segments and skips position 0, the root.
            // "/home/user" gives [{home,1},{user,2}].
            val crumbs = computed<UTSArray<CrumbSegment>>(fun(): UTSArray<CrumbSegment> {
                val parts = toCrumbs(currentPath.value)
                val result = _uA<CrumbSegment>();
                run {
                    var i: Number = 1
                    while (i < parts.length) {
                        val segment = CrumbSegment()
                        segment.name = parts[i]
                        segment.index = i
                        result.push(segment)
                        i++
                    }
                }
                return result;
            })
            // A path whose second character is ":" gives its first two characters plus "/", for
            // example "C:\x" gives "C:/". Everything else, including the empty roots-view path,
            // gives "/". The root crumb loads this value when tapped.
            val rootPath = computed<String>(fun(): String {
                val path = currentPath.value
                if (path.length < 2 || path.charAt(1) != ":") {
                    return "/"
                }
                return path.substring(0, 2) + "/";
            })
            // Estimates the crumb row width so the row can be wider than the sheet and scroll
            // sideways. Root "/" gives 14+24 = 38. For "/home/user" the segments add 56, 32 for
            // the gap, and 56, so the result is "width: 182rpx;". No gap is added after the last
            // segment.
            val crumbWidth = computed<String>(fun(): String {
                var width = crumbTextWidth(rootPath.value) + 24
                val segments = crumbs.value
                run {
                    var i: Number = 0
                    while (i < segments.length) {
                        width += crumbTextWidth(segments[i].name)
                        if (i < segments.length - 1) {
                            width += 32
                        }
                        i++
                    }
                }
                return "width: " + width.toString(10) + "rpx;";
            })
            // Calls a named method such as "open" or "close" on the popup component. It does
            // nothing while popupRef is still null.
            val callPopup = fun(methodName: String) {
                if (popupRef.value != null) {
                    (popupRef.value as VueComponent).`$callMethod`(methodName)
                }
            }
            /**
             * 作废待提交的新建操作，清空创建相关状态，避免跨目录残留。
             */
            val cancelCreate = fun() {
                // Raising editSession makes any pending confirmCreate or confirmRename drop its
                // response once it returns. Because renamingPath is cleared here as well, this
                // single reset ends both create and rename mode. Navigation, closing and both
                // start functions call it first.
                editSession++
                creating.value = false
                renamingPath.value = ""
                draftName.value = ""
            }
            // Only closes the popup. The "close" event itself is sent by handleVisibleChange when
            // the popup reports that it is hidden.
            val close = fun() {
                cancelCreate()
                callPopup("close")
            }
            // Receives the popup's visibility updates and tells the parent only about hiding, not
            // showing.
            val handleVisibleChange = fun(isVisible: Boolean) {
                if (!isVisible) {
                    emit("close")
                }
            }
            /**
             * 把数组形式的 entries（{name,path,isDir}[]）转成条目，过滤隐藏文件与无路径项。
             */
            val parseEntries = fun(rawList: Any?): UTSArray<FsEntryView> {
                // Unlike the roots parsing in loadRoots, this keeps files. They are drawn dimmed
                // and enterDir ignores them. A null rawList gives an empty list.
                val result = _uA<FsEntryView>();
                if (rawList != null) {
                    // If the list or an item is not the expected type, the cast throws. Inside
                    // loadChildren that lands in its catch and shows the error state.
                    val list = rawList as UTSArray<Any?>
                    run {
                        var i: Number = 0
                        while (i < list.length) {
                            val item = list[i] as UTSJSONObject
                            val entry = FsEntryView()
                            entry.name = if (item.get("name") != null) ("" + item.get("name").toString()) else ""
                            entry.path = if (item.get("path") != null) ("" + item.get("path").toString()) else ""
                            // A missing isDir counts as a folder. When the field is present, only
                            // a boolean true counts, so a string such as "true" is treated as a
                            // file.
                            entry.isDir = if (item.get("isDir") == null) true else (item.get("isDir") == true)
                            // Rows without a path can neither be entered nor keyed, so they are
                            // skipped. Rows with an empty name are kept.
                            if (entry.path.length == 0) {
                                i++
                                continue
                            }
                            // Names starting with "." are hidden from the listing.
                            if (entry.name.length > 0 && entry.name.substring(0, 1) == ".") {
                                i++
                                continue
                            }
                            result.push(entry)
                            i++
                        }
                    }
                }
                return result;
            }
            // Loads the roots view for the current sandbox: folders only, plus a home entry when
            // the server reports one that is not already listed.
            val loadRoots = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Shares loadSeq with loadChildren, so whichever load started last owns
                    // entries, error and loading. For example, if the user taps a folder while
                    // roots are still loading, the later roots response is dropped.
                    loadSeq++
                    val seq = loadSeq
                    loading.value = true
                    try {
                        val res = await(apiComputerFsRoots(__props.sandboxId));
                        // A newer load has started since this request was sent, so the result is
                        // discarded without touching any state.
                        if (!numberEquals(seq, loadSeq)) {
                            return@w
                        }
                        // A non-success code shows the error view with the retry button and clears
                        // the rows.
                        if (apiResCode(res) != SUCCESS_CODE) {
                            error.value = true
                            entries.value = _uA()
                            return@w
                        }
                        // A missing data object leaves result empty, so the view shows no rows but
                        // is not in the error state.
                        val data = apiResData(res) as UTSJSONObject?
                        val result = _uA<FsEntryView>();
                        if (data != null) {
                            val rawList = data.get("roots");
                            if (rawList != null) {
                                val list = rawList as UTSArray<Any?>
                                run {
                                    var i: Number = 0
                                    while (i < list.length) {
                                        val entry = FsEntryView()
                                        entry.name = if ((list[i] as UTSJSONObject).get("name") == null) "" else ("" + (list[i] as UTSJSONObject).get("name").toString())
                                        entry.path = if ((list[i] as UTSJSONObject).get("path") != null) ("" + (list[i] as UTSJSONObject).get("path").toString()) else ""
                                        entry.isDir = if ((list[i] as UTSJSONObject).get("isDir") == null) true else ((list[i] as UTSJSONObject).get("isDir") == true)
                                        if (entry.path.length == 0) {
                                            i++
                                            continue
                                        }
                                        // Only folders can be roots, so file entries here are
                                        // dropped, along with pathless and dot-named ones.
                                        if (!entry.isDir) {
                                            i++
                                            continue
                                        }
                                        if (entry.name.length > 0 && entry.name.substring(0, 1) == ".") {
                                            i++
                                            continue
                                        }
                                        result.push(entry)
                                        i++
                                    }
                                }
                            }
                            val homeRaw = data.get("home");
                            var home = ""
                            if (homeRaw != null) {
                                home = ("" + homeRaw.toString());
                            }
                            // Home is appended at the end only if no root has exactly the same
                            // path. Its name is set to the full path, but the row shows the
                            // translated home label because isHome is set.
                            if (home.length > 0) {
                                var homeExists = false
                                run {
                                    var i: Number = 0
                                    while (i < result.length) {
                                        if (result[i].path == home) {
                                            homeExists = true
                                            break
                                        }
                                        i++
                                    }
                                }
                                if (!homeExists) {
                                    val homeEntry = FsEntryView()
                                    homeEntry.name = home
                                    homeEntry.path = home
                                    homeEntry.isDir = true
                                    homeEntry.isHome = true
                                    result.push(homeEntry)
                                }
                            }
                        }
                        // On success, replaces the rows and clears any earlier error.
                        entries.value = result
                        error.value = false
                    } catch (e: Throwable) {
                        if (numberEquals(seq, loadSeq)) {
                            error.value = true
                            entries.value = _uA()
                        }
                    } finally {
                        // Only the latest request clears the loading flag. A stale request that
                        // finishes early must not hide the overlay while a newer load is still
                        // running.
                        if (numberEquals(seq, loadSeq)) {
                            loading.value = false
                        }
                    }
                })
            }
            // Lists the children of path for the current sandbox using the same loadSeq scheme as
            // loadRoots. Callers set currentPath before calling it, so the breadcrumbs change at
            // once while the rows follow when the response arrives.
            val loadChildren = fun(path: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    loadSeq++
                    val seq = loadSeq
                    loading.value = true
                    try {
                        val res = await(apiComputerFsChildren(path, __props.sandboxId));
                        if (!numberEquals(seq, loadSeq)) {
                            return@w
                        }
                        if (apiResCode(res) != SUCCESS_CODE) {
                            error.value = true
                            entries.value = _uA()
                            return@w
                        }
                        val data = apiResData(res) as UTSJSONObject?;
                        // If data is missing, rawList is null and parseEntries returns an empty
                        // list.
                        val rawList = data?.get("entries");
                        entries.value = parseEntries(rawList)
                        error.value = false
                    } catch (e: Throwable) {
                        if (numberEquals(seq, loadSeq)) {
                            error.value = true
                            entries.value = _uA()
                        }
                    } finally {
                        if (numberEquals(seq, loadSeq)) {
                            loading.value = false
                        }
                    }
                })
            }
            /**
             * 刷新当前视图（错误态下也能重试）。
             */
            val reload = fun() {
                // Reloads whichever view is current, roots or folder. The error view's retry
                // button uses it.
                if (currentPath.value.length == 0) {
                    loadRoots()
                } else {
                    loadChildren(currentPath.value)
                }
            }
            val startCreate = fun() {
                // Creating is allowed only inside a folder, with no load pending, no error, no
                // mkdir or rename pending, and no create already open.
                if (currentPath.value.length == 0 || loading.value || error.value || operationBusy.value || creating.value) {
                    return
                }
                // Closes any open rename and voids pending edits before opening the new-folder
                // row, so at most one inline edit is shown.
                cancelCreate()
                creating.value = true
            }
            /**
             * 在子目录行内开启编辑：名称输入框在原位置原地编辑（与新建同样内联适配，不弹窗）。
             */
            val startRename = fun(item: FsEntryView) {
                // Renaming is allowed only for folder rows inside a folder, with no load, error or
                // pending operation. It may replace an open create, because cancelCreate runs
                // next.
                if (currentPath.value.length == 0 || !item.isDir || loading.value || error.value || operationBusy.value) {
                    return
                }
                cancelCreate()
                // Marks the row by its path and fills the input with the current name, so
                // confirming without a change does nothing.
                renamingPath.value = item.path
                draftName.value = item.name
            }
            val validFolderName = fun(name: String): Boolean {
                // Both callers trim the name before calling. The check rejects empty names, "."
                // and "..", and any name that contains "/" or "\", so the name can only create or
                // rename an entry inside the current folder. A name such as "..." passes.
                val trimmed = name;
                if (trimmed.length <= 0 || trimmed == "." || trimmed == ".." || trimmed.indexOf("/") >= 0 || trimmed.indexOf("\\") >= 0) {
                    return false
                }
                return true
            }
            /**
             * 改名后把最近目录列表里的旧路径（自身及其子路径）前缀替换为新路径。
             */
            val renameRecentDirs = fun(oldPath: String, newPath: String): UTSArray<String> {
                // Rewrites stored recent paths after a folder rename and saves the result.
                // "/w/old/src" becomes "/w/new/src" for oldPath "/w/old", while "/w/older" is left
                // alone because it does not start with "/w/old/".
                val items = loadRecentDirs();
                val nextItems = _uA<String>();
                run {
                    var i: Number = 0
                    while (i < items.length) {
                        var item = items[i]
                        if (item == oldPath || numberEquals(item.indexOf(oldPath + "/"), 0) || numberEquals(item.indexOf(oldPath + "\\"), 0)) {
                            item = newPath + item.substring(oldPath.length)
                        }
                        // After rewriting, two entries may become equal, for example if "/w/new"
                        // was already listed. Only the first one is kept, in its original
                        // position.
                        if (nextItems.indexOf(item) < 0) {
                            nextItems.push(item)
                        }
                        i++
                    }
                }
                // Storage errors are ignored, and the rewritten list is still returned for
                // display.
                try {
                    setStorageSync(recentKey, JSON.stringify(nextItems));
                } catch (e: Throwable) {
                }
                return nextItems;
            }
            val confirmCreate = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Ignores confirms when no create row is open, and repeat taps while a request
                    // is pending.
                    if (!(creating.value) || operationBusy.value) {
                        return@w
                    }
                    // Confirming a blank name simply closes the create row.
                    val name = draftName.value.trim();
                    if (name.length == 0) {
                        cancelCreate()
                        return@w
                    }
                    // An invalid name shows a toast and leaves the row open so the user can
                    // correct the text.
                    if (!(validFolderName(name))) {
                        showToast(ShowToastOptions(title = t("Mobile.CreateHub.folderNameInvalid"), icon = "none"))
                        return@w
                    }
                    // Keeps the folder and edit session from before the await. After the response,
                    // a change in either means the user moved on or cancelled, and the result is
                    // dropped without a toast.
                    val baseDir = currentPath.value
                    val seq = editSession
                    operationBusy.value = true
                    try {
                        val res = await(apiComputerFsMkdir(baseDir, name, __props.sandboxId));
                        if (!numberEquals(seq, editSession) || currentPath.value != baseDir) {
                            return@w
                        }
                        // A non-success code shows the server's message, or the generic failure
                        // text when the message is empty. The row stays open.
                        if (apiResCode(res) != SUCCESS_CODE) {
                            val message = apiResMessage(res);
                            showToast(ShowToastOptions(title = if (message.length > 0) message else t("Mobile.Common.operationFailed"), icon = "none"))
                            return@w
                        }
                        // On success the row closes first, then the folder is listed again so the
                        // new folder appears.
                        cancelCreate()
                        loadChildren(baseDir)
                    } catch (e: Throwable) {
                        if (!numberEquals(seq, editSession) || currentPath.value != baseDir) {
                            return@w
                        }
                        val message = apiErrorMessage(e);
                        showToast(ShowToastOptions(title = if (message.length > 0) message else t("Mobile.Common.operationFailed"), icon = "none"))
                    } finally {
                        // Always cleared, even when the response was dropped as stale, so a
                        // cancelled operation never leaves the sheet blocked.
                        operationBusy.value = false
                    }
                })
            }
            val confirmRename = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (renamingPath.value.length == 0 || operationBusy.value) {
                        return@w
                    }
                    val oldPath = renamingPath.value;
                    val newName = draftName.value.trim();
                    // Finds the current display name of the row being renamed. If the row is no
                    // longer in entries, oldName stays "" and any non-empty name goes ahead.
                    var oldName = ""
                    run {
                        var i: Number = 0
                        while (i < entries.value.length) {
                            if (entries.value[i].path == oldPath) {
                                oldName = entries.value[i].name
                                break
                            }
                            i++
                        }
                    }
                    // A blank name or an unchanged name closes the rename row without a request.
                    if (newName.length == 0 || newName == oldName) {
                        cancelCreate()
                        return@w
                    }
                    if (!(validFolderName(newName))) {
                        showToast(ShowToastOptions(title = t("Mobile.CreateHub.folderNameInvalid"), icon = "none"))
                        return@w
                    }
                    // Same stale check as confirmCreate: a cancel, a new edit or a move to another
                    // folder during the request causes the response to be ignored.
                    val baseDir = currentPath.value
                    val seq = editSession
                    operationBusy.value = true
                    try {
                        val res = await(apiComputerFsRename(oldPath, newName, __props.sandboxId));
                        if (!numberEquals(seq, editSession) || currentPath.value != baseDir) {
                            return@w
                        }
                        if (apiResCode(res) != SUCCESS_CODE) {
                            val message = apiResMessage(res);
                            showToast(ShowToastOptions(title = if (message.length > 0) message else t("Mobile.Common.operationFailed"), icon = "none"))
                            return@w
                        }
                        // The new path keeps everything up to the last "/" or "\" of the old path.
                        // "C:\Users\old" renamed to "new" gives "C:\Users\new". A path with no
                        // separator gives -1 here, so the new path is just the new name.
                        val lastSlash = Math.max(oldPath.lastIndexOf("/"), oldPath.lastIndexOf("\\"));
                        val newPath = oldPath.substring(0, lastSlash + 1) + newName;
                        // Updates stored recents so paths inside the renamed folder still point at
                        // the right place before the listing reloads.
                        recentDirs.value = renameRecentDirs(oldPath, newPath)
                        cancelCreate()
                        loadChildren(baseDir)
                    } catch (e: Throwable) {
                        if (!numberEquals(seq, editSession) || currentPath.value != baseDir) {
                            return@w
                        }
                        val message = apiErrorMessage(e);
                        showToast(ShowToastOptions(title = if (message.length > 0) message else t("Mobile.Common.operationFailed"), icon = "none"))
                    } finally {
                        operationBusy.value = false
                    }
                })
            }
            // File rows cannot be entered.
            val enterDir = fun(item: FsEntryView) {
                if (!item.isDir) {
                    return
                }
                // Taps that reach the row being renamed, including taps on its input, keep the
                // user in the current folder so the edit is not lost.
                if (renamingPath.value == item.path) {
                    return
                }
                // Editing state belongs to one folder, so it is reset before moving.
                cancelCreate()
                currentPath.value = item.path
                loadChildren(item.path)
            }
            // Used by recent-folder rows and the root crumb. It opens the given path directly,
            // without checking that it is a folder.
            val enterPath = fun(path: String) {
                cancelCreate()
                currentPath.value = path
                loadChildren(path)
            }
            // Crumb segments carry index 1 or higher, so target is a real path. An index of 0 or
            // below would give "" and load the roots view.
            val navigateTo = fun(index: Number) {
                cancelCreate()
                val target = crumbPathOf(currentPath.value, index)
                currentPath.value = target
                if (target.length == 0) {
                    loadRoots()
                } else {
                    loadChildren(target)
                }
            }
            // Does nothing in the roots view. From a first-level folder, parentPathOf returns "",
            // so the user goes back to the roots list.
            val goParent = fun() {
                if (currentPath.value.length == 0) {
                    return
                }
                cancelCreate()
                val target = parentPathOf(currentPath.value)
                currentPath.value = target
                if (target.length == 0) {
                    loadRoots()
                } else {
                    loadChildren(target)
                }
            }
            /**
             * 选定当前所在目录作为工作区文件夹。
             */
            val handlePickCurrent = fun() {
                // Picking needs a real folder with nothing loading, no error, no pending operation
                // and no open create row.
                if (currentPath.value.length == 0 || loading.value || error.value || operationBusy.value || creating.value) {
                    return
                }
                // Records the pick as the most recent folder before telling the parent and closing
                // the sheet.
                recentDirs.value = addRecentDir(currentPath.value)
                emit("select", currentPath.value)
                close()
            }
            // Runs when visible changes. Opening always starts at the roots view with fresh
            // recents and a roots load. Closing voids any open edit and closes the popup.
            watch(fun(): Boolean { return __props.visible }, fun(isVisible: Boolean) {
                if (isVisible) {
                    cancelCreate()
                    currentPath.value = ""
                    entries.value = _uA()
                    error.value = false
                    recentDirs.value = loadRecentDirs()
                    loadRoots()
                    // The popup opens after the roots load has started, so the loading overlay
                    // covers the list until the response arrives.
                    callPopup("open")
                } else {
                    cancelCreate()
                    callPopup("close")
                }
            })
            return fun(): Any? {
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                val _component_uni_modal_popup = resolveEasyComponent("uni-modal-popup", GenComponentsUniModalPopupUniModalPopupClass)
                // A bottom popup covering 72% of the screen with no built-in header. Its
                // visibility updates go to handleVisibleChange, and popupRef gives callPopup
                // access to it.
                return _cV(_component_uni_modal_popup, _uM("ref_key" to "popupRef", "ref" to popupRef, "position" to "bottom", "height" to "72%", "show-header" to false, "body-scroll" to false, "onUpdateVisible" to handleVisibleChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to _nC(_uA("sheet", _uM("sheet--avoid-tab-bar" to _ctx.avoidTabBar)))), _uA(
                            _cE("view", _uM("class" to "sheet-handle")),
                            _cE("view", _uM("class" to _nC(_uA("sheet-header", _uM("sheet-header--with-crumbs" to (currentPath.value.length > 0))))), _uA(
                                _cE("view", _uM("class" to _nC(_uA("header-main", _uM("header-main--root" to (currentPath.value.length == 0))))), _uA(
                                    if (currentPath.value.length > 0) {
                                        // The back arrow appears only inside a folder and calls
                                        // goParent.
                                        _cE("view", _uM("key" to 0, "class" to "header-back", "onClick" to goParent), _uA(
                                            _cV(_component_svg_icon, _uM("name" to "icon-a-Chevronleft", "size" to "28", "color" to "#5147ff"))
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    _cV(_component_svg_icon, _uM("name" to "icon-Folder", "size" to "36", "color" to "#5147ff")),
                                    _cE("text", _uM("class" to "sheet-title"), _tD(t("Mobile.CreateHub.selectWorkspaceDir")), 1)
                                ), 2),
                                _cE("view", _uM("class" to "close-button", "onClick" to close), _uA(
                                    _cE("view", _uM("class" to "close-line close-line--left")),
                                    _cE("view", _uM("class" to "close-line close-line--right"))
                                ))
                            ), 2),
                            if (currentPath.value.length > 0) {
                                // The breadcrumb bar appears only inside a folder. Its inner row
                                // gets the width from crumbWidth so that long paths scroll
                                // sideways.
                                _cE("scroll-view", _uM("key" to 0, "class" to "crumb-scroll", "direction" to "horizontal", "scroll-x" to true, "scroll-y" to false, "show-scrollbar" to false), _uA(
                                    _cE("view", _uM("class" to "crumb-row", "style" to _nS(crumbWidth.value)), _uA(
                                        _cE("text", _uM("class" to _nC(_uA("crumb-item", _uM("crumb-item--current" to numberEquals(crumbs.value.length, 0)))), "onClick" to fun() {
                                            // The root crumb is marked current only when there are
                                            // no segments, for example at "/" or "C:/". Tapping it
                                            // loads that root folder.
                                            enterPath(rootPath.value)
                                        }), _tD(rootPath.value) + _tD(if (crumbs.value.length > 0) " " else ""), 11, _uA(
                                            "onClick"
                                        )),
                                        _cE(Fragment, null, RenderHelpers.renderList(crumbs.value, fun(segment, index, __index, _cached): Any {
                                            // Keys combine position and name so equal names at
                                            // different depths stay distinct. The current marker
                                            // compares the 0-based list position with the last
                                            // position, while a tap uses segment.index, which is
                                            // one higher.
                                            return _cE("text", _uM("key" to (index.toString(10) + "-" + segment.name), "class" to _nC(_uA("crumb-item", _uM("crumb-item--current" to numberEquals(index, crumbs.value.length - 1)))), "onClick" to fun() {
                                                navigateTo(segment.index)
                                            }), _tD(segment.name) + _tD(if (index < crumbs.value.length - 1) " / " else ""), 11, _uA(
                                                "onClick"
                                            ))
                                        }), 128)
                                    ), 4)
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            _cE("view", _uM("class" to "dir-content"), _uA(
                                _cE("scroll-view", _uM("class" to "dir-list", "direction" to "vertical", "show-scrollbar" to false, "scroll-into-view" to (if (creating.value) "workspace-dir-create-row" else (if (renamingPath.value.length > 0) "workspace-dir-edit-row" else "")), "scroll-with-animation" to true), _uA(
                                    if (isTrue(currentPath.value.length == 0 && !error.value && recentDirs.value.length > 0)) {
                                        // Recent folders are listed only in the roots view,
                                        // without an error, and only when any are stored. Tapping
                                        // one goes to that path.
                                        _cE("view", _uM("key" to 0, "class" to "recent-section"), _uA(
                                            _cE("text", _uM("class" to "recent-title"), _tD(t("Mobile.CreateHub.recentDirs")), 1),
                                            _cE(Fragment, null, RenderHelpers.renderList(recentDirs.value, fun(dirPath, __key, __index, _cached): Any {
                                                return _cE("view", _uM("key" to dirPath, "class" to "dir-row", "onClick" to fun() {
                                                    enterPath(dirPath)
                                                }), _uA(
                                                    _cV(_component_svg_icon, _uM("name" to "icon-Folder", "size" to "36", "color" to "#8a8a8a")),
                                                    _cE("text", _uM("class" to "dir-name"), _tD(dirPath), 1),
                                                    _cV(_component_svg_icon, _uM("name" to "icon-a-Chevronright", "size" to "24", "color" to "#c7c9d1"))
                                                ), 8, _uA(
                                                    "onClick"
                                                ))
                                            }), 128)
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (isTrue(error.value)) {
                                        // The error view replaces all rows, and its button retries
                                        // through reload.
                                        _cE("view", _uM("key" to 1, "class" to "state-box"), _uA(
                                            _cE("view", _uM("class" to "retry-button", "onClick" to reload), _uA(
                                                _cE("text", _uM("class" to "retry-text"), _tD(t("Mobile.CreateHub.reloadDir")), 1)
                                            ))
                                        ))
                                    } else {
                                        _cE(Fragment, _uM("key" to 2), _uA(
                                            if (isTrue(creating.value)) {
                                                // The new-folder row sits above the entries. Its id
                                                // matches the scroll-into-view target set while
                                                // creating, so the list scrolls it into sight.
                                                _cE("view", _uM("key" to 0, "id" to "workspace-dir-create-row", "class" to "dir-row create-row"), _uA(
                                                    _cV(_component_svg_icon, _uM("name" to "icon-Folder", "size" to "36", "color" to "#8a8a8a")),
                                                    _cE("input", _uM("modelValue" to draftName.value, "onInput" to fun(event: UniInputEvent) {
                                                        // Keeps draftName in step with each keystroke. The
                                                        // keyboard's done key calls confirmCreate, the same
                                                        // as the confirm text.
                                                        draftName.value = event.detail.value
                                                    }, "class" to "create-input", "focus" to creating.value, "disabled" to operationBusy.value, "placeholder" to t("Mobile.CreateHub.newFolderPlaceholder"), "confirm-type" to "done", "onConfirm" to confirmCreate), null, 40, _uA(
                                                        "modelValue",
                                                        "onInput",
                                                        "focus",
                                                        "disabled",
                                                        "placeholder"
                                                    )),
                                                    _cE("text", _uM("class" to "edit-action", "onClick" to cancelCreate), _tD(t("Mobile.Common.cancel")), 1),
                                                    _cE("text", _uM("class" to "edit-action edit-action--primary", "onClick" to confirmCreate), _tD(t("Mobile.Common.confirm")), 1)
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            _cE(Fragment, null, RenderHelpers.renderList(entries.value, fun(item, __key, __index, _cached): Any {
                                                // The row being renamed gets the id used as the
                                                // scroll-into-view target. Files get a dimmed style,
                                                // and any row tap goes through enterDir.
                                                return _cE("view", _uM("key" to item.path, "class" to _nC(_uA("dir-row", _uM("dir-row--file" to !item.isDir, "create-row" to (renamingPath.value == item.path)))), "id" to (if (renamingPath.value == item.path) "workspace-dir-edit-row" else ""), "onClick" to fun() {
                                                    enterDir(item)
                                                }), _uA(
                                                    _cV(_component_svg_icon, _uM("name" to "icon-Folder", "size" to "36", "color" to "#8a8a8a")),
                                                    if (renamingPath.value == item.path) {
                                                        // Rename controls take the row's place. Cancel and
                                                        // confirm stop the tap from also reaching the row's
                                                        // enterDir handler.
                                                        _cE(Fragment, _uM("key" to 0), _uA(
                                                            _cE("input", _uM("modelValue" to draftName.value, "onInput" to fun(event: UniInputEvent) {
                                                                draftName.value = event.detail.value
                                                            }, "class" to "create-input", "focus" to true, "disabled" to operationBusy.value, "placeholder" to t("Mobile.CreateHub.renameFolderPlaceholder"), "confirm-type" to "done", "onConfirm" to confirmRename), null, 40, _uA(
                                                                "modelValue",
                                                                "onInput",
                                                                "disabled",
                                                                "placeholder"
                                                            )),
                                                            _cE("text", _uM("class" to "edit-action", "onClick" to withModifiers(cancelCreate, _uA(
                                                                "stop"
                                                            ))), _tD(t("Mobile.Common.cancel")), 1),
                                                            _cE("text", _uM("class" to "edit-action edit-action--primary", "onClick" to withModifiers(confirmRename, _uA(
                                                                "stop"
                                                            ))), _tD(t("Mobile.Common.confirm")), 1)
                                                        ), 64)
                                                    } else {
                                                        _cE(Fragment, _uM("key" to 1), _uA(
                                                            _cE("text", _uM("class" to "dir-name"), _tD(if (item.isHome) t("Mobile.CreateHub.homeDir") else item.name), 1),
                                                            if (isTrue(currentPath.value.length > 0 && item.isDir)) {
                                                                // The edit button appears on folder rows inside a
                                                                // folder, not in the roots view. It stops the tap so
                                                                // the row is not also entered.
                                                                _cE("view", _uM("key" to 0, "class" to "row-edit-button", "onClick" to withModifiers(fun() {
                                                                    startRename(item)
                                                                }, _uA(
                                                                    "stop"
                                                                ))), _uA(
                                                                    _cV(_component_svg_icon, _uM("name" to "icon-Edit", "size" to "28", "color" to "#777783"))
                                                                ), 8, _uA(
                                                                    "onClick"
                                                                ))
                                                            } else {
                                                                _cC("v-if", true)
                                                            },
                                                            if (isTrue(item.isDir)) {
                                                                _cV(_component_svg_icon, _uM("key" to 1, "name" to "icon-a-Chevronright", "size" to "24", "color" to "#c7c9d1"))
                                                            } else {
                                                                _cC("v-if", true)
                                                            }
                                                        ), 64)
                                                    }
                                                ), 10, _uA(
                                                    "id",
                                                    "onClick"
                                                ))
                                            }), 128),
                                            if (isTrue(numberEquals(entries.value.length, 0) && (currentPath.value.length > 0 || numberEquals(recentDirs.value.length, 0)) && !creating.value && !loading.value)) {
                                                // The empty message needs no rows and no open create
                                                // row or pending load. In the roots view it also
                                                // needs an empty recent list, so stored recents
                                                // alone never sit next to this message.
                                                _cE("view", _uM("key" to 1, "class" to "state-box"), _uA(
                                                    _cE("text", _uM("class" to "state-text"), _tD(t("Mobile.CreateHub.emptyDir")), 1)
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ), 64)
                                    }
                                ), 8, _uA(
                                    "scroll-into-view"
                                )),
                                if (isTrue(loading.value)) {
                                    // The overlay covers the list while any load is pending and
                                    // clears only when the latest load finishes.
                                    _cE("view", _uM("key" to 0, "class" to "loading-overlay"), _uA(
                                        _cE("text", _uM("class" to "state-text"), "...")
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            )),
                            if (currentPath.value.length > 0) {
                                // The footer appears only inside a folder. The left button opens
                                // the create row, and the right button picks the current folder.
                                _cE("view", _uM("key" to 1, "class" to "sheet-footer"), _uA(
                                    _cE("view", _uM("class" to "footer-button footer-button--secondary", "onClick" to startCreate), _uA(
                                        _cE("view", _uM("class" to "footer-icon"), _uA(
                                            _cV(_component_svg_icon, _uM("name" to "icon-Plus", "size" to "28", "color" to "#5147ff"))
                                        )),
                                        _cE("text", _uM("class" to "footer-button-text footer-button-text--secondary"), _tD(t("Mobile.CreateHub.newFolder")), 1)
                                    )),
                                    _cE("view", _uM("class" to "footer-button footer-button--primary", "onClick" to handlePickCurrent), _uA(
                                        _cE("view", _uM("class" to "footer-icon"), _uA(
                                            _cV(_component_svg_icon, _uM("name" to "icon-Folder", "size" to "30", "color" to "#ffffff"))
                                        )),
                                        _cE("text", _uM("class" to "footer-button-text footer-button-text--primary"), _tD(t("Mobile.CreateHub.useThisFolder")), 1)
                                    ))
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ), 2)
                    )
                }), "_" to 1), 512)
            }
        }
        /**
         * Styles are normalized once, on first access, from the class map below.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so every read builds a new map of class names to style properties. The lazy
         * styles above read it once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("sheet" to _pS(_uM("display" to "flex", "flexDirection" to "column", "height" to "100%", "paddingTop" to "18rpx", "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx", "backgroundColor" to "#ffffff", "boxSizing" to "border-box")), "sheet-handle" to _pS(_uM("width" to "72rpx", "height" to "8rpx", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to "20rpx", "marginLeft" to "auto", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "backgroundColor" to "#dedee8")), "sheet-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginBottom" to "24rpx")), "sheet-header--with-crumbs" to _pS(_uM("marginBottom" to 0)), "header-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "header-main--root" to _pS(_uM("paddingLeft" to "16rpx")), "header-back" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "width" to "36rpx", "height" to "48rpx", "flexShrink" to 0)), "sheet-title" to _pS(_uM("marginLeft" to "8rpx", "color" to "#17171c", "fontSize" to "34rpx", "lineHeight" to "48rpx", "fontWeight" to 700, "flexShrink" to 0)), "close-button" to _pS(_uM("position" to "relative", "width" to "52rpx", "height" to "52rpx", "flexShrink" to 0)), "close-line" to _pS(_uM("position" to "absolute", "left" to "10rpx", "top" to "25rpx", "width" to "32rpx", "height" to "4rpx", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "backgroundColor" to "#8b8b96")), "close-line--left" to _pS(_uM("transform" to "rotate(45deg)")), "close-line--right" to _pS(_uM("transform" to "rotate(-45deg)")), "crumb-scroll" to _pS(_uM("width" to "100%", "height" to "56rpx", "marginBottom" to "12rpx", "paddingLeft" to "16rpx", "flexDirection" to "row", "boxSizing" to "border-box")), "crumb-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "nowrap", "alignItems" to "center", "height" to "56rpx")), "crumb-item" to _pS(_uM("color" to "#5147ff", "fontSize" to "23rpx", "whiteSpace" to "nowrap", "flexShrink" to 0)), "crumb-item--current" to _pS(_uM("color" to "#292930", "fontWeight" to 600)), "dir-content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0, "position" to "relative")), "dir-list" to _pS(_uM("height" to "100%", "minHeight" to 0)), "loading-overlay" to _pS(_uM("position" to "absolute", "top" to 0, "right" to 0, "bottom" to 0, "left" to 0, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(255,255,255,0.72)")), "sheet-footer" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "flexShrink" to 0, "paddingTop" to "16rpx", "paddingRight" to 0, "paddingBottom" to "24rpx", "paddingLeft" to 0, "borderTopWidth" to "1rpx", "borderTopStyle" to "solid", "borderTopColor" to "#f0f0f3", "backgroundColor" to "#ffffff")), "footer-button" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center", "justifyContent" to "center", "height" to "88rpx", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx")), "footer-button--secondary" to _pS(_uM("marginRight" to "16rpx", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#d9d5ff", "borderRightColor" to "#d9d5ff", "borderBottomColor" to "#d9d5ff", "borderLeftColor" to "#d9d5ff", "backgroundColor" to "#ffffff")), "footer-button--primary" to _pS(_uM("backgroundColor" to "#5147ff")), "footer-icon" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "width" to "32rpx", "height" to "36rpx", "marginRight" to "8rpx", "flexShrink" to 0)), "footer-button-text" to _pS(_uM("fontSize" to "28rpx", "lineHeight" to "36rpx", "fontWeight" to 600, "whiteSpace" to "nowrap")), "footer-button-text--secondary" to _pS(_uM("color" to "#5147ff")), "footer-button-text--primary" to _pS(_uM("color" to "#ffffff")), "recent-section" to _pS(_uM("marginBottom" to "8rpx")), "recent-title" to _pS(_uM("color" to "#9999a3", "fontSize" to "23rpx", "marginTop" to "8rpx", "marginRight" to "16rpx", "marginBottom" to "8rpx", "marginLeft" to "16rpx")), "dir-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to "108rpx", "paddingTop" to 0, "paddingRight" to "16rpx", "paddingBottom" to 0, "paddingLeft" to "16rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "boxSizing" to "border-box")), "dir-row--file" to _pS(_uM("opacity" to 0.45)), "dir-name" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "marginLeft" to "16rpx", "color" to "#292930", "fontSize" to "27rpx", "lineHeight" to "46rpx", "lines" to 1, "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")), "create-row" to _pS(_uM("backgroundColor" to "#f7f6ff")), "row-edit-button" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "width" to "56rpx", "height" to "56rpx", "marginRight" to "8rpx", "flexShrink" to 0)), "create-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "height" to "56rpx", "marginLeft" to "16rpx", "paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to "10rpx", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#d6d2ff", "borderRightColor" to "#d6d2ff", "borderBottomColor" to "#d6d2ff", "borderLeftColor" to "#d6d2ff", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "backgroundColor" to "#ffffff", "fontSize" to "27rpx")), "edit-action" to _pS(_uM("marginLeft" to "12rpx", "color" to "#777783", "fontSize" to "25rpx", "flexShrink" to 0)), "edit-action--primary" to _pS(_uM("color" to "#5147ff")), "state-box" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "minHeight" to "200rpx")), "state-text" to _pS(_uM("color" to "#aaaab3", "fontSize" to "26rpx")), "retry-button" to _pS(_uM("paddingTop" to "12rpx", "paddingRight" to "32rpx", "paddingBottom" to "12rpx", "paddingLeft" to "32rpx", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "backgroundColor" to "#f3f1ff")), "retry-text" to _pS(_uM("color" to "#5147ff", "fontSize" to "26rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * "close" is sent when the popup hides, and "select" is sent with the chosen folder path.
         */
        var emits: Map<String, Any?> = _uM("close" to null, "select" to null)
        /**
         * visible and sandboxId are required. currentPath and avoidTabBar fall back to "" and
         * false. avoidTabBar only switches the sheet's avoid-tab-bar class.
         */
        var props = _nP(_uM("visible" to _uM("type" to "Boolean", "required" to true, "default" to false), "sandboxId" to _uM("type" to "String", "required" to true, "default" to ""), "currentPath" to _uM("type" to "String", "required" to false, "default" to ""), "avoidTabBar" to _uM("type" to "Boolean", "required" to false, "default" to false)))
        var propsNeedCastKeys = _uA(
            "visible",
            "sandboxId",
            "currentPath",
            "avoidTabBar"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
