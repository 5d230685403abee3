/*
 * Shows one chat file attachment: it reads url, fileName, mime and size from the page options,
 * shows the file icon, name and size line, and offers one button that downloads the file or opens
 * it once it is on the device. The setup closure holds reactive refs, builds computed text from
 * them, and returns a render function that reads them, so any change to a ref redraws the page.
 * onLoad fills the refs and then checks the stored download mark against the local file, and
 * onShow repeats that check unless a download is running. A download sets downloading, runs a 400
 * ms dot timer, and clears both on success or failure; success also records the local path and
 * stores the download mark.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Page subclass with no members of its own; everything it does lives in the companion's setup
 * closure and style tables.
 */
open class GenSubpackagesPagesImFileDetailImFileDetail(
    __ins: ComponentInternalInstance,
    __renderer: String?
) : Page(__ins, __renderer) {
    companion object {
        /**
         * Runs once per page instance; all state lives in this closure and is shared only by the
         * hooks, handlers and render function created here.
         */
        var setup = fun(__props: GenSubpackagesPagesImFileDetailImFileDetail): Any? {
            val __ins = getCurrentInstance()!!
            var __ctx = __ins.proxy as GenSubpackagesPagesImFileDetailImFileDetail
            val _cache = __ins.renderCache
            // One-argument shorthand that forwards to the three-argument t with empty i18n params,
            // so the computed values and template can pass just a key.
            val t = fun(key: String): String {
                return t(key, emptyI18nParams(), "")
            }
            val url = ref("")
            val fileName = ref("")
            // Parsed from the size option; it is 0 when that option is missing or not numeric, and
            // formatFileSize turns it into the meta text.
            val fileSize = ref(0 as Number)
            val mime = ref("")
            val downloading = ref(false)
            val downloaded = ref(false)
            val localPath = ref("")
            // Index of the lit loading dot, cycling 0, 1, 2 while a download runs.
            val loadingPhase = ref(0 as Number)
            // A plain variable, not a ref, because only stopLoadingDots and startLoadingDots read
            // it; -1 means no interval is active.
            var loadingTimerId = -1 as Number
            // Falls back to the name taken from the URL when fileName is empty; handleDownload
            // saves under this name and handleOpen looks the file up by it.
            val displayName = computed(fun(): String {
                return if (fileName.value.length > 0) {
                    fileName.value
                } else {
                    extractFileNameFromUrl(url.value)
                }
            }
            )
            // When the file is downloaded, the downloaded label is added after the size with a " ·
            // " separator. If formatFileSize returns an empty string, only the label shows and the
            // separator is dropped.
            val meta = computed(fun(): String {
                val sizeText = formatFileSize(fileSize.value)
                if (downloaded.value) {
                    val downloadedText = t("Mobile.Message.fileDownloaded")
                    return if (sizeText.length > 0) "" + sizeText + " · " + downloadedText else downloadedText
                }
                return sizeText
            }
            )
            val actionText = computed(fun(): String {
                return if (downloaded.value) {
                    t("Mobile.Common.open")
                } else {
                    t("Mobile.Terminal.download")
                }
            }
            )
            // Always gives three entries, one per dot; for example, with loadingPhase 1 it yields
            // "opacity: 0.25;", "opacity: 1;", "opacity: 0.25;".
            val dotStyles = computed(fun(): UTSArray<String> {
                val styles = UTSArray<String>()
                var index: Number = 0
                while(index < 3){
                    styles.push("opacity: " + (if (numberEquals(index, loadingPhase.value)) {
                        1
                    } else {
                        0.25
                    }).toString(10) + ";")
                    index++
                }
                return styles
            }
            )
            // Reads one page option as text: a null options object or a missing key gives an empty
            // string, and any other value is stringified and URL-decoded, so "a%20b.pdf" becomes
            // "a b.pdf". If decoding throws, for example on a malformed percent sequence, or
            // returns null, the raw text is returned instead.
            fun readOption(value: Any?, key: String): String {
                if (value == null) return ""
                val item = (value as UTSJSONObject)[key]
                if (item == null) {
                    return ""
                }
                val text = "" + item.toString(10)
                try {
                    val decoded = decodeURIComponent(text)
                    if (decoded != null) {
                        return decoded
                    }
                }
                catch (e: Throwable) {}
                return text
            }
            // Resets downloaded to false first, so an empty url or a missing mark leaves the
            // button on download. A mark whose file is no longer on the device is removed here, so
            // later checks skip it. localPath is not set here; handleOpen resolves it when needed.
            fun refreshDownloadState() {
                downloaded.value = false
                if (url.value.length == 0) {
                    return
                }
                val downloadKey = imFileDownloadKey(fileName.value, url.value)
                if (isImFileDownloaded(downloadKey)) {
                    if (isImFileDownloadedNow(fileName.value, url.value)) {
                        downloaded.value = true
                        return
                    }
                    // 已标记但文件已不在本地，清除下载记录
                    unmarkImFileDownloaded(downloadKey)
                }
            }
            // Can be called more than once: resetting the id to -1 makes a second call do nothing.
            fun stopLoadingDots() {
                if (!numberEquals(loadingTimerId, -1)) {
                    clearInterval(loadingTimerId)
                    loadingTimerId = -1
                }
            }
            // Stops any earlier interval first so two timers never advance the phase together;
            // every 400 ms the phase steps 0→1→2→0.
            fun startLoadingDots() {
                stopLoadingDots()
                loadingPhase.value = 0
                loadingTimerId = setInterval(fun() {
                    loadingPhase.value = (loadingPhase.value + 1) % 3
                }
                , 400)
            }
            // url and fileName must be filled before refreshDownloadState, since the download key
            // is built from both.
            onLoad(fun(res: Any?){
                url.value = readOption(res, "url")
                fileName.value = readOption(res, "fileName")
                mime.value = readOption(res, "mime")
                // An empty or non-numeric size option parses to NaN, which the next line replaces
                // with 0.
                val sizeValue = parseFloat(readOption(res, "size"))
                // NaN 与自身不相等
                fileSize.value = if (!numberEquals(sizeValue, sizeValue)) 0 else sizeValue
                refreshDownloadState()
            }
            )
            // Re-checks on return to the page in case the file was removed meanwhile; during a
            // download the state is left to the download callbacks.
            onShow(fun(){
                if (!downloading.value) {
                    refreshDownloadState()
                }
            }
            )
            // Clears the dot interval so it does not keep firing after the page is gone.
            onUnload(fun(){
                stopLoadingDots()
            }
            )
            // Auth-protected URLs are fetched through resolveAuthProtectedFileFetchUrl, with
            // authFile passed along. The download mark is keyed on the original url and fileName,
            // not fetchUrl, so it matches the key that refreshDownloadState checks.
            fun handleDownload() {
                val saveFileName = displayName.value
                downloading.value = true
                startLoadingDots()
                val authFile = isAuthProtectedFileUrl(url.value)
                val fetchUrl = if (authFile) {
                    resolveAuthProtectedFileFetchUrl(url.value)
                } else {
                    url.value
                }
                downloadFileInApp(fetchUrl, saveFileName, authFile, true).then(fun(filePath: String){
                    localPath.value = filePath
                    downloaded.value = true
                    markImFileDownloaded(imFileDownloadKey(fileName.value, url.value))
                    downloading.value = false
                    stopLoadingDots()
                }
                ).`catch`(fun(err: Any?){
                    downloading.value = false
                    stopLoadingDots()
                }
                )
            }
            // Prefers the path saved by a download in this session; otherwise it looks the file up
            // by displayName and caches the result. If no path is found, it starts a fresh
            // download instead of opening.
            fun handleOpen() {
                var targetPath = localPath.value
                if (targetPath.length == 0) {
                    targetPath = resolveDownloadedFilePath(displayName.value)
                    localPath.value = targetPath
                }
                if (targetPath.length == 0) {
                    handleDownload()
                    return
                }
                openDownloadedFile(targetPath)
            }
            // Ignores taps while a download is running or when no url was given; otherwise it
            // opens or downloads depending on downloaded.
            fun handleActionTap() {
                if (downloading.value || url.value.length == 0) {
                    return
                }
                if (downloaded.value) {
                    handleOpen()
                } else {
                    handleDownload()
                }
            }
            // With only this page on the stack there is nothing to go back to, so it switches to
            // the message tab; otherwise it pops one page.
            fun handleBack() {
                val pages = getCurrentPages()
                if (pages.length <= 1) {
                    switchMainTab(SwitchTabOptions(url = "/pages/message/message"))
                } else {
                    uni_navigateBack(NavigateBackOptions(delta = 1))
                }
            }
            // Render function returned from setup; reading the refs and computed values here makes
            // the page redraw when they change.
            return fun(): Any? {
                val _component_safety_zone = resolveEasyComponent("safety-zone", GenComponentsSafetyZoneSafetyZoneClass)
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                val _component_file_type_icon = resolveEasyComponent("file-type-icon", GenComponentsFileTypeIconFileTypeIconClass)
                return _cE("view", _uM("class" to "ifd-page"), _uA(
                    _cV(_component_safety_zone),
                    _cE("view", _uM("class" to "ifd-header"), _uA(
                        _cE("view", _uM("class" to "ifd-header__btn", "hover-class" to "ifd-header__btn--active", "onClick" to ::handleBack), _uA(
                            _cV(_component_svg_icon, _uM("name" to "icon-a-Chevronleft", "size" to "40", "color" to "#141416"))
                        )),
                        _cE("view", _uM("class" to "ifd-header__title-wrap"), _uA(
                            _cE("text", _uM("class" to "ifd-header__title"), _tD(t("Mobile.Message.fileDetail")), 1)
                        )),
                        _cE("view", _uM("class" to "ifd-header__btn ifd-header__btn--ghost"))
                    )),
                    _cE("scroll-view", _uM("class" to "ifd-body", "direction" to "vertical", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "ifd-card"), _uA(
                            _cE("view", _uM("class" to "ifd-icon-wrap"), _uA(
                                _cV(_component_file_type_icon, _uM("file-name" to fileName.value, "url" to url.value, "size" to 160), null, 8, _uA(
                                    "file-name",
                                    "url"
                                ))
                            )),
                            _cE("text", _uM("class" to "ifd-name text-ellipsis-2"), _tD(displayName.value), 1),
                            _cE("text", _uM("class" to "ifd-meta"), _tD(meta.value), 1)
                        )),
                        if (isTrue(downloading.value)) {
                            // The loading block (key 0) and the action button (key 1) swap on
                            // downloading; the distinct keys let the two branches replace each
                            // other instead of being patched in place.
                            _cE("view", _uM("key" to 0, "class" to "ifd-loading"), _uA(
                                _cE("view", _uM("class" to "ifd-loading__dots"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(dotStyles.value, fun(style, index, __index, _cached): Any {
                                        // Each dot takes its opacity from the matching dotStyles
                                        // entry, so only the dot at loadingPhase is fully visible.
                                        return _cE("view", _uM("key" to index, "class" to "ifd-loading__dot", "style" to _nS(style)), null, 4)
                                    }
                                    ), 128)
                                )),
                                _cE("text", _uM("class" to "ifd-loading__text"), _tD(t("Mobile.Message.fileDownloading")), 1)
                            ))
                        } else {
                            // The button label comes from actionText, and taps go through
                            // handleActionTap's guards.
                            _cE("view", _uM("key" to 1, "class" to "ifd-action", "hover-class" to "ifd-action--active", "onClick" to ::handleActionTap), _uA(
                                _cE("text", _uM("class" to "ifd-action__text"), _tD(actionText.value), 1)
                            ))
                        }
                    ))
                ))
            }
        }
        ;
        /**
         * The page declares no props, emits, injections or local components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Normalized once on first access from the styles0 rules.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Class rules for the ifd-* names used in the template. ifd-loading has the same
                // width, margin, padding and radius as ifd-action, so swapping the two keeps the
                // layout in place.
                return _uM("ifd-page" to _pS(_uM("display" to "flex", "flexDirection" to "column", "height" to "100%", "backgroundImage" to "linear-gradient(180deg, #f3f0fc 0%, #edebf8 100%)")), "ifd-header" to _pS(_uM("flexShrink" to 0, "height" to "108rpx", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "#ffffff", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#e5e6eb")), "ifd-header__btn" to _pS(_uM("width" to "72rpx", "height" to "72rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0)), "ifd-header__btn--active" to _pS(_uM("backgroundColor" to "rgba(81,71,255,0.06)")), "ifd-header__btn--ghost" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0)")), "ifd-header__title-wrap" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "display" to "flex", "flexDirection" to "row", "justifyContent" to "center")), "ifd-header__title" to _pS(_uM("fontSize" to "33rpx", "lineHeight" to "46rpx", "fontWeight" to 600, "color" to "#17171a")), "ifd-body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0, "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx")), "ifd-card" to _pS(_uM("paddingTop" to "64rpx", "paddingRight" to "40rpx", "paddingBottom" to "64rpx", "paddingLeft" to "40rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "ifd-icon-wrap" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "ifd-name" to _pS(_uM("marginTop" to "40rpx", "alignSelf" to "stretch", "textAlign" to "center", "fontSize" to "30rpx", "lineHeight" to "44rpx", "color" to "#22212a", "wordBreak" to "break-all")), "ifd-meta" to _pS(_uM("marginTop" to "12rpx", "fontSize" to "24rpx", "lineHeight" to "34rpx", "color" to "#9a98a5")), "ifd-action" to _pS(_uM("width" to "50%", "marginTop" to "48rpx", "alignSelf" to "center", "paddingTop" to "22rpx", "paddingRight" to 0, "paddingBottom" to "22rpx", "paddingLeft" to 0, "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "backgroundColor" to "#111111", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "ifd-action--active" to _pS(_uM("backgroundColor" to "#333333")), "ifd-action__text" to _pS(_uM("fontSize" to "28rpx", "lineHeight" to "40rpx", "fontWeight" to 500, "color" to "#ffffff")), "ifd-loading" to _pS(_uM("width" to "50%", "marginTop" to "48rpx", "alignSelf" to "center", "paddingTop" to "22rpx", "paddingRight" to 0, "paddingBottom" to "22rpx", "paddingLeft" to 0, "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "backgroundColor" to "#ecebfa", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "ifd-loading__dots" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginRight" to "12rpx")), "ifd-loading__dot" to _pS(_uM("width" to "10rpx", "height" to "10rpx", "borderTopLeftRadius" to "5rpx", "borderTopRightRadius" to "5rpx", "borderBottomRightRadius" to "5rpx", "borderBottomLeftRadius" to "5rpx", "backgroundColor" to "#5147ff", "marginTop" to 0, "marginRight" to "4rpx", "marginBottom" to 0, "marginLeft" to "4rpx")), "ifd-loading__text" to _pS(_uM("fontSize" to "28rpx", "lineHeight" to "40rpx", "fontWeight" to 500, "color" to "#5147ff")))
            }
    }
}
