/*
 * Renders a horizontally scrolling row of attached chat files. Each item shows either an image
 * thumbnail or a document card, plus an uploading spinner and a delete control, and an optional
 * add tile follows the items; the component emits onDel with a file's uid and onAdd from that
 * tile. The setup closure keeps two maps shared by its helpers: display URLs already resolved for
 * auth-protected images, and promises still in flight, so concurrent requests for one URL share a
 * single fetch. A counter ref bumped on each successful resolution makes the render call
 * getImageUrl again. After mount and whenever the file count changes, it waits 120 ms, measures
 * the container and boxes with a selector query, and widens the inner row only when the items
 * overflow.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.Map
import io.dcloud.uts.*
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * Component whose props files and showAddButton are read through delegation to `$props`; all
 * behaviour lives in the companion's setup closure, which reads the same props through its props
 * argument.
 */
open class GenComponentsConversationInputChatUploadImageChatUploadImage : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    /**
     * Each entry is a plain JSON object; the helpers below read the keys url, fileUrl, path, type,
     * name, uid, status and size from it, treating missing values as empty or zero.
     */
    open var files: UTSArray<UTSJSONObject> by `$props`
    /**
     * Nullable; the add tile is shown only when this is exactly true, so null and false both hide
     * it.
     */
    open var showAddButton: Boolean? by `$props`

    companion object {
        /**
         * Runs once per component instance; every map, ref and helper below is local to this
         * closure and shared only by the functions and the render function it returns.
         */
        var setup: (props: GenComponentsConversationInputChatUploadImageChatUploadImage) -> Any? = fun(props): Any? {
            // Captured during setup, when getCurrentInstance is available; the !! asserts that
            // setup runs inside a component.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsConversationInputChatUploadImageChatUploadImage
            val _cache = __ins.renderCache
            // Forwards to the instance emitter; the only event names used are onAdd and onDel,
            // which match the emits declaration at the end of the companion.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // 鉴权图片解析结果缓存
            // key: 原始鉴权文件地址
            // value: 解析后的显示 URL
            val resolvedProtectedImages = Map<String, String>()
            // 正在进行中的鉴权图片解析任务，避免重复请求
            val pendingProtectedImageTasks = Map<String, UTSPromise<String>>()
            // 已完成解析的图片数量，用于触发重新渲染
            val loadCompletedCount = ref<Number>(0)
            // 初始化 i18n
            val i18n = useI18n()
            // Wraps i18n.t with empty params and an empty-string third argument, so the template
            // and toasts can call it with just a key.
            val t = fun(key: String): String {
                return i18n.t(key, emptyI18nParams(), "")
            }
            // Kept as a nullable value for the selector query, which is scoped to this component's
            // proxy so .files-container and .files-box match only its own nodes.
            val componentInstance = getCurrentInstance()
            // 计算 scroll-view 实际需要的宽度,让所有文件能在一行显示
            val filesRowWidthPx = ref<Number>(0)
            /**
             * 获取文件列表的动态样式
             */
            val filesStyle: ComputedRef<UTSJSONObject> = computed(fun(): UTSJSONObject {
                // Sets no width while filesRowWidthPx is 0; a positive value pins the inner row to
                // that many px, which lets the scroll-view's content be wider than the scroll-view
                // itself.
                val style = UTSJSONObject()
                // 如果已计算出宽度,直接应用
                if (filesRowWidthPx.value > 0) {
                    // toString(10) gives the decimal form, so a measured 346 becomes "346px".
                    style["width"] = filesRowWidthPx.value.toString(10) + "px"
                }
                return style
            }
            )
            // rpx 按 750 设计宽度换算为 px
            fun gen_filesRpxToPx_fn(rpx: Number): Number {
                // Queried on every call rather than cached, so each measurement uses the current
                // window width.
                val windowInfo = getWindowInfo()
                // Falls back to 375 when windowWidth is null. Example: 10 rpx on a 390 px wide
                // window is 10 * 390 / 750 = 5.2 px.
                return rpx * (windowInfo.windowWidth ?: 375) / 750
            }
            val filesRpxToPx = ::gen_filesRpxToPx_fn
            // 测量容器与文件项宽度，失败时最多重试两次
            fun gen_measureFilesRow_fn(retryCount: Number) {
                // Without an instance or proxy there is nothing to scope the query to, so it
                // returns without scheduling a retry.
                if (componentInstance == null || componentInstance.proxy == null) {
                    return
                }
                val query = createSelectorQuery().`in`(componentInstance.proxy)
                // One exec runs both queries: res[0] is the container's rect and res[1] the array
                // of rects for every .files-box, which includes the add tile when it is shown
                // because that tile also carries the files-box class.
                query.select(".files-container").boundingClientRect().selectAll(".files-box").boundingClientRect().exec(fun(res: UTSArray<Any?>) {
                    // A missing container result or a non-array box result is treated as a failed
                    // measurement.
                    if (res.length < 2 || res[0] == null || res[1] == null || !UTSArray.isArray(res[1])) {
                        // Both callers start with 0, so at most three attempts run: the first,
                        // then retries with 1 and 2, each scheduled 180 ms after the previous
                        // failure.
                        if (retryCount < 2) {
                            setTimeout(fun(){
                                gen_measureFilesRow_fn(retryCount + 1)
                            }, 180)
                        }
                        // Once the retries are used up, filesRowWidthPx keeps whatever value it
                        // had before.
                        return
                    }
                    val container = res[0] as NodeInfo
                    val fileBoxes = res[1] as UTSArray<NodeInfo>
                    // The width is turned into a string and parsed back with parseFloat; a null
                    // width counts as 0.
                    val containerWidth: Number = if (container.width != null) parseFloat("" + container.width!!.toString(10)) else 0
                    var totalFilesWidth: Number = 0
                    var i: Number = 0
                    while(i < fileBoxes.length){
                        val width = fileBoxes[i]
                        // Each box contributes its own width, with null counting as 0, just like
                        // the container.
                        totalFilesWidth += (if (width.width != null) parseFloat("" + width.width!!.toString(10)) else 0)
                        i++
                    }
                    // Mirrors the 10rpx marginRight that styles0 gives every .files-box, converted
                    // to px.
                    val gap = filesRpxToPx(10)
                    // One gap per box, including the last. Example: boxes of 64, 64 and 200 px
                    // with a 5.2 px gap give 328 + 15.6 = 343.6 px.
                    val totalWidth = totalFilesWidth + (fileBoxes.length * gap)
                    // The width is set only when the content overflows by more than 1 px, rounded
                    // up plus 2 px; otherwise it is reset to 0 so filesStyle drops the width. With
                    // 343.6 px of content, a 300 px container gives ceil(343.6) + 2 = 346, while a
                    // 350 px container gives 0.
                    filesRowWidthPx.value = if (totalWidth > containerWidth + 1) Math.ceil(totalWidth) + 2 else 0
                }
                )
            }
            val measureFilesRow = ::gen_measureFilesRow_fn
            // Only the length is watched, so replacing an item or changing its status without
            // changing the count does not re-measure; the query runs 120 ms after the change.
            watch(fun(): Number {
                return props.files.length
            }
            , fun(_count: Number){
                setTimeout(fun(){
                    measureFilesRow(0)
                }, 120)
            }
            )
            // Runs the same delayed measurement on first mount; both this path and the watcher
            // start with a fresh retry budget of 0.
            onMounted(fun(){
                setTimeout(fun(){
                    measureFilesRow(0)
                }, 120)
            }
            )
            val getFileType = fun(item: UTSJSONObject): String {
                // A missing type gives an empty string.
                return (item["type"] as String?) ?: ""
            }
            /**
             * 获取文件 URL，兼容多种字段命名（url / fileUrl / path）
             */
            val fileUrl = fun(item: UTSJSONObject): String {
                // Tries url, then fileUrl, then path, moving on when a key is missing or empty;
                // for example {url: "", path: "p"} gives "p".
                var url = item["url"] as String?
                if (url == null || ("" + url).length == 0) {
                    url = item["fileUrl"] as String?
                }
                if (url == null || ("" + url).length == 0) {
                    url = item["path"] as String?
                }
                // Returns an empty string when none of the three keys has a value.
                return if (url != null) "" + url else ""
            }
            /**
             * 解析鉴权图片地址，复用已缓存的结果和进行中的请求
             */
            val resolveProtectedImage = fun(url: String): UTSPromise<String> {
                // The cache is checked first. Only non-empty display URLs are ever stored and
                // nothing here removes them, so a URL resolved once stays cached for the
                // component's lifetime.
                val cachedDisplayUrl = resolvedProtectedImages.get(url)
                if (cachedDisplayUrl != null && cachedDisplayUrl.length > 0) {
                    return UTSPromise.resolve(cachedDisplayUrl)
                }
                val pendingTask = pendingProtectedImageTasks.get(url)
                // Concurrent callers for the same URL share one promise instead of each starting a
                // fetch.
                if (pendingTask != null) {
                    return pendingTask
                }
                val task = fetchAuthProtectedFileDisplayUrl(url)
                // Registered synchronously before any handler runs, so a call made while the fetch
                // is still in flight finds the task here.
                pendingProtectedImageTasks.set(url, task)
                task.then(fun(displayUrl: String){
                    // Cleared on success and on failure, so a later call can try again; an empty
                    // result is not cached either, so that URL will be fetched again.
                    pendingProtectedImageTasks.delete(url)
                    if (displayUrl.length > 0) {
                        resolvedProtectedImages.set(url, displayUrl)
                        // Bumping this ref makes the render call getImageUrl again, because
                        // getImageUrl reads the ref and so tracks it as a dependency.
                        loadCompletedCount.value = loadCompletedCount.value + 1
                    }
                }
                ).`catch`(fun(_error: Any?){
                    pendingProtectedImageTasks.delete(url)
                }
                )
                // Returns the fetch task itself, not the then/catch chain.
                return task
            }
            /**
             * 获取图片显示 URL
             *
             * - _doc/、_www/、uniapp:// 开头的本地地址直接返回
             * - 鉴权地址已解析时返回缓存结果，未解析时触发解析并返回空字符串
             * - 其余地址规范化后返回
             */
            val getImageUrl = fun(item: UTSJSONObject): String {
                val url = fileUrl(item)
                if (numberEquals(url.indexOf("_doc/"), 0) || numberEquals(url.indexOf("_www/"), 0) || numberEquals(url.indexOf("uniapp://"), 0)) {
                    return url
                }
                // 读取计数，使鉴权图片解析完成后重新渲染
                val completedCount = loadCompletedCount.value
                // Checked before isAuthProtectedFileUrl, so a URL that has already been resolved
                // is served straight from the cache.
                val cachedDisplayUrl = resolvedProtectedImages.get(url)
                if (cachedDisplayUrl != null && cachedDisplayUrl.length > 0) {
                    return cachedDisplayUrl
                }
                if (url.length > 0 && isAuthProtectedFileUrl(url)) {
                    // Starts or joins a resolution and swallows its rejection, then renders an
                    // empty src for now. Success bumps the counter and triggers a re-render; after
                    // a failure the image stays empty until some later render tries the fetch
                    // again.
                    resolveProtectedImage(url).`catch`(fun(_e: Any?){
                    }
                    )
                    return ""
                }
                // Every other URL, including an empty one, goes through normalizePreviewImageUrl.
                val normalizedUrl = normalizePreviewImageUrl(url)
                return normalizedUrl
            }
            val getFileName = fun(item: UTSJSONObject): String {
                return (item["name"] as String?) ?: ""
            }
            val getFileKey = fun(item: UTSJSONObject): String {
                // Used as the render key; falls back to fileUrl when uid is missing or empty.
                val uid = item["uid"] as String?
                if (uid != null && ("" + uid).length > 0) {
                    return "" + uid
                }
                return fileUrl(item)
            }
            /**
             * 判断是否为图片文件（根据 type、name 与 URL）
             */
            val isImageFile = fun(item: UTSJSONObject): Boolean {
                // Passes type, name and URL to isUploadImageLike. The result decides both the
                // box's class and whether a tap opens a preview.
                return isUploadImageLike(getFileType(item), getFileName(item), fileUrl(item))
            }
            val getFileStatus = fun(item: UTSJSONObject): String {
                val status = item["status"]
                // Stringified so it can be compared with UploadFileStatus members, which are also
                // turned into strings with "" +; a missing status gives "".
                return if (status != null) "" + status.toString(10) else ""
            }
            val isFileError = fun(item: UTSJSONObject): Boolean {
                return getFileStatus(item) == "" + UploadFileStatus.error
            }
            val isFileUploading = fun(item: UTSJSONObject): Boolean {
                // While a file is uploading, the render shows the spinner overlay and hides the
                // delete control.
                return getFileStatus(item) == "" + UploadFileStatus.uploading
            }
            val getFileSize = fun(item: UTSJSONObject): Number {
                // A missing size counts as 0 bytes.
                return item["size"] as Number? ?: 0
            }
            val onDeleteFile = fun(file: UTSJSONObject){
                // Emits onDel with the uid, or with an empty string when the file has none; this
                // component does not change files itself.
                val uid = file["uid"] as String?
                emit("onDel", if (uid != null) uid else "")
            }
            val shouldShowAddButton = computed<Boolean>(fun(): Boolean {
                // Strict comparison with true, so the nullable prop never shows the tile by
                // default.
                return props.showAddButton == true
            }
            )
            // 辅助函数
            /**
             * 格式化文件大小
             */
            val formatFileSize = fun(bytes: Number): String {
                // Delegates to formatBytes for the size line of document cards.
                return formatBytes(bytes)
            }
            /**
             * 点击文件进行预览
             */
            val onPreview = fun(file: UTSJSONObject): UTSPromise<Unit> {
                // Wraps the suspend body in a promise; the template's click handler does not use
                // the result.
                return wrapUTSPromise(suspend w@{
                    // A non-image file only gets a toast, and no preview opens.
                    if (!isImageFile(file)) {
                        showToast(ShowToastOptions(title = t("Mobile.Chat.previewTypeUnsupported"), icon = "none", duration = 1500))
                        return@w
                    }
                    val urls = UTSArray<String>()
                    // currentUrl is the raw URL of the tapped file; current becomes its display
                    // URL once the loop reaches it.
                    val currentUrl = fileUrl(file)
                    var current = ""
                    // 把列表中所有图片一起带入预览
                    var hasAuthLoading = false
                    // Walks every file, not just the tapped one, so the previewer receives all
                    // image display URLs in list order.
                    val files = props.files
                    var i: Number = 0
                    while(i < files.length){
                        val item = files[i]
                        if (!isImageFile(item)) {
                            i++
                            continue
                        }
                        val url = fileUrl(item)
                        // Images with no URL are left out of the preview list.
                        if (url.length == 0) {
                            i++
                            continue
                        }
                        var displayUrl = ""
                        if (isAuthProtectedFileUrl(url)) {
                            try {
                                // Shows one loading indicator for the whole walk, at the first
                                // protected URL not yet in the resolved cache, even if its fetch
                                // is already pending.
                                if (!(resolvedProtectedImages.has(url)) && !hasAuthLoading) {
                                    showLoading(ShowLoadingOptions(title = ""))
                                    hasAuthLoading = true
                                }
                                // Protected URLs are awaited one at a time, so several uncached
                                // images resolve in sequence.
                                displayUrl = await(resolveProtectedImage(url))
                            }
                             catch (e: Throwable) {
                                // If a protected image other than the tapped one fails, it is just
                                // dropped from the list; if the tapped image fails, the loading is
                                // hidden and the preview aborts with a toast.
                                if (url == currentUrl) {
                                    if (hasAuthLoading) {
                                        hideLoading(null)
                                    }
                                    showToast(ShowToastOptions(title = t("Mobile.Intervention.McpAsk.previewImageFailed"), icon = "none"))
                                    return@w
                                }
                                i++
                                continue
                            }
                        } else {
                            displayUrl = normalizePreviewImageUrl(url)
                        }
                        // An empty display URL, such as a protected fetch that resolved to "", is
                        // skipped as well.
                        if (displayUrl.length == 0) {
                            i++
                            continue
                        }
                        urls.push(displayUrl)
                        if (url == currentUrl) {
                            current = displayUrl
                        }
                        i++
                    }
                    // On the normal path the loading indicator is hidden once, after the loop.
                    if (hasAuthLoading) {
                        hideLoading(null)
                    }
                    // If the tapped image produced no display URL, nothing is opened.
                    if (current.length == 0) {
                        return@w
                    }
                    // Example: with files A (image), B (document) and C (image), tapping C gives
                    // urls [A', C'] and current C'.
                    previewImageCompat(urls, current)
                }
                )
            }
            // Render function. Reading _ctx.files, filesStyle, shouldShowAddButton and, through
            // getImageUrl, loadCompletedCount makes it re-run when any of them changes.
            return fun(): Any? {
                return _cE("view", _uM("class" to "files-wrapper"), _uA(
                    _cE("scroll-view", _uM("class" to "files-container", "direction" to "horizontal", "scroll-x" to true, "scroll-y" to false, "scroll-with-animation" to true, "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "files-scroll-content", "style" to _nS(filesStyle.value)), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(_ctx.files, fun(item: UTSJSONObject, index: Number, __index: Number, _cached: Any?): Any {
                                // Each box gets files-box plus either files-box-file or
                                // files-box-image, and files-box-error when the upload failed; the
                                // shared files-box class is what the measurement query selects.
                                return _cE("view", _uM("key" to getFileKey(item), "class" to _nC(_uA(
                                    "files-box relative",
                                    _uA(
                                        if (!(isImageFile(item))) {
                                            "files-box-file"
                                        } else {
                                            "files-box-image"
                                        },
                                        if (isFileError(item)) {
                                            "files-box-error"
                                        } else {
                                            ""
                                        }
                                    )
                                )), "onClick" to fun(){
                                    // A tap anywhere on the box starts a preview; the delete
                                    // control stops its own click so that it does not preview as
                                    // well.
                                    onPreview(item)
                                }
                                ), _uA(
                                    if (isTrue(isFileUploading(item))) {
                                        // Overlay spinner drawn above the thumbnail or card while
                                        // the file uploads.
                                        _cE("view", _uM("key" to 0, "class" to "files-box-loading"), _uA(
                                            _cV(unref(GenSubpackagesComponentsSpinLoadingSpinLoadingClass), _uM("size" to "48rpx", "color" to "#3bb346", "duration-ms" to 800))
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (isTrue(isImageFile(item))) {
                                        // The src comes from getImageUrl, so a protected image
                                        // renders with an empty src until it is resolved; alt
                                        // falls back to a translated default when the file has no
                                        // name.
                                        _cE("image", _uM("key" to 1, "class" to "image", "src" to getImageUrl(item), "mode" to "aspectFill", "alt" to if (getFileName(item).length > 0) {
                                            getFileName(item)
                                        } else {
                                            t("Mobile.Chat.uploadImageAlt")
                                        }
                                        ), null, 8, _uA(
                                            "src",
                                            "alt"
                                        ))
                                    } else {
                                        // Document card: a default file icon beside the file name
                                        // and its formatted size.
                                        _cE(Fragment, _uM("key" to 2), _uA(
                                            _cE("image", _uM("class" to "doc-image", "src" to unref(PAGE_FILE_LIST_CHAT_FILE_DEF_ICON), "mode" to "aspectFill", "alt" to t("Mobile.Chat.uploadFileAlt")), null, 8, _uA(
                                                "src",
                                                "alt"
                                            )),
                                            _cE("view", _uM("class" to "doc-info-container"), _uA(
                                                _cE("text", _uM("class" to "doc-name"), _tD(getFileName(item)), 1),
                                                _cE("text", _uM("class" to "doc-size"), _tD(formatFileSize(getFileSize(item))), 1)
                                            ))
                                        ), 64)
                                    },
                                    if (!(isFileUploading(item))) {
                                        // The stop modifier keeps this tap from reaching the box's
                                        // onClick, so deleting never opens a preview.
                                        _cE("view", _uM("key" to 3, "class" to "del-container", "onClick" to withModifiers(fun(){
                                            onDeleteFile(item)
                                        }, _uA(
                                            "stop"
                                        ))), _uA(
                                            _cE("image", _uM("src" to PAGE_FILE_LIST_CHAT_DELETE_ICON, "mode" to "aspectFit", "style" to _nS(_uM("width" to "40rpx", "height" to "40rpx")), "alt" to t("Mobile.Common.deleteIconAlt")), null, 12, _uA(
                                                "alt"
                                            ))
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
                            if (isTrue(shouldShowAddButton.value)) {
                                // Emits onAdd with no arguments. Because the tile also has the
                                // files-box class, it is counted in the width measurement.
                                _cE("view", _uM("key" to 0, "class" to "files-box files-box-plus", "onClick" to fun(){
                                    emit("onAdd")
                                }
                                ), _uA(
                                    _cE("text", _uM("class" to "iconfont"), "+")
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ), 4)
                    ))
                ))
            }
        }
        /**
         * Built lazily from styles0 on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * This getter builds a new map each time it is read.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Most rules are nested under .files-scroll-content. files-box gets a 10rpx
                // marginRight, which the measured gap mirrors; image boxes and the add tile are
                // 128rpx square, document boxes are 400rpx wide, and files-box-error colours all
                // four borders red.
                return _uM("files-wrapper" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "width" to "100%", "height" to "132rpx")), "files-container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "height" to "132rpx")), "files-scroll-content" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "nowrap", "alignItems" to "center", "height" to "132rpx")), "files-box" to _uM(".files-scroll-content " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0, "flexGrow" to 0, "flexBasis" to "auto", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "marginRight" to "10rpx", "overflow" to "hidden", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(0,0,0,0)", "borderRightColor" to "rgba(0,0,0,0)", "borderBottomColor" to "rgba(0,0,0,0)", "borderLeftColor" to "rgba(0,0,0,0)")), "files-box-loading" to _uM(".files-scroll-content " to _uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "100%", "height" to "100%", "zIndex" to 10, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "backgroundImage" to "none", "backgroundColor" to "rgba(64,62,62,0.15)")), "icon-loading-image" to _uM(".files-scroll-content .files-box-loading " to _uM("width" to "48rpx", "height" to "48rpx", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%")), "files-box-plus" to _uM(".files-scroll-content " to _uM("width" to "128rpx", "height" to "128rpx", "backgroundImage" to "none", "backgroundColor" to "#f6f6f6")), "iconfont" to _uM(".files-scroll-content .files-box-plus " to _uM("fontSize" to "48rpx", "color" to "#888888")), "files-box-image" to _uM(".files-scroll-content " to _uM("width" to "128rpx", "height" to "128rpx", "backgroundImage" to "none", "backgroundColor" to "#f6f6f6")), "files-box-error" to _uM(".files-scroll-content " to _uM("borderTopColor" to "#f93920", "borderRightColor" to "#f93920", "borderBottomColor" to "#f93920", "borderLeftColor" to "#f93920")), "files-box-file" to _uM(".files-scroll-content " to _uM("width" to "400rpx", "paddingTop" to "16rpx", "paddingRight" to "16rpx", "paddingBottom" to "16rpx", "paddingLeft" to "16rpx", "backgroundImage" to "none", "backgroundColor" to "rgba(12,20,102,0.04)", "overflow" to "hidden")), "doc-image" to _uM(".files-scroll-content .files-box-file " to _uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "width" to "96rpx", "height" to "96rpx", "marginRight" to "8rpx")), "doc-info-container" to _uM(".files-scroll-content .files-box-file " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "overflow" to "hidden", "display" to "flex", "flexDirection" to "column", "fontWeight" to 400)), "doc-name" to _uM(".files-scroll-content .files-box-file .doc-info-container " to _uM("width" to "100%", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap", "lines" to 1, "fontSize" to "28rpx", "color" to "#15171f", "marginBottom" to "4rpx")), "doc-size" to _uM(".files-scroll-content .files-box-file .doc-info-container " to _uM("width" to "100%", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap", "lines" to 1, "fontSize" to "24rpx", "color" to "#828894")), "image" to _uM(".files-scroll-content .files-box " to _uM("width" to "100%", "height" to "100%")), "del-container" to _uM(".files-scroll-content .files-box " to _uM("position" to "absolute", "top" to "16rpx", "right" to "16rpx", "zIndex" to 10)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the two events that setup emits: onAdd from the add tile and onDel from a
         * delete control.
         */
        var emits: Map<String, Any?> = _uM("onAdd" to null, "onDel" to null)
        /**
         * files is a required array and showAddButton an optional boolean, matching the two props
         * the class reads through `$props`.
         */
        var props = _nP(_uM("files" to _uM("type" to "Array", "required" to true), "showAddButton" to _uM("type" to "Boolean", "required" to false)))
        var propsNeedCastKeys = _uA(
            "showAddButton"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
