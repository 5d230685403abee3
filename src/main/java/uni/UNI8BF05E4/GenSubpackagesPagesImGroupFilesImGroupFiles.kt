/*
 * Shows one conversation's attachments as a list that can be filtered by kind. Each row can be
 * opened or downloaded. On load, the page reads the conversation id and an optional title from the
 * navigation options. It then copies each attachment returned by getChatAttachments into a GfFile
 * with a precomputed meta line, and starts resolving image thumbnails. The reactive refs convId,
 * fileList and activeKind feed the computed visibleFiles, which the render function lists. Taps on
 * a row or on its download button go through helpers that choose between auth-protected opening,
 * image preview and external-link handling.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.previewImage as uni_previewImage
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.charAt
import io.dcloud.uts.decodeURIComponent
import io.dcloud.uts.div
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.split
import io.dcloud.uts.substring
import io.dcloud.uts.toFixed
import io.dcloud.uts.toString
import io.dcloud.uts._uA
import io.dcloud.uts._uM

import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page whose whole behaviour lives in the companion setup function. The instance is only used as
 * the component proxy that setup casts to.
 */
open class GenSubpackagesPagesImGroupFilesImGroupFiles : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    /**
     * View model for one attachment row. It is filled from an ImChatAttachment in loadFiles, and
     * afterwards only thumbUrl and thumbFailed change.
     */
    open class GfFile {
        open var key: String = ""
        // Matched against the tab ids "image", "file", "video" and "audio" when filtering. Only
        // "image" rows ever get a thumbnail or an image preview.
        open var kind: String = "file"
        open var url: String = ""
        open var fileName: String = ""
        // Treated as a byte count by formatSize, and passed as a number to
        // openAuthProtectedLinkUrl for non-image files.
        open var size: Number = 0
        open var senderName: String = ""
        // Passed straight to Date, so it is read as epoch milliseconds. Zero or a negative value
        // leaves the time out of metaText.
        open var sendTime: Number = 0
        // Built once by buildMeta when the row is created, so it does not change while the page is
        // open.
        open var metaText: String = ""
        // Stays empty until resolveThumbs fills it. Non-protected images get their raw url, and
        // protected ones get a resolved display URL. While it is empty the row shows the generic
        // file icon, and an image tap falls through to the url-based branches.
        open var thumbUrl: String = ""
        // Set by the image's onError. It makes the row fall back to the icon even though thumbUrl
        // is non-empty.
        open var thumbFailed: Boolean = false
    }
    /**
     * One filter chip. The label is translated once, when makeKindTab builds the tab.
     */
    open class GfKindTab {
        /**
         * Either "all", which shows every file, or a value compared for equality with GfFile.kind.
         */
        open var id: String = "all"
        open var label: String = ""
    }
    companion object {
        /**
         * Composition setup: it declares helpers and reactive state, registers onLoad, and returns
         * the render function that reads that state.
         */
        var setup: (GenSubpackagesPagesImGroupFilesImGroupFiles) -> Any? = fun(__props: GenSubpackagesPagesImGroupFilesImGroupFiles): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSubpackagesPagesImGroupFilesImGroupFiles
            val _cache = __ins.renderCache
            // Local shorthand that forwards to the three-argument t with empty i18n params and an
            // empty third argument. Inside the lambda the three-argument call cannot resolve to
            // this one-argument variable.
            var t = fun(text: String): String {
                return t(text, emptyI18nParams(), "")
            }
            // Builds one filter tab and translates its label key at creation time.
            fun makeKindTab(id: String, labelKey: String): GfKindTab {
                val item = GfKindTab()
                item.id = id
                item.label = t(labelKey)
                return item
            }
            // Reads a page option as a string. Null options or a missing key give "". The value is
            // stringified, then URL-decoded. If decoding throws or returns null, the raw text is
            // returned, so a malformed escape such as "%E0%A4%A" still yields the undecoded string
            // instead of failing the load.
            fun readOption(options: Any?, key: String): String {
                if (options == null) {
                    return ""
                }
                val value = (options as UTSJSONObject)[key]
                if (value == null) {
                    return ""
                }
                // Prefixing "" forces a String result for whatever type the option value has.
                val raw = "" + value.toString(10)
                try {
                    val decoded = decodeURIComponent(raw)
                    if (decoded != null) {
                        return decoded
                    }
                }
                catch (e: Throwable) {}
                return raw
            }
            // Formats a byte count with binary (1024) steps and one decimal above bytes. For
            // example, 1023 gives "1023 B", 1536 gives 1.5 and so "1.5 KB", and 3145728 gives 3072
            // KB and then "3.0 MB". Zero or a negative value gives "", and buildMeta then drops
            // that part.
            fun formatSize(value: Number): String {
                if (value <= 0) {
                    return ""
                }
                if (value < 1024) {
                    return value.toString(10) + " B"
                }
                // Each step divides by 1024 only after the previous unit reached 1024. Anything of
                // 1024 MB or more ends up in GB with no further unit.
                val kb = value / 1024
                if (kb < 1024) {
                    return kb.toFixed(1) + " KB"
                }
                val mb = kb / 1024
                if (mb < 1024) {
                    return mb.toFixed(1) + " MB"
                }
                val gb = mb / 1024
                return gb.toFixed(1) + " GB"
            }
            // Formats an epoch-millisecond time as "MM-DD HH:mm" in local time. The year is
            // prefixed only when it differs from the current year. Zero or a negative value gives
            // "".
            fun formatTime(value: Number): String {
                if (value <= 0) {
                    return ""
                }
                val date = Date(value)
                val now = Date()
                // Zero-pads to two digits, so 7 becomes "07" and 12 stays "12".
                val pad = fun(n: Number): String {
                    return if (n < 10) {
                        "0" + n.toString(10)
                    }
                    else {
                        "" + n.toString(10)
                    }
                }
                // getMonth is zero-based in the Date API, so 1 is added before padding.
                val md = pad(date.getMonth() + 1) + "-" + pad(date.getDate()) + " " + pad(date.getHours()) + ":" + pad(date.getMinutes())
                // The year comparison uses the device clock at call time. Because metaText is
                // computed once, a row's text does not change if the year rolls over while the
                // page is open.
                if (!numberEquals(date.getFullYear(), now.getFullYear())) {
                    return date.getFullYear().toString(10) + "-" + md
                }
                return md
            }
            // Joins the non-empty parts in the order sender, size, time. For example, a sender
            // "sender", a size of 2048 and a time of 0 give "sender · 2.0 KB". With no parts at
            // all the result is an empty string.
            fun buildMeta(senderName: String, size: Number, sendTime: Number): String {
                val parts = _uA<String>()
                if (senderName.length > 0) {
                    parts.push(senderName)
                }
                val sizeText = formatSize(size)
                if (sizeText.length > 0) {
                    parts.push(sizeText)
                }
                val timeText = formatTime(sendTime)
                if (timeText.length > 0) {
                    parts.push(timeText)
                }
                return parts.join(" · ")
            }
            // Set from the options in onLoad before loadFiles reads it.
            var convId = ref("")
            var pageTitle = ref("")
            // Replaced as a whole by loadFiles, and never appended to.
            var fileList = ref(_uA<GfFile>())
            var activeKind = ref("all")
            // The order here is the on-screen chip order. Each id must equal a GfFile.kind value
            // for its filter to match anything.
            var kindTabs = ref(_uA(makeKindTab("all", "Mobile.Common.all"), makeKindTab("image", "Mobile.Message.filesTabImage"), makeKindTab("file", "Mobile.Message.filesTabFile"), makeKindTab("video", "Mobile.Message.filesTabVideo"), makeKindTab("audio", "Mobile.Message.filesTabAudio")))
            // For "all" it returns the stored array itself. For other kinds it returns a new
            // filtered array. It recomputes when activeKind or fileList changes.
            var visibleFiles = computed<UTSArray<GfFile>>(fun(): UTSArray<GfFile> {
                if (activeKind.value == "all") {
                    return fileList.value
                }
                // Kinds outside the four tab ids are only visible under "all".
                return fileList.value.filter(fun(file: GfFile): Boolean {
                    return file.kind == activeKind.value
                }
                )
            }
            )
            // Fills thumbUrl for image rows only. Non-protected URLs are used as-is, right away.
            // Protected URLs are resolved asynchronously at 72×72, so their rows show the icon
            // until the promise settles.
            fun resolveThumbs(list: UTSArray<GfFile>) {
                list.forEach(fun(file) {
                    if (file.kind != "image") {
                        return
                    }
                    // isAuthProtectedFileUrl decides whether the URL can be shown directly or must
                    // go through resolveDisplayImageUrl.
                    if (!isAuthProtectedFileUrl(file.url)) {
                        file.thumbUrl = file.url
                        return
                    }
                    // The url is captured before the async call, so the callback compares against
                    // the value used for the request.
                    val source = file.url
                    // The result is stored only when it is non-empty and differs from the source.
                    // An unchanged or empty result, or a rejection (swallowed by the catch),
                    // leaves thumbUrl empty, so the row keeps the icon and a tap uses the
                    // protected-link branch.
                    resolveDisplayImageUrl(source, 72, 72).then(fun(displayUrl: String) {
                        if (displayUrl != source && displayUrl.length > 0) {
                            file.thumbUrl = displayUrl
                        }
                    }
                    ).`catch`(fun(_e: Any) {}
                    )
                }
                )
            }
            // Rebuilds the list from getChatAttachments for the current convId. It copies each
            // attachment's fields and precomputes metaText. Calling it before convId is set would
            // query the empty id.
            fun loadFiles() {
                val attachments = getChatAttachments(convId.value)
                val list = _uA<GfFile>()
                attachments.forEach(fun(att: ImChatAttachment) {
                    val file = GfFile()
                    file.key = att.key
                    file.kind = att.kind
                    file.url = att.url
                    file.fileName = att.fileName
                    file.size = att.size
                    file.senderName = att.senderName
                    file.sendTime = att.sendTime
                    // metaText is derived from the attachment values at load time, not from the
                    // GfFile fields later.
                    file.metaText = buildMeta(att.senderName, att.size, att.sendTime)
                    list.push(file)
                }
                )
                // The list is stored before thumbnails are resolved, so rows render with icons
                // first.
                fileList.value = list
                resolveThumbs(fileList.value)
            }
            // Called from the thumbnail image's error event. After this the render condition at
            // the icon slot is false, so the icon is shown.
            fun onThumbError(file: GfFile) {
                file.thumbFailed = true
            }
            fun switchKind(kind: String) {
                activeKind.value = kind
            }
            // Opens a row. Images prefer the already resolved thumbUrl in the image previewer.
            // Failing that, protected image URLs go through openAuthProtectedLinkUrl and other
            // image URLs are previewed directly. Non-images are opened as protected links with
            // name, sender and size, or otherwise handed to handleExternalLink.
            fun handleFileTap(file: GfFile) {
                // Rows without a URL do nothing on tap.
                if (file.url.length == 0) {
                    return
                }
                if (file.kind == "image") {
                    // A non-empty thumbUrl is either the raw url or a resolved display URL, so it
                    // can be previewed without further auth handling.
                    if (file.thumbUrl.length > 0) {
                        uni_previewImage(PreviewImageOptions(current = file.thumbUrl, urls = _uA(file.thumbUrl)))
                    }
                    else if (isAuthProtectedFileUrl(file.url)) {
                        // Reached for protected images whose thumbnail did not resolve. On failure
                        // it only shows a load-failed toast.
                        openAuthProtectedLinkUrl(file.url).`catch`(fun(_e: Any) {
                            uni_showToast(ShowToastOptions(title = t("Mobile.Message.loadFailed"), icon = "none"))
                        }
                        )
                    }
                    else {
                        uni_previewImage(PreviewImageOptions(current = file.url, urls = _uA(file.url)))
                    }
                    return
                }
                // Protected non-image files pass the file name, sender and size along with the
                // URL.
                if (isAuthProtectedFileUrl(file.url)) {
                    openAuthProtectedLinkUrl(file.url, file.fileName, file.senderName, file.size).`catch`(fun(_e: Any) {
                        uni_showToast(ShowToastOptions(title = t("Mobile.Message.loadFailed"), icon = "none"))
                    }
                    )
                }
                else {
                    // Non-protected, non-image URLs are handed to handleExternalLink together with
                    // the display name.
                    handleExternalLink(file.url, file.fileName)
                }
            }
            // Derives a download file name from fileName, falling back to the URL's extension. For
            // example, "  ../docs/report" is trimmed, loses its leading "../", becomes
            // "docs_report", and with a URL extension "pdf" returns "docs_report.pdf". An empty
            // name gives "file.<ext>" or just "file".
            fun downloadNameOf(file: GfFile): String {
                var raw = file.fileName.trim()
                // Strip leading path separators and dots
                while (true) {
                    if (raw.length <= 0 || raw.charAt(0) != "/" && raw.charAt(0) != "\\" && raw.charAt(0) != ".") {
                        break
                    }
                    raw = raw.substring(1)
                }
                // Any separators left inside the name become underscores, so the result is a
                // single path segment.
                raw = raw.split("/").join("_").split("\\").join("_")
                // A name for which extOf finds an extension is returned as-is, and the URL is not
                // consulted.
                if (raw.length > 0 && extOf(raw).length > 0) {
                    return raw
                }
                // Used only when the cleaned name has no extension of its own.
                val urlExt = urlExtOf(file.url)
                if (raw.length == 0) {
                    if (urlExt.length > 0) {
                        return "file." + urlExt
                    }
                    return "file"
                }
                if (urlExt.length > 0) {
                    return raw + "." + urlExt
                }
                return raw
            }
            // Starts a download for a row with a non-empty URL, using the sanitised name from
            // downloadNameOf. Any rejection shows an operation-failed toast.
            fun handleDownload(file: GfFile) {
                if (file.url.length == 0) {
                    return
                }
                // The name is computed before the protected check, so every branch uses the same
                // sanitised name.
                val name = downloadNameOf(file)
                if (isAuthProtectedFileUrl(file.url)) {
                    openRemoteFileUrl(file.url, name).`catch`(fun(_e: Any) {
                        uni_showToast(ShowToastOptions(title = t("Mobile.Common.operationFailed"), icon = "none"))
                    }
                    )
                }
                else {
                    openRemoteFileUrl(file.url, name).`catch`(fun(_e: Any) {
                        uni_showToast(ShowToastOptions(title = t("Mobile.Common.operationFailed"), icon = "none"))
                    }
                    )
                }
            }
            // Leaves the page. When this page is the only one on the stack there is nothing to
            // pop, so it switches to the message tab instead.
            fun handleBack() {
                if (getCurrentPages().length <= 1) {
                    switchMainTab(SwitchTabOptions(url = "/pages/message/message"))
                }
                else {
                    navigateBack(NavigateBackOptions(delta = 1))
                }
            }
            // Runs once on page load. It sets convId and the title before loadFiles, which depends
            // on convId.
            onLoad(fun(options: Any?) {
                // A missing convId becomes "", and loadFiles is then called with that empty id.
                convId.value = readOption(options, "convId")
                val name = readOption(options, "title")
                // An empty or missing title option falls back to the translated default.
                pageTitle.value = if (name.length > 0) {
                    name
                }
                else {
                    t("Mobile.Message.groupFiles")
                }
                loadFiles()
            }
            )
            // Render function. It produces the header, the kind chips, a hint line, and a
            // scrolling list of visibleFiles, or an empty-state message when that list has no
            // items.
            return fun(): Any? {
                // Components are resolved on each render call.
                val _component_safety_zone = resolveEasyComponent("safety-zone", GenComponentsSafetyZoneSafetyZoneClass)
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                // The page is a column: the safety zone, then the header, tabs and hint, then a
                // scroll-view that takes the remaining height.
                return _cE("view", _uM("class" to "gf-page"), _uA(
                    _cV(_component_safety_zone),
                    _cE("view", _uM("class" to "gf-header"), _uA(
                        _cE("view", _uM("class" to "gf-header__btn", "hover-class" to "gf-header__btn--active", "onClick" to ::handleBack), _uA(
                            _cV(_component_svg_icon, _uM("name" to "icon-a-Chevronleft", "size" to "40", "color" to "#141416"))
                        )),
                        _cE("view", _uM("class" to "gf-header__title-wrap"), _uA(
                            _cE("text", _uM("class" to "gf-header__title"), _tD(pageTitle.value), 1)
                        )),
                        _cE("view", _uM("class" to "gf-header__btn gf-header__btn--ghost"))
                    )),
                    _cE("view", _uM("class" to "gf-tabs"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(kindTabs.value, fun(tab, __key, __index, _cached): Any {
                            // Each chip is keyed by its id. The "on" classes are added only when
                            // activeKind equals that id, and "" otherwise, so exactly one chip is
                            // highlighted for a known kind.
                            return _cE("view", _uM("key" to tab.id, "class" to _nC(_uA(
                                "gf-tab",
                                if (activeKind.value == tab.id) {
                                    "gf-tab--on"
                                }
                                else {
                                    ""
                                }
                            )), "hover-class" to "gf-tab--hover", "onClick" to fun(){
                                // Changing the kind only updates activeKind; visibleFiles then
                                // recomputes.
                                switchKind(tab.id)
                            }
                            ), _uA(
                                _cE("text", _uM("class" to _nC(_uA(
                                    "gf-tab__text",
                                    if (activeKind.value == tab.id) {
                                        "gf-tab__text--on"
                                    }
                                    else {
                                        ""
                                    }
                                ))), _tD(tab.label), 3)
                            ), 10, _uA(
                                "onClick"
                            ))
                        }
                        ), 128)
                    )),
                    _cE("view", _uM("class" to "gf-hint"), _uA(
                        _cE("text", _uM("class" to "gf-hint__text"), _tD(t("Mobile.Message.filesLoadedHint")), 1)
                    )),
                    _cE("scroll-view", _uM("class" to "gf-body", "direction" to "vertical", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "gf-list"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(visibleFiles.value, fun(file, __key, __index, _cached): Any {
                                // Rows are keyed by file.key, so keys need to be unique within the
                                // list for the renderer to match rows correctly. Tapping anywhere
                                // on the row except the download button opens the file.
                                return _cE("view", _uM("key" to file.key, "class" to "gf-row", "hover-class" to "gf-row--active", "onClick" to fun(){
                                    handleFileTap(file)
                                }
                                ), _uA(
                                    _cE("view", _uM("class" to "gf-icon"), _uA(
                                        if (isTrue(file.kind == "image" && file.thumbUrl.length > 0 && !file.thumbFailed)) {
                                            // The thumbnail is shown only for images with a
                                            // non-empty thumbUrl that has not failed. Every other
                                            // case falls to the icon branch.
                                            _cE("image", _uM("key" to 0, "class" to "gf-thumb", "src" to file.thumbUrl, "mode" to "aspectFill", "onError" to fun(){
                                                onThumbError(file)
                                            }
                                            ), null, 40, _uA(
                                                "src",
                                                "onError"
                                            ))
                                        }
                                        else {
                                            // Fallback icon for non-image rows, unresolved
                                            // thumbnails and thumbnails that failed to load.
                                            _cV(_component_svg_icon, _uM("key" to 1, "name" to "icon-a-Filetext", "size" to "40", "color" to "#5147ff"))
                                        }
                                    )),
                                    _cE("view", _uM("class" to "gf-col"), _uA(
                                        _cE("text", _uM("class" to "gf-name text-ellipsis"), _tD(if (file.fileName.length > 0) {
                                            // The URL is shown as the name when fileName is empty.
                                            file.fileName
                                        }
                                        else {
                                            file.url
                                        }), 1),
                                        _cE("text", _uM("class" to "gf-sub text-ellipsis"), _tD(file.metaText), 1)
                                    )),
                                    _cE("view", _uM("class" to "gf-dl", "hover-class" to "gf-dl--active", "onClick" to withModifiers(fun(){
                                        // The "stop" modifier keeps this tap from reaching the
                                        // row's onClick, so downloading does not also open the
                                        // file.
                                        handleDownload(file)
                                    }
                                    , _uA(
                                        "stop"
                                    ))), _uA(
                                        _cE("text", _uM("class" to "gf-dl__text"), _tD(t("Mobile.Terminal.download")), 1)
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                ), 8, _uA(
                                    "onClick"
                                ))
                            }
                            ), 128),
                            if (numberEquals(visibleFiles.value.length, 0)) {
                                // Shown when the current filter matches no files, including before
                                // or without any attachments.
                                _cE("view", _uM("key" to 0, "class" to "gf-state"), _uA(
                                    _cE("text", _uM("class" to "gf-state__text"), _tD(t("Mobile.Message.filesEmpty")), 1)
                                ))
                            }
                            else {
                                // A comment placeholder keeps the child position stable when the
                                // empty state is hidden.
                                _cC("v-if", true)
                            },
                            _cE("view", _uM("class" to "gf-tail"))
                        ))
                    ))
                ))
            }
        }
        /**
         * Component options. This page declares no props, emits, injections or local components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Normalised once, on first access, from the style objects listed in styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so each read builds a new map. The lazy styles above reads it only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The "gf-header__btn--ghost" spacer shares the 72rpx button size with the back
                // button. Because the title wrapper between them grows equally, the title stays
                // centred.
                return _uM("gf-page" to _pS(_uM("display" to "flex", "flexDirection" to "column", "height" to "100%", "backgroundColor" to "#f2f3f5")), "gf-header" to _pS(_uM("flexShrink" to 0, "height" to "108rpx", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "rgba(0,0,0,0)", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#e5e6eb")), "gf-header__btn" to _pS(_uM("width" to "72rpx", "height" to "72rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0)), "gf-header__btn--active" to _pS(_uM("backgroundColor" to "rgba(81,71,255,0.06)")), "gf-header__btn--ghost" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0)")), "gf-header__title-wrap" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "display" to "flex", "flexDirection" to "row", "justifyContent" to "center")), "gf-header__title" to _pS(_uM("fontSize" to "33rpx", "lineHeight" to "46rpx", "fontWeight" to 600, "color" to "#17171a")), "gf-tabs" to _pS(_uM("flexShrink" to 0, "paddingTop" to "20rpx", "paddingRight" to "32rpx", "paddingBottom" to "4rpx", "paddingLeft" to "32rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "gf-tab" to _pS(_uM("paddingTop" to "10rpx", "paddingRight" to "26rpx", "paddingBottom" to "10rpx", "paddingLeft" to "26rpx", "marginRight" to "14rpx", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "backgroundColor" to "#ffffff", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ecebf1", "borderRightColor" to "#ecebf1", "borderBottomColor" to "#ecebf1", "borderLeftColor" to "#ecebf1", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "gf-tab--on" to _pS(_uM("backgroundColor" to "rgba(81,71,255,0.1)", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(81,71,255,0.28)", "borderRightColor" to "rgba(81,71,255,0.28)", "borderBottomColor" to "rgba(81,71,255,0.28)", "borderLeftColor" to "rgba(81,71,255,0.28)")), "gf-tab--hover" to _pS(_uM("backgroundColor" to "rgba(81,71,255,0.06)")), "gf-tab__text" to _pS(_uM("fontSize" to "26rpx", "lineHeight" to "36rpx", "color" to "#6b6878")), "gf-tab__text--on" to _pS(_uM("color" to "#5147ff", "fontWeight" to 600)), "gf-hint" to _pS(_uM("flexShrink" to 0, "paddingTop" to "8rpx", "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx", "display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-start")), "gf-hint__text" to _pS(_uM("fontSize" to "22rpx", "lineHeight" to "32rpx", "color" to "#9a98a5", "textAlign" to "left")), "gf-body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0)), "gf-list" to _pS(_uM("paddingTop" to "16rpx", "paddingRight" to "32rpx", "paddingBottom" to "16rpx", "paddingLeft" to "32rpx")), "gf-state" to _pS(_uM("paddingTop" to "200rpx", "paddingRight" to "48rpx", "paddingBottom" to "200rpx", "paddingLeft" to "48rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "gf-state__text" to _pS(_uM("fontSize" to "28rpx", "lineHeight" to "40rpx", "color" to "#9a98a5")), "gf-row" to _pS(_uM("marginBottom" to "16rpx", "paddingTop" to "20rpx", "paddingRight" to "24rpx", "paddingBottom" to "20rpx", "paddingLeft" to "24rpx", "backgroundColor" to "#ffffff", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ecebf1", "borderRightColor" to "#ecebf1", "borderBottomColor" to "#ecebf1", "borderLeftColor" to "#ecebf1", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "gf-row--active" to _pS(_uM("backgroundColor" to "#f7f6fb")), "gf-icon" to _pS(_uM("width" to "72rpx", "height" to "72rpx", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "backgroundColor" to "rgba(81,71,255,0.08)", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0, "overflow" to "hidden")), "gf-thumb" to _pS(_uM("width" to "72rpx", "height" to "72rpx")), "gf-col" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "marginLeft" to "20rpx", "marginRight" to "8rpx", "display" to "flex", "flexDirection" to "column")), "gf-name" to _pS(_uM("fontSize" to "28rpx", "lineHeight" to "40rpx", "color" to "#22212a")), "gf-sub" to _pS(_uM("marginTop" to "4rpx", "fontSize" to "22rpx", "lineHeight" to "32rpx", "color" to "#9a98a5")), "gf-dl" to _pS(_uM("flexShrink" to 0, "paddingTop" to "12rpx", "paddingRight" to "26rpx", "paddingBottom" to "12rpx", "paddingLeft" to "26rpx", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "backgroundColor" to "rgba(81,71,255,0.1)", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "gf-dl--active" to _pS(_uM("backgroundColor" to "rgba(81,71,255,0.2)")), "gf-dl__text" to _pS(_uM("fontSize" to "24rpx", "lineHeight" to "34rpx", "fontWeight" to 600, "color" to "#5147ff")), "gf-tail" to _pS(_uM("height" to "40rpx")))
            }
    }
}
