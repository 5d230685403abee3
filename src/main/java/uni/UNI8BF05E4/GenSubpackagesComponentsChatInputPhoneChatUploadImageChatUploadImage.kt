/*
 * Renders a horizontally scrolling strip of attachment tiles for the chat input, one per entry of
 * the files prop, plus an optional add tile, and reports taps as onAdd and onDel events. The setup
 * function reads each loosely typed entry through small getters that fall back to empty strings or
 * zero. The render function uses those getters to choose the image or document layout, the
 * uploading overlay and the error border. After mount, and whenever the file count changes, a
 * delayed selector query measures the tiles and the container and writes a pixel width into a ref
 * that the inner row's style reads. Tapping an image opens a preview over the URLs of all image
 * entries, while other tiles show a toast instead.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.framework.extapi.SelectorQuery
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

import uts.sdk.modules.DCloudUniGetSystemInfo.GetWindowInfoResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Vue component whose props, emits and styles live in the companion object, and whose files and
 * showAddButton properties read straight from $props.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenSubpackagesComponentsChatInputPhoneChatUploadImageChatUploadImage : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        @Suppress("UNUSED_PARAMETER")
        var setup: (props: GenSubpackagesComponentsChatInputPhoneChatUploadImageChatUploadImage) -> Any? = fun(__props: GenSubpackagesComponentsChatInputPhoneChatUploadImageChatUploadImage): Any? {
            // The proxy is cast to this class so the render function can read the files prop
            // through _ctx, and emit forwards its arguments unchanged to the instance.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSubpackagesComponentsChatInputPhoneChatUploadImageChatUploadImage
            val __renderer = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // tr looks up a key with no interpolation parameters and an empty default, so every
            // label in the template comes from the active locale.
            val t = useI18n().t
            fun tr(key: String): String {
                return t(key, emptyI18nParams(), "")
            }
            // Kept nullable because measureFilesRow checks it and its proxy before scoping the
            // query, and returns silently when either is missing.
            val componentInstance = getCurrentInstance()
            // Pixel width for the scroll content, where 0 means the content needs no forced width.
            val filesRowWidthPx = ref(0 as Number)
            // Yields an empty style object while the width is 0, so the row keeps its natural
            // size, and yields width "345px" once a width of 345 has been measured.
            val normalizedRowWidth = computed(fun(): UTSJSONObject {
                val next = UTSJSONObject()
                if (filesRowWidthPx.value > 0) {
                    next["width"] = filesRowWidthPx.value.toString(10) + "px"
                }
                return next
            }
            )
            // Converts design units to pixels on a 750-wide scale: with a window width of 375,
            // which is also the fallback when the width is null, 10 becomes 5.
            fun filesRpxToPx(rpx: Number): Number {
                val windowInfo = getWindowInfo() as GetWindowInfoResult
                val windowWidth = windowInfo.windowWidth ?: 375
                return rpx * windowWidth / 750
            }
            // Widens the scroll content to the measured row width when the boxes overflow the container;
            // retries a couple of times while the layout is not ready yet.
            fun measureFilesRow(retryCount: Number) {
                // Without the proxy the query cannot be scoped to this instance, so neither a
                // measurement nor a retry happens.
                if (componentInstance == null || componentInstance.proxy == null) {
                    return
                }
                // The query yields two results in order: the container's rectangle first, then an
                // array with the rectangle of every element carrying files-box, which includes the
                // add tile.
                val query = createSelectorQuery() as SelectorQuery
                query.`in`(componentInstance.proxy).select(".files-container").boundingClientRect().selectAll(".files-box").boundingClientRect().exec(fun(result: UTSArray<Any?>){
                    // Both results must be present and the second must be an array; otherwise the
                    // layout is treated as not ready and the retry branch below runs.
                    if (result.length >= 2 && result[0] != null && result[1] != null && UTSArray.isArray(result[1])) {
                        val containerRect = result[0] as NodeInfo
                        val boxes = result[1] as UTSArray<NodeInfo>
                        // Widths are taken as boundingClientRect reports them and parsed from
                        // their string form, and a missing width counts as 0.
                        val containerWidthRpx = if (containerRect.width != null) parseFloat("" + containerRect.width!!.toString(10)) else 0
                        var contentWidthRpx: Number = 0
                        var i: Number = 0
                        while (i < boxes.length) {
                            val box = boxes[i]
                            contentWidthRpx += if (box.width != null) parseFloat("" + box.width!!.toString(10)) else 0
                            i++
                        }
                        // Adding one gap per tile mirrors the 10rpx right margin of files-box in
                        // styles0. For example, tiles of 64, 64 and 200 in a 375-wide window sum
                        // to 328, plus 3 times 5, giving 343.
                        val gapRpx = 10
                        contentWidthRpx += boxes.length * filesRpxToPx(gapRpx)
                        // The extra 1 absorbs rounding. With a 300 container, the 343 above is
                        // wider, so the row becomes ceil(343) + 2 = 345, while content that fits
                        // resets the width to 0.
                        filesRowWidthPx.value = if (contentWidthRpx > (containerWidthRpx as Number) + 1) Math.ceil(contentWidthRpx) + 2 else 0
                        return
                    }
                    // Retries run 180 ms apart with counts 1 and 2, so a call that starts at 0
                    // makes at most three attempts before giving up and leaving the width
                    // unchanged.
                    if (retryCount < 2) {
                        setTimeout(fun(){
                            measureFilesRow(retryCount + 1)
                        }, 180)
                    }
                }
                )
            }
            // Only the length is watched, so swapping or editing entries without changing the
            // count does not remeasure. The 120 ms delay gives the new tiles time to lay out
            // first.
            watch(fun(): Number {
                return __props.files.length
            }, fun(newLength: Number){
                setTimeout(fun(){
                    measureFilesRow(0)
                }, 120)
            })
            // The same delayed first measurement runs on mount, since the tiles have no size
            // before they render.
            onMounted(fun(){
                setTimeout(fun(){
                    measureFilesRow(0)
                }, 120)
            })
            // Each getter returns an empty string, or 0 for size, when the field is absent, so
            // incomplete entries render with empty text instead of failing on null.
            fun getType(item: UTSJSONObject): String {
                return item["type"] as String? ?: ""
            }
            fun getUrl(item: UTSJSONObject): String {
                return item["url"] as String? ?: ""
            }
            fun getName(item: UTSJSONObject): String {
                return item["name"] as String? ?: ""
            }
            // The tile is keyed by uid when that is non-empty and by url otherwise, so entries
            // without a uid keep distinct keys only if their URLs differ.
            fun getKey(item: UTSJSONObject): String {
                val uid = item["uid"] as String?
                if (uid != null && ("" + uid).length > 0) {
                    return "" + uid
                }
                return getUrl(item)
            }
            // Classifies an entry from its type, name and url together via isUploadImageLike. This
            // single test decides the tile layout, whether a preview opens and whether the entry
            // joins previewImages.
            fun isImage(item: UTSJSONObject): Boolean {
                return isUploadImageLike(getType(item), getName(item), getUrl(item))
            }
            // The status is turned into a string and compared with the string form of
            // UploadFileStatus values, and a missing status yields an empty string.
            fun getStatus(item: UTSJSONObject): String {
                val status = item["status"]
                if (status != null) {
                    return "" + status.toString_number_nullable(10)
                }
                return ""
            }
            fun isError(item: UTSJSONObject): Boolean {
                return getStatus(item) == "" + UploadFileStatus.error
            }
            fun isUploading(item: UTSJSONObject): Boolean {
                return getStatus(item) == "" + UploadFileStatus.uploading
            }
            // Collects the URLs of image entries with a non-empty url, in files order, as the
            // gallery handed to the preview. Non-image entries and entries without a URL are left
            // out.
            val previewImages = computed(fun(): UTSArray<String> {
                val urls = UTSArray<String>()
                val files = __props.files
                val length = files.length
                var i: Number = 0
                while (i < length) {
                    val item = files[i]
                    if (isImage(item)) {
                        val url = getUrl(item)
                        if (url.length > 0) {
                            urls.push(url)
                        }
                    }
                    i++
                }
                return urls
            }
            )
            fun getSize(item: UTSJSONObject): Number {
                return item["size"] as Number? ?: 0
            }
            // Emits onDel with the uid, or with an empty string when the entry has none; unlike
            // getKey, it never falls back to the url.
            fun emitDeleteByUid(item: UTSJSONObject) {
                val key = item["uid"] as String?
                emit("onDel", key ?: "")
            }
            // Only an explicit true shows the add tile, so false or an omitted prop hides it.
            val showAddBtn = computed(fun(): Boolean {
                return __props.showAddButton == true
            }
            )
            fun formatBytes(value: Number): String {
                return uni.UNI8BF05E4.formatBytes(value)
            }
            // Non-images get a 1.5 s toast and no preview. Images open the gallery starting at
            // their own url, or at an empty string when url is null.
            fun previewWithValidation(item: UTSJSONObject) {
                if (!isImage(item)) {
                    showToast(ShowToastOptions(title = tr("Mobile.Chat.previewTypeUnsupported"), icon = "none", duration = 1500))
                    return
                }
                previewImageCompat(previewImages.value, if (item["url"] != null) item["url"] as String else "")
            }
            // Builds a wrapper holding the horizontal scroll-view, whose inner row takes the
            // measured width style and lists the file tiles followed by the optional add tile.
            return fun(): Any? {
                val _component_svg_icon = resolveEasyComponent("svg-icon", genComponentsSvgIconSvgIconClass)
                return _cE("view", _uM("class" to "files-wrapper"), _uA(
                    _cE("scroll-view", _uM("class" to "files-container", "direction" to "horizontal", "scroll-x" to true, "scroll-y" to false, "scroll-with-animation" to true, "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "files-scroll-content", "style" to _nS(normalizedRowWidth.value)), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(_ctx.files, fun(item, index, __index, _cached): Any {
                                // Each tile combines files-box with either files-box-image or
                                // files-box-file, and adds files-box-error for failed uploads. A
                                // tap anywhere on the tile goes through previewWithValidation.
                                return _cE("view", _uM("key" to getKey(item), "class" to _nC(_uA(
                                    "files-box relative",
                                    _uA(
                                        if (!isImage(item)) {
                                            "files-box-file"
                                        } else {
                                            "files-box-image"
                                        },
                                        if (isError(item)) {
                                            "files-box-error"
                                        } else {
                                            ""
                                        }
                                    )
                                )), "onClick" to fun(){
                                    previewWithValidation(item)
                                }
                                ), _uA(
                                    if (isTrue(isUploading(item))) {
                                        // While an entry is uploading, a translucent overlay with
                                        // a spinner covers the tile above its content.
                                        _cE("view", _uM("key" to 0, "class" to "files-box-loading"), _uA(
                                            _cV(unref(genSubpackagesComponentsSpinLoadingSpinLoadingClass), _uM("size" to "48rpx", "color" to "#3bb346", "duration-ms" to 800))
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (isTrue(isImage(item))) {
                                        // The alt text falls back to a localized label when the
                                        // entry has no name.
                                        _cE("image", _uM("key" to 1, "class" to "image", "src" to getUrl(item), "mode" to "aspectFill", "alt" to if (getName(item).length > 0) {
                                            getName(item)
                                        } else {
                                            tr("Mobile.Chat.uploadImageAlt")
                                        }
                                        ), null, 8, _uA(
                                            "src",
                                            "alt"
                                        ))
                                    } else {
                                        // Non-image entries show a generic document icon beside
                                        // the name and the byte size formatted by formatBytes.
                                        _cE(Fragment, _uM("key" to 2), _uA(
                                            _cE("image", _uM("class" to "doc-image", "src" to unref(defaultIcon9), "mode" to "aspectFill", "alt" to tr("Mobile.Chat.uploadFileAlt")), null, 8, _uA(
                                                "src",
                                                "alt"
                                            )),
                                            _cE("view", _uM("class" to "doc-info-container"), _uA(
                                                _cE("text", _uM("class" to "doc-name"), _tD(getName(item)), 1),
                                                _cE("text", _uM("class" to "doc-size"), _tD(formatBytes(getSize(item))), 1)
                                            ))
                                        ), 64)
                                    },
                                    if (!isUploading(item)) {
                                        // The delete control is hidden during upload, and the stop
                                        // modifier keeps its tap from also reaching the tile's
                                        // preview handler.
                                        _cE("view", _uM("key" to 3, "class" to "del-container", "onClick" to withModifiers(fun(){
                                            emitDeleteByUid(item)
                                        }, _uA(
                                            "stop"
                                        ))), _uA(
                                            _cE("image", _uM("src" to defaultIcon8, "mode" to "aspectFit", "style" to _nS(_uM("width" to "40rpx", "height" to "40rpx")), "alt" to tr("Mobile.Common.deleteIconAlt")), null, 12, _uA(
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
                            if (isTrue(showAddBtn.value)) {
                                // The add tile sits after the list inside the scroll content, so
                                // it scrolls with the files and is counted in the width
                                // measurement.
                                _cE("view", _uM("key" to 0, "class" to "files-box files-box-plus", "onClick" to fun(){
                                    emit("onAdd")
                                }), _uA(
                                    _cV(_component_svg_icon, _uM("name" to "icon-Plus"))
                                ), 8, _uA(
                                    "onClick"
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
         * Normalizes styles0 on first access and caches the result for every later read of styles.
         */
        private val stylesDelegate: Lazy<Map<String, Map<String, Map<String, Any>>>> = lazy(fun(): Map<String, Map<String, Map<String, Any>>> {
            return _nCS(_uA(
                styles0
            ))
        }
        )
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return stylesDelegate.value
            }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Most rules are scoped under files-scroll-content. The 128rpx tile heights fit
                // within the 132rpx row, and the 10rpx files-box margin is the gap that
                // measureFilesRow adds per tile.
                return _uM("files-wrapper" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "width" to "100%", "height" to "132rpx")), "files-container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "height" to "132rpx")), "files-scroll-content" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "nowrap", "alignItems" to "center", "height" to "132rpx")), "files-box" to _uM(".files-scroll-content " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0, "flexGrow" to 0, "flexBasis" to "auto", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "marginRight" to "10rpx", "overflow" to "hidden", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(0,0,0,0)", "borderRightColor" to "rgba(0,0,0,0)", "borderBottomColor" to "rgba(0,0,0,0)", "borderLeftColor" to "rgba(0,0,0,0)")), "files-box-loading" to _uM(".files-scroll-content " to _uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "100%", "height" to "100%", "zIndex" to 10, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "backgroundImage" to "none", "backgroundColor" to "rgba(64,62,62,0.15)")), "icon-loading-image" to _uM(".files-scroll-content .files-box-loading " to _uM("width" to "48rpx", "height" to "48rpx", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%")), "files-box-plus" to _uM(".files-scroll-content " to _uM("width" to "128rpx", "height" to "128rpx", "backgroundImage" to "none", "backgroundColor" to "#f6f6f6")), "iconfont" to _uM(".files-scroll-content .files-box-plus " to _uM("fontSize" to "48rpx", "color" to "#888888")), "files-box-image" to _uM(".files-scroll-content " to _uM("width" to "128rpx", "height" to "128rpx", "backgroundImage" to "none", "backgroundColor" to "#f6f6f6")), "files-box-error" to _uM(".files-scroll-content " to _uM("borderTopColor" to "#f93920", "borderRightColor" to "#f93920", "borderBottomColor" to "#f93920", "borderLeftColor" to "#f93920")), "files-box-file" to _uM(".files-scroll-content " to _uM("width" to "400rpx", "paddingTop" to "16rpx", "paddingRight" to "16rpx", "paddingBottom" to "16rpx", "paddingLeft" to "16rpx", "backgroundImage" to "none", "backgroundColor" to "rgba(12,20,102,0.04)", "overflow" to "hidden")), "doc-image" to _uM(".files-scroll-content .files-box-file " to _uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "width" to "96rpx", "height" to "96rpx", "marginRight" to "8rpx")), "doc-info-container" to _uM(".files-scroll-content .files-box-file " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "overflow" to "hidden", "display" to "flex", "flexDirection" to "column", "fontWeight" to 400)), "doc-name" to _uM(".files-scroll-content .files-box-file .doc-info-container " to _uM("width" to "100%", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap", "lines" to 1, "fontSize" to "28rpx", "color" to "#15171f", "marginBottom" to "4rpx")), "doc-size" to _uM(".files-scroll-content .files-box-file .doc-info-container " to _uM("width" to "100%", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap", "lines" to 1, "fontSize" to "24rpx", "color" to "#828894")), "image" to _uM(".files-scroll-content .files-box " to _uM("width" to "100%", "height" to "100%")), "del-container" to _uM(".files-scroll-content .files-box " to _uM("position" to "absolute", "top" to "16rpx", "right" to "16rpx", "zIndex" to 10)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the two events: onAdd, sent without arguments by the add tile, and onDel, sent
         * with a uid string by a delete control.
         */
        var emits: Map<String, Any?> = _uM("onAdd" to null, "onDel" to null)
        /**
         * files is a required array of entry objects, and showAddButton is an optional boolean
         * that propsNeedCastKeys also names.
         */
        var props = _nP(_uM("files" to _uM("type" to "Array", "required" to true), "showAddButton" to _uM("type" to "Boolean", "required" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "showAddButton"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
    /**
     * Both properties delegate to $props, so reads return whatever the parent currently passes.
     */
    open var files: UTSArray<UTSJSONObject> by `$props`
    open var showAddButton: Boolean? by `$props`
}
