/*
 * A bottom popup that shows a conversation's file tree and a draggable floating button that
 * downloads every file as one zip. The setup function creates reactive state for expanded folder
 * ids, the selected file, the button offset in rpx and the container size in px, and returns a
 * render function that shows a loading, list or empty view. Opening through the exposed open
 * resets expansion, applies a window-based fallback size, opens the popup, then re-measures the
 * tree area after a short delay. Dragging converts the button offset to px, clamps it inside the
 * container, converts it back and saves it to storage when the touch ends. Expanding a folder
 * emits load-folder-children, so the parent can supply the children through the files prop.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.charAt
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.isTruthy
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * The props cId, files and isLoading are read from $props. The open and close properties forward
 * to the functions that setup exposes under the same keys.
 */
open class GenSubpackagesPagesChatConversationComponentComponentsFileTreeFileTree : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * cId is put into the download URL and passed to the preview page. A value of 0 makes the
     * export stop with a toast.
     */
    open var cId: Number by `$props`
    open var files: UTSArray<FileNode> by `$props`
    open var isLoading: Boolean by `$props`
    /**
     * Reads the "open" entry of $exposed through unref, which is openMe from setup. The setter
     * writes it back through setRefValue.
     */
    open var open: Any
        get() {
            return unref(this.`$exposed`["open"]) as Any
        }
        set(value) {
            setRefValue(this.`$exposed`, "open", value)
        }
    open var close: Any
        get() {
            return unref(this.`$exposed`["close"]) as Any
        }
        set(value) {
            setRefValue(this.`$exposed`, "close", value)
        }
    companion object {
        /**
         * Runs once per instance. Every helper below is a closure over the same refs, and the
         * returned render function reads them on each render.
         */
        var setup: (props: GenSubpackagesPagesChatConversationComponentComponentsFileTreeFileTree, __setupCtx: SetupContext) -> Any? = fun(props, __setupCtx): Any? {
            val expose = __setupCtx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSubpackagesPagesChatConversationComponentComponentsFileTreeFileTree
            val _cache = __ins.renderCache
            val tFn = useI18n().t
            // Wraps tFn with empty params and an empty fallback for plain keys. The export-failed
            // toast calls tFn directly because it needs a message parameter.
            val t = fun(key: String): String {
                return tFn(key, emptyI18nParams(), "")
            }
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val popupFileTreeRef = ref<Any?>(null)
            val fileTreeRef = ref<Any?>(null)
            val fileTreeMeasureRef = ref<Any?>(null)
            val fileTreeWrapperRef = ref<Any?>(null)
            // Holds the ids of open folders and is passed down to every node. It is always
            // replaced with a new array, through concat, a rebuilt copy or an empty array, and
            // never changed in place.
            val expandedFolders = ref<UTSArray<String>>(UTSArray())
            val selectedFileId = ref("")
            // Matches the 120rpx width and height in the download-button style. It is used to keep
            // the whole button inside the container.
            val BUTTON_SIZE_RPX: Number = 120
            // Offsets of the button from the container's bottom and right edges, in rpx, matching
            // the bottom and right style in the template. The clamp code calls these values top
            // and left, but they are still distances from the bottom and right.
            val buttonPosition = ref(ButtonPosition(bottom = 50, right = 50)) // rpx
            // The measured tree area in px. The 375x600 start value is replaced on mount by the
            // fallback size and then by the measured size.
            val containerRectPx = ref(PxSize(width = 375, height = 600)) // px
            // Becomes true only after the finger moves more than 10px. While it is true,
            // onDownloadClick does nothing.
            val isDragging = ref(false)
            val dragStartPos = ref(DragPosition(x = 0, y = 0))
            val buttonStartPos = ref(ButtonPosition(bottom = 50, right = 50))
            // A px copy of the offset taken at touch start. Each move computes from this copy plus
            // the total finger delta, so rounding does not build up across moves.
            val buttonStartPosPx = ref(PxPosition(bottom = 0, right = 0))
            val hasFiles = computed<Boolean>(fun(): Boolean {
                return props.files.length > 0
            }
            )
            // When there are no files, the wrapper gets the fill class, which drops its padding
            // and takes the full height.
            val wrapperFill = computed<Boolean>(fun(): Boolean {
                return !hasFiles.value
            }
            )
            // For a container height of 636, this gives "height:636px;width:100%;". It sizes the
            // scroll-view and, through containerStyle, the loading and empty views.
            val heightStyle = computed<String>(fun(): String {
                return "height:" + containerRectPx.value.height.toString(10) + "px;width:100%;"
            }
            )
            val containerStyle = computed<String>(fun(): String {
                // 空状态高度等于可用区域，外层 wrapper 仅负责内边距/间距
                return heightStyle.value
            }
            )
            val scrollDirection = computed<String>(fun(): String {
                return "vertical"
            }
            )
            // rpx 与 px 的换算：按当前窗口宽度动态计算
            val getPxPerRpx = fun(): Number {
                return uni_getSystemInfoSync().windowWidth / 750
            }
            // Takes 85% of the window height, subtracts 88rpx converted to px, and never goes
            // below 300. For an 800x375 window this gives 800*0.85 - 88*0.5 = 680 - 44 = 636.
            val getFallbackContainerHeightPx = fun(): Number {
                val systemInfo = uni_getSystemInfoSync()
                val pxPerRpx = getPxPerRpx()
                return Math.max(systemInfo.windowHeight * 0.85 - 88 * pxPerRpx, 300)
            }
            val pxToRpx = fun(px: Number): Number {
                return px / getPxPerRpx()
            }
            val rpxToPx = fun(rpx: Number): Number {
                return rpx * getPxPerRpx()
            }
            // Converts both offsets to px and limits each to between 0 and the container size
            // minus the button size, then stores the result in rpx. For width 375, 0.5px per rpx
            // and a 60px button, the largest right offset is 315px. A stored 700rpx (350px)
            // becomes 315px, which is 630rpx. If the container is smaller than the button, the
            // limit is 0.
            val clampButtonPosition = fun() {
                val rect = containerRectPx.value
                val buttonSizePx = rpxToPx(BUTTON_SIZE_RPX)
                val maxLeft = Math.max(0, rect.width - buttonSizePx)
                val maxTop = Math.max(0, rect.height - buttonSizePx)
                val currentLeftPx = rpxToPx(buttonPosition.value.right)
                val currentTopPx = rpxToPx(buttonPosition.value.bottom)
                val clampedLeft = pxToRpx(Math.max(0, Math.min(maxLeft, currentLeftPx)))
                val clampedTop = pxToRpx(Math.max(0, Math.min(maxTop, currentTopPx)))
                buttonPosition.value = ButtonPosition(bottom = clampedTop, right = clampedLeft)
            }
            // Measures the absolutely positioned .file-tree-measure element, which fills
            // .file-tree. If no usable size comes back, it falls back to window width and the
            // fallback height. Both paths re-clamp the button. If the measuring fails, the error
            // is logged and the previous size is kept.
            val refreshContainerRect = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    try {
                        val rect = await(getRect(".file-tree-measure", __ins.proxy!!))
                        if (rect != null) {
                            val width = rect.width
                            val height = rect.height
                            // A missing or zero width or height is treated as not measured, so the
                            // code uses the fallback instead of a zero-sized container that would
                            // pin the button at 0.
                            if ((width ?: 0) > 0 && (height ?: 0) > 0) {
                                containerRectPx.value = PxSize(width = width as Number, height = height as Number)
                                clampButtonPosition()
                                return@w
                            }
                        }
                        val fallbackHeight = getFallbackContainerHeightPx()
                        val systemInfo = uni_getSystemInfoSync()
                        containerRectPx.value = PxSize(width = systemInfo.windowWidth, height = fallbackHeight)
                        clampButtonPosition()
                    } catch (error: Throwable) {
                        console.error("获取文件树区域尺寸失败:", error)
                    }
                })
            }
            // Passes the popup's visibility to the parent. On show, it applies the fallback size
            // at once, then re-measures after the next tick and a 150ms delay. On hide, it
            // collapses all folders.
            val onVisibleChanged = fun(visible: Boolean) {
                emit("update-visible", visible)
                if (visible) {
                    val fallbackSize = getFallbackContainerHeightPx()
                    val systemInfo = uni_getSystemInfoSync()
                    containerRectPx.value = PxSize(width = systemInfo.windowWidth, height = fallbackSize)
                    nextTick(fun() {
                        setTimeout(fun() {
                            refreshContainerRect()
                        }
                        , 150)
                    }
                    )
                } else {
                    expandedFolders.value = UTSArray()
                }
            }
            // A cId of 0 shows a toast and returns before the try, so no loading indicator is
            // shown for it. Otherwise the finally block hides the loading indicator on success and
            // on failure. The error's message, or a translated fallback when it has none, is
            // passed as the "message" parameter of the failure toast.
            val handleExportProject = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (numberEquals(props.cId, 0)) {
                        uni_showToast(ShowToastOptions(title = t("Mobile.FileTree.invalidConversationId"), icon = "none"))
                        return@w
                    }
                    try {
                        uni_showLoading(ShowLoadingOptions(title = t("Mobile.FileTree.preparingDownload")))
                        // 构建下载 URL
                        val url = apiBaseUrl + "/api/computer/static/download-all-files?cId=" + props.cId.toString(10)
                        val filename = "chat-" + props.cId.toString(10) + ".zip"
                        await(downloadFileInApp(url, filename))
                    } catch (error: Throwable) {
                        val fallbackMessage = t("Mobile.FileTree.exportUnknownError")
                        val message = error.message
                        val errorMessage = if (message != null) message else fallbackMessage
                        val params = Map<String, Any>()
                        params.set("message", errorMessage)
                        uni_showToast(ShowToastOptions(title = tFn("Mobile.FileTree.exportFailed", toI18nParams(params), ""), icon = "none"))
                        console.error("导出失败:", error)
                    } finally {
                        uni_hideLoading(null)
                    }
                })
            }
            // Returns early while isDragging is set, so a tap that turned into a drag does not
            // start a download.
            val onDownloadClick = fun() {
                if (isDragging.value) {
                    return
                }
                handleExportProject()
            }
            // Accepts the stored value as an object or as a JSON string, detected by a leading
            // "{". It returns null when the value is null, when the JSON is bad, when a field is
            // missing or when a field does not parse as a number. For '{"bottom":80,"right":40}'
            // it returns ButtonPosition(bottom=80, right=40).
            val parseButtonPosition = fun(raw: Any?): ButtonPosition? {
                if (raw == null) {
                    return null
                }
                var value: Any? = raw
                val rawStr = "" + raw.toString(10)
                if (rawStr.length > 0 && rawStr.charAt(0) == "{") {
                    try {
                        value = JSON.parse(rawStr)
                    } catch (error: Throwable) {
                        return null
                    }
                }
                val bottomRaw = readRawField(value, "bottom")
                val rightRaw = readRawField(value, "right")
                if (bottomRaw == null || rightRaw == null) {
                    return null
                }
                val bottom = parseFloat("" + bottomRaw.toString(10))
                val right = parseFloat("" + rightRaw.toString(10))
                // NaN 与自身不相等
                if (!numberEquals(bottom, bottom) || !numberEquals(right, right)) {
                    return null
                }
                return ButtonPosition(bottom = bottom, right = right)
            }
            // Applies a saved offset and clamps it against the current container size. A missing
            // or unreadable entry leaves the default of 50/50. Exceptions are logged and not
            // rethrown.
            val loadButtonPosition = fun() {
                try {
                    val parsed = parseButtonPosition(uni_getStorageSync("file-tree-download-button-position"))
                    if (parsed != null) {
                        buttonPosition.value = parsed
                        clampButtonPosition()
                    }
                } catch (error: Throwable) {
                    console.error("加载按钮位置失败:", error)
                }
            }
            // Writes a JSON string with bottom and right under the same key that
            // loadButtonPosition reads, in the form parseButtonPosition accepts.
            val saveButtonPosition = fun() {
                try {
                    val position = buttonPosition.value
                    val data = UTSJSONObject()
                    data.set("bottom", position.bottom)
                    data.set("right", position.right)
                    uni_setStorageSync("file-tree-download-button-position", JSON.stringify(data))
                } catch (error: Throwable) {
                    console.error("保存按钮位置失败:", error)
                }
            }
            // The start point is recorded first and the container is then re-measured, so the drag
            // clamps against the current size.
            val handleTouchStart = fun(e: UniTouchEvent): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (numberEquals(e.touches.length, 0)) {
                        return@w
                    }
                    val clientX = e.touches[0].clientX
                    val clientY = e.touches[0].clientY
                    dragStartPos.value = DragPosition(x = clientX, y = clientY)
                    val current = buttonPosition.value
                    buttonStartPos.value = ButtonPosition(bottom = current.bottom, right = current.right)
                    buttonStartPosPx.value = PxPosition(bottom = rpxToPx(current.bottom), right = rpxToPx(current.right))
                    // Each touch starts as a tap. It only becomes a drag once onTouchMove sees
                    // movement past the threshold.
                    isDragging.value = false
                    await(refreshContainerRect())
                })
            }
            // Moving the finger right or down lowers the right or bottom offset. For example, a
            // start right offset of 100px with a finger move of +30px in x gives 70px. The result
            // is clamped the same way as in clampButtonPosition and stored in rpx.
            val onTouchMove = fun(event: UniTouchEvent) {
                if (numberEquals(event.touches.length, 0)) {
                    return
                }
                val clientX = event.touches[0].clientX
                val clientY = event.touches[0].clientY
                val deltaX = clientX - dragStartPos.value.x
                val deltaY = clientY - dragStartPos.value.y
                // Once set, the flag stays true for the rest of the gesture, even if the finger
                // comes back within 10px of the start.
                if (Math.abs(deltaX) > 10 || Math.abs(deltaY) > 10) {
                    isDragging.value = true
                }
                if (isDragging.value) {
                    val buttonSizePx = rpxToPx(BUTTON_SIZE_RPX)
                    val rect = containerRectPx.value
                    val newLeftPx = buttonStartPosPx.value.right - deltaX
                    val newTopPx = buttonStartPosPx.value.bottom - deltaY
                    val maxLeftPx = Math.max(0, rect.width - buttonSizePx)
                    val maxTopPx = Math.max(0, rect.height - buttonSizePx)
                    val clampedLeftPx = Math.max(0, Math.min(maxLeftPx, newLeftPx))
                    val clampedTopPx = Math.max(0, Math.min(maxTopPx, newTopPx))
                    val newRight = pxToRpx(clampedLeftPx)
                    val newBottom = pxToRpx(clampedTopPx)
                    buttonPosition.value = ButtonPosition(bottom = newBottom, right = newRight)
                }
            }
            // The position is saved only when a drag happened. The flag is then reset for the next
            // touch.
            val onTouchEnd = fun() {
                if (isDragging.value) {
                    saveButtonPosition()
                }
                isDragging.value = false
            }
            // Sets the fallback size first, so that a loaded position is clamped against a usable
            // size. After the next tick it measures the real area, which clamps the position
            // again.
            onMounted(fun() {
                val fallbackSize = getFallbackContainerHeightPx()
                val systemInfo = uni_getSystemInfoSync()
                containerRectPx.value = PxSize(width = systemInfo.windowWidth, height = fallbackSize)
                loadButtonPosition()
                nextTick(fun() {
                    refreshContainerRect()
                }
                )
            }
            )
            // The indexOf check keeps ids unique. Collapsing copies every entry except the
            // matching index. Expanding appends the id and emits load-folder-children on every
            // expand, not only the first.
            val toggleFolder = fun(nodeId: String) {
                val index = expandedFolders.value.indexOf(nodeId)
                if (index >= 0) {
                    // 折叠：从数组中移除
                    val newExpanded = UTSArray<String>()
                    run {
                        var i: Number = 0
                        while (i < expandedFolders.value.length) {
                            if (!numberEquals(i, index)) {
                                newExpanded.push(expandedFolders.value[i])
                            }
                            i++
                        }
                    }
                    expandedFolders.value = newExpanded
                } else {
                    // 展开：添加到数组
                    expandedFolders.value = expandedFolders.value.concat(_uA(nodeId))
                    emit("load-folder-children", nodeId)
                }
            }
            // The file is marked selected even when it is a link. Links only show a toast. Other
            // files open the preview page with the cId as a string, the file name and the artifact
            // source constant.
            val onSelectFile = fun(fileId: String, isLink: Boolean, fileName: String) {
                selectedFileId.value = fileId
                // 如果是链接文件，先做提示
                if (isLink) {
                    uni_showToast(ShowToastOptions(title = t("Mobile.FileTree.linkFileNotSupported"), icon = "none"))
                    return
                }
                jumpToFilePreviewPage("" + props.cId.toString(10), fileName, FILE_PREVIEW_SOURCE_ARTIFACT)
            }
            // Calls a method by name on the popup component. It does nothing if the ref is not set
            // yet, and any exception from the call is dropped.
            val popupCall = fun(actionName: String) {
                val popupInstance = popupFileTreeRef.value
                if (popupInstance == null) {
                    return
                }
                try {
                    (popupInstance as VueComponent).`$callMethod`(actionName)
                } catch (error: Throwable) {}
            }
            // Re-measures after the next tick and a 100ms delay, once the popup has been asked to
            // open. Until then, the window-based fallback size is in place.
            val openMe = fun() {
                // 每次打开时重置展开状态
                expandedFolders.value = UTSArray()
                val fallbackSize = getFallbackContainerHeightPx()
                val systemInfo = uni_getSystemInfoSync()
                containerRectPx.value = PxSize(width = systemInfo.windowWidth, height = fallbackSize)
                popupCall("open")
                nextTick(fun() {
                    setTimeout(fun() {
                        refreshContainerRect()
                    }
                    , 100)
                }
                )
            }
            val closeMe = fun() {
                popupCall("close")
            }
            // The exposed map is what the class's open and close properties read through $exposed.
            expose(_uM("open" to openMe, "close" to closeMe))
            return fun(): Any? {
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                // A bottom popup at 85% height, with swipe-to-close and body scrolling turned off.
                // The title is passed as the raw key string, and visibility changes go to
                // onVisibleChanged.
                return _cV(resolveEasyComponent("uni-modal-popup", GenComponentsUniModalPopupUniModalPopupClass), _uM("ref_key" to "popupFileTreeRef", "ref" to popupFileTreeRef, "position" to "bottom", "height" to "85%", "title" to "Mobile.CreateHub.actionArtifact", "enable-swipe-close" to false, "body-scroll" to false, "onUpdateVisible" to onVisibleChanged), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // The loading test reduces to isLoading && !hasFiles. The spinner therefore
                    // replaces the list only when nothing has loaded yet, and existing files stay
                    // visible during a reload.
                    return _uA(_cE("view", _uM("class" to "file-tree", "ref_key" to "fileTreeRef", "ref" to fileTreeRef), _uA(_cE("view", _uM("class" to "file-tree-measure", "ref_key" to "fileTreeMeasureRef", "ref" to fileTreeMeasureRef), null, 512), _cE("scroll-view", _uM("class" to "file-tree-scroll", "direction" to scrollDirection.value, "show-scrollbar" to false, "style" to _nS(heightStyle.value)), _uA(_cE("view", _uM("class" to _nC(_uA("file-tree-wrapper", _uM("file-tree-wrapper--fill" to wrapperFill.value))), "ref_key" to "fileTreeWrapperRef", "ref" to fileTreeWrapperRef), _uA(if (isTrue(if (isTruthy(_ctx.isLoading)) !hasFiles.value else _ctx.isLoading)) {
                        _cE("view", _uM("key" to 0, "class" to "file-tree-loading", "style" to _nS(containerStyle.value)), _uA(_cE("image", _uM("class" to "icon-loading-image", "src" to loadingIconSrc, "mode" to "widthFix", "alt" to ""))), 4)
                    } else if (isTrue(hasFiles.value)) {
                        // Each root node is rendered at level 0 and keyed by id. The shared
                        // expanded ids and selected id are passed down, and the node's
                        // toggle-folder and select-file events come back to toggleFolder and
                        // onSelectFile.
                        _cE(Fragment, _uM("key" to 1), RenderHelpers.renderList(_ctx.files, fun(node, _, __index, _cached): Any {
                            return _cV(unref(GenSubpackagesPagesChatConversationComponentComponentsFileTreeFileTreeNodeClass), _uM("key" to node.id, "node-id" to node.id, "node-name" to node.name, "node-type" to node.type, "node-is-link" to node.isLink, "file-proxy-url" to node.fileProxyUrl, "children" to node.children, "level" to 0, "expanded-folders" to expandedFolders.value, "selected-file-id" to selectedFileId.value, "onToggleFolder" to toggleFolder, "onSelectFile" to onSelectFile), null, 8, _uA(
                                "node-id",
                                "node-name",
                                "node-type",
                                "node-is-link",
                                "file-proxy-url",
                                "children",
                                "expanded-folders",
                                "selected-file-id"
                            ))
                        }
                        ), 128)
                    } else {
                        // Shown when the component is not loading and files is empty. It uses the
                        // same computed height as the loading view.
                        _cE("view", _uM("key" to 2, "class" to "file-tree-empty", "style" to _nS(containerStyle.value)), _uA(_cE("text", null, _tD(t("Mobile.FileTree.noFiles")), 1)), 4)
                    }), 2)), 12, _uA(
                        "direction"
                    )), if (isTrue(!isTruthy(_ctx.isLoading) && hasFiles.value)) {
                        // Shown only when the component is not loading and there are files. Its
                        // bottom and right style come from buttonPosition in rpx. The stop
                        // modifier keeps its touch events from propagating to ancestors.
                        _cE("view", _uM("key" to 0, "class" to "download-button", "style" to _nS(_uM("bottom" to (buttonPosition.value.bottom + "rpx"), "right" to (buttonPosition.value.right + "rpx"))), "onClick" to onDownloadClick, "onTouchstart" to withModifiers(handleTouchStart, _uA(
                            "stop"
                        )), "onTouchmove" to withModifiers(onTouchMove, _uA(
                            "stop"
                        )), "onTouchend" to withModifiers(onTouchEnd, _uA(
                            "stop"
                        ))), _uA(_cV(_component_svg_icon, _uM("name" to "icon-a-Arrowdown", "size" to "48", "color" to "#ffffff", "customClass" to "download-icon"))), 36)
                    } else {
                        // Leaves a v-if comment node in place of the button when it is hidden.
                        _cC("v-if", true)
                    }), 512))
                }
                ), "_" to 1), 512)
            }
        }
        /**
         * Normalized once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The download-button size of 120rpx must stay equal to BUTTON_SIZE_RPX for
                // clamping to work. file-tree-measure is absolute and fills .file-tree with
                // pointer events off, and it is the element that refreshContainerRect measures.
                return _uM("file-tree" to _pS(_uM("position" to "relative", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "100%", "width" to "100%", "minHeight" to 0, "display" to "flex", "flexDirection" to "column", "overflow" to "hidden")), "file-tree-scroll" to _uM(".file-tree " to _uM("flexShrink" to 0, "width" to "100%", "height" to "100%")), "file-tree-measure" to _uM(".file-tree " to _uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "pointerEvents" to "none")), "download-button" to _uM(".file-tree " to _uM("position" to "absolute", "width" to "120rpx", "height" to "120rpx", "backgroundColor" to "rgba(0,0,0,0.6)", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "zIndex" to 999, "boxShadow" to "0 4rpx 12rpx rgba(0, 0, 0, 0.15)", "transitionProperty" to "backgroundColor", "transitionDuration" to "0.2s", "backgroundColor:active" to "rgba(0,0,0,0.8)")), "download-icon" to _uM(".file-tree .download-button " to _uM("fontSize" to "48rpx", "color" to "#ffffff", "tintColor" to "#ffffff", "lineHeight" to 1)), "file-tree-wrapper" to _uM(".file-tree " to _uM("display" to "flex", "flexDirection" to "column", "width" to "100%", "minWidth" to "750rpx", "paddingTop" to "12rpx", "paddingRight" to 0, "paddingBottom" to "40rpx", "paddingLeft" to 0)), "file-tree-wrapper--fill" to _uM(".file-tree " to _uM("display" to "flex", "flexDirection" to "column", "width" to "100%", "height" to "100%", "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0)), "test-long-text" to _uM(".file-tree " to _uM("whiteSpace" to "nowrap")), "file-tree-loading" to _uM(".file-tree " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "width" to "100%", "boxSizing" to "border-box")), "icon-loading-image" to _uM(".file-tree .file-tree-loading " to _uM("width" to "48rpx", "height" to "48rpx", "marginRight" to "10rpx")), "file-tree-empty" to _uM(".file-tree " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "width" to "100%", "boxSizing" to "border-box", "fontSize" to "24rpx", "color" to "#999999")), "@TRANSITION" to _uM("download-button" to _uM("property" to "backgroundColor", "duration" to "0.2s")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * update-visible carries the popup's visibility. load-folder-children carries the id of a
         * folder that was just expanded.
         */
        var emits: Map<String, Any?> = _uM("update-visible" to null, "load-folder-children" to null)
        /**
         * All three props are required, with defaults of 0, an empty array and false.
         */
        var props = _nP(_uM("cId" to _uM("type" to "Number", "required" to true, "default" to 0), "files" to _uM("type" to "Array", "required" to true, "default" to UTSArray<Any>()), "isLoading" to _uM("type" to "Boolean", "required" to true, "default" to false)))
        var propsNeedCastKeys = _uA(
            "cId",
            "files",
            "isLoading"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
