/*
 * Shows one conversation file inside a web-view page and lets the user share it, download it or
 * send an OpenUI action back to the conversation. setup keeps the page state in refs and local
 * variables that its closures capture. The onLoad hook runs runOnLoad, which reads cId,
 * fileProxyUrl and source from the query, derives the file name and extension, and builds
 * previewUrl in one of three ways: from an sk already in the proxy url, directly for the "im"
 * source, or from a fetched share key plus a ticket. The render function mounts the web-view only
 * once previewUrl is non-empty. Messages posted by the web page are checked first as download
 * requests and then as OpenUI actions, and the share icon either runs the share-link flow or
 * copies the preview address.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.createWebviewContext as uni_createWebviewContext
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.setClipboardData as uni_setClipboardData
import io.dcloud.uniapp.extapi.setNavigationBarTitle as uni_setNavigationBarTitle
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.*
import io.dcloud.uts.Map

import uts.sdk.modules.DCloudUniClipboard.IClipBoardError
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniWebView.UniWebViewMessageEvent

/**
 * Page whose behaviour lives entirely in the companion setup function; the constructor only
 * forwards the component instance and renderer to the framework Page base.
 */
open class GenSubpackagesPagesFilePreviewPageFilePreviewPage : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenSubpackagesPagesFilePreviewPageFilePreviewPage) -> Any? = fun(__props: GenSubpackagesPagesFilePreviewPageFilePreviewPage): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenSubpackagesPagesFilePreviewPageFilePreviewPage
            val __cache = __ins.renderCache
            val i18nT = useI18n().t
            // Every lookup passes empty params and an empty string as the third argument, so
            // callers only supply the message key.
            val t = fun(key: String): String {
                return i18nT(key, emptyI18nParams(), "")
            }
            // Stays empty until runOnLoad builds a url. The render function shows the web-view
            // only while this is non-empty, and copyPreviewAddress refuses to copy an empty value.
            val previewUrl = ref("")
            val fileName = ref("")
            // Filled only by setHtmlTitle after an html document's <title> has been read;
            // pageTitle gives it ahead of fileName.
            val htmlTitle = ref("")
            val fileType = ref("")
            val isLoading = ref(true)
            val conversationId = ref<String?>(null)
            // Holds only the path part of the decoded proxy url, without its query; download,
            // title and share urls are all built by appending it to baseUrl.
            val fileProxyUrl = ref("")
            // Share key reused by runCurrentFileDownload. It stays empty on the "im" path, so
            // downloads there carry no sk parameter.
            val sk = ref("")
            // Compared with FILE_PREVIEW_SOURCE_ARTIFACT by the share button and with "im" when
            // the preview url is built.
            val previewSource = ref("")
            // Set once an OpenUI action has been accepted, so repeated messages are ignored
            var handled = false
            val instance = getCurrentInstance()
            // Blocks a second download while one is in flight; both promise callbacks in
            // runCurrentFileDownload clear it again.
            var downloadRunning = false
            // Recomputes whenever htmlTitle or fileName changes and drives both the nav bar title
            // and the share title.
            val pageTitle = computed(fun(): String {
                return firstString(_uA(htmlTitle.value, fileName.value))
            })
            val getShareTitle = fun(): String {
                return pageTitle.value
            }
            var baseUrl: String = ""
            // Read once during setup; every url on this page is this value followed by a path, so
            // the page keeps the base it saw when it was created.
            baseUrl = getApiBaseUrl()
            // Asks the API for a CONVERSATION share of the given content and resolves to its
            // shareKey as text. For example, a numeric key 123 becomes "123". A non-success code
            // or a missing shareKey rejects with the localized failure message.
            fun getConversationShareKey(id: String, content: String): UTSPromise<String> {
                return wrapUTSPromise(suspend w@{
                    val params = AgentConversationShareParams()
                    params.conversationId = id
                    params.type = "CONVERSATION"
                    params.content = content
                    val res = await(apiAgentConversationShare(params))
                    val code = res["code"]
                    val data = res["data"] as UTSJSONObject?
                    val shareKey = data?.get("shareKey")
                    if (code != SUCCESS_CODE || shareKey == null) {
                        throw UTSError(t("Mobile.FilePreview.getShareKeyFailed"))
                    }
                    return@w "" + shareKey.toString(10)
                })
            }
            // Removes the "mode=preview" query parameter from a share url
            val stripPreviewMode = fun(url: String): String {
                if (url.indexOf("mode=preview") < 0) {
                    return url
                }
                // The "&" form is removed before the "?" forms. For example "x?sk=1&mode=preview"
                // becomes "x?sk=1", and "x?mode=preview&sk=1" becomes "x?sk=1".
                return url.replace("&mode=preview", "").replace("?mode=preview&", "?").replace("?mode=preview", "")
            }
            // Memoized share url; once set, later getShareUrl calls resolve to it without another
            // request for the lifetime of this page.
            var cachedShareUrl: String? = null
            // Needs a non-empty conversationId, otherwise it rejects with the invalid-params
            // message. It shares the current fileProxyUrl path as the content and builds the
            // static preview url from the returned key.
            val getShareUrl = fun(): UTSPromise<String> {
                return wrapUTSPromise(suspend w@{
                    val cached = cachedShareUrl
                    if (cached != null) {
                        return@w cached
                    }
                    val id = conversationId.value
                    if (id == null || id.length == 0) {
                        throw UTSError(t("Mobile.FilePreview.invalidParams"))
                    }
                    val shareKey = await(getConversationShareKey(id, fileProxyUrl.value))
                    val url = stripPreviewMode(baseUrl + "/static/file-preview.html?sk=" + shareKey)
                    cachedShareUrl = url
                    return@w url
                })
            }
            // Connects the title and url callbacks to the shared share-link flow; handleShare is
            // used only when the page was opened from an artifact.
            val shareLinkOptions = ShareLinkOptions()
            shareLinkOptions.getShareTitle = getShareTitle
            shareLinkOptions.getShareUrl = getShareUrl
            val handleShare = useShareLink(shareLinkOptions).handleShare
            // Copies the already built preview url to the clipboard. If runOnLoad has not produced
            // one yet, it shows the share-key failure toast instead. Each result toast lasts 2000
            // ms.
            fun copyPreviewAddress() {
                val url = previewUrl.value
                if (url.length == 0) {
                    uni_showToast(ShowToastOptions(title = t("Mobile.FilePreview.getShareKeyFailed"), icon = "none", duration = 2000))
                    return
                }
                uni_setClipboardData(SetClipboardDataOptions(data = url, success = fun(res: SetClipboardDataSuccess) {
                    uni_showToast(ShowToastOptions(title = t("Mobile.Share.shareSuccess"), icon = "none", duration = 2000))
                }, fail = fun(err: IClipBoardError) {
                    uni_showToast(ShowToastOptions(title = t("Mobile.Share.shareFailed"), icon = "none", duration = 2000))
                }))
            }
            // Artifact previews go through the share-link flow, which fetches its own share url;
            // every other source copies previewUrl as it stands.
            fun handleShareClick() {
                if (previewSource.value == FILE_PREVIEW_SOURCE_ARTIFACT) {
                    handleShare()
                    return
                }
                copyPreviewAddress()
            }
            val getTicket = fun(): UTSPromise<String> {
                return wrapUTSPromise(suspend w@{
                    return@w await(getTicketValue())
                })
            }
            // The match ignores case, so "Report.HTM" counts as html. "a.xhtml" does not, because
            // it lacks the leading dot before "html".
            val isHtmlFile = fun(name: String): Boolean {
                val lower = name.toLowerCase()
                return lower.endsWith(".html") || lower.endsWith(".htm")
            }
            val decodeHtmlEntities = fun(text: String): String {
                // "&amp;" is decoded last so that an escaped entity stays literal: "&amp;lt;"
                // becomes "&lt;", not "<".
                return text.split("&lt;").join("<").split("&gt;").join(">").split("&quot;").join("\"").split("&#39;").join("'").split("&nbsp;").join(" ").split("&amp;").join("&")
            }
            // Looks for the tag in a lowercased copy so "<TITLE>" also matches, but cuts the text
            // out of the original string so the title keeps its own case. Any missing piece (open
            // tag, its ">" or "</title>") gives "", and callers then leave the title unchanged.
            fun extractTitleFromHtml(html: String): String {
                val lower = html.toLowerCase()
                val start = lower.indexOf("<title")
                if (start < 0) {
                    return ""
                }
                // Finding the ">" after "<title" skips any attributes on the opening tag, so text
                // starts right after it.
                val openEnd = html.indexOf(">", start)
                if (openEnd < 0) {
                    return ""
                }
                val end = lower.indexOf("</title>", openEnd + 1)
                if (end < 0) {
                    return ""
                }
                // Line breaks and tabs become spaces before decoding and trimming. For example
                // "<title>A &amp; B\n</title>" gives "A & B".
                return decodeHtmlEntities(html.substring(openEnd + 1, end).split("\n").join(" ").split("\r").join(" ").split("\t").join(" ")).trim()
            }
            // Loads the html document and uses its <title> as the page title
            val setHtmlTitle = fun(url: String) {
                // The document is requested as plain text. A null body, a non-string body or an
                // empty title all return early, so the nav bar keeps showing the file name. A
                // failed request is only logged.
                uni_request<String>(RequestOptions(url = url, method = "GET", dataType = "text", responseType = "text", success = fun(res: RequestSuccess<String>) {
                    val data = res.data
                    if (data == null) {
                        return
                    }
                    if (UTSAndroid.`typeof`(data) != "string") {
                        return
                    }
                    val title = extractTitleFromHtml(data as String)
                    if (title.length == 0) {
                        return
                    }
                    htmlTitle.value = title
                    uni_setNavigationBarTitle(SetNavigationBarTitleOptions(title = title))
                }, fail = fun(err: RequestFail) {
                    console.error("\u83b7\u53d6 html \u5931\u8d25", err)
                }))
            }
            // Expects options to be the page query object, since it is cast directly. Missing cId
            // or fileProxyUrl, or a proxy url that fails to decode, shows a toast and turns
            // loading off. previewUrl then stays empty, so no web-view is mounted.
            fun runOnLoad(options: Any?): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val query = options as UTSJSONObject
                    val source = query["source"]
                    // Non-string source values are turned into text with toString(10), so the "im"
                    // and artifact checks below compare strings.
                    previewSource.value = if (source != null) "" + source.toString(10) else ""
                    val cId = (query["cId"] as String?) ?: ""
                    val rawFileProxyUrl = (query["fileProxyUrl"] as String?) ?: ""
                    if (cId.length == 0 || rawFileProxyUrl.length == 0) {
                        uni_showToast(ShowToastOptions(title = t("Mobile.FilePreview.invalidParams"), icon = "none"))
                        isLoading.value = false
                        return@w
                    }
                    val decodedUrl = decodeURIComponent(rawFileProxyUrl)
                    // A null result from decoding is handled the same way as missing parameters.
                    if (decodedUrl == null) {
                        uni_showToast(ShowToastOptions(title = t("Mobile.FilePreview.invalidParams"), icon = "none"))
                        isLoading.value = false
                        return@w
                    }
                    // Only the path is kept in fileProxyUrl. An sk carried in the proxy url's
                    // query is read separately below and is not repeated in the stored path.
                    val urlInfo = parseUrlInfo(decodedUrl)
                    val path = urlInfo.path
                    val urlQuery = urlInfo.query
                    fileProxyUrl.value = path
                    val name = extractFileNameFromUrl(path)
                    conversationId.value = cId
                    fileName.value = name
                    uni_setNavigationBarTitle(SetNavigationBarTitleOptions(title = name))
                    // The extension is the text after the last dot. "report.final.pdf" gives
                    // "pdf", and a name with no dot, such as "README", gives the whole name.
                    val parts = name.split(".")
                    val ext: String = if (parts.length > 0) parts[parts.length - 1] else ""
                    fileType.value = ext
                    try {
                        // An sk already present in the proxy url gives the shortest path: no share
                        // or ticket request is made, and only the html title fetch may follow.
                        val skParam = urlQuery.get("sk") as String?
                        if (skParam != null && skParam.length > 0) {
                            sk.value = skParam
                            previewUrl.value = baseUrl + "/static/file-preview.html?sk=" + skParam
                            if (isHtmlFile(name)) {
                                setHtmlTitle(baseUrl + fileProxyUrl.value + "?sk=" + skParam)
                            }
                            return@w
                        }
                        // Chat files are previewed from their own url. An absolute http(s) url is
                        // used unchanged, while a relative one gets a leading slash and the base,
                        // so "files/a.pdf" becomes baseUrl + "/files/a.pdf".
                        if (previewSource.value == "im") {
                            var url = fileProxyUrl.value
                            if (!numberEquals(url.indexOf("http://"), 0) && !numberEquals(url.indexOf("https://"), 0)) {
                                if (!numberEquals(url.indexOf("/"), 0)) {
                                    url = "/" + url
                                }
                                url = baseUrl + url
                            }
                            previewUrl.value = url
                            if (isHtmlFile(name)) {
                                setHtmlTitle(url)
                            }
                            return@w
                        }
                        // The share key is awaited before the ticket is requested. If either call
                        // rejects, the catch shows the failure toast and previewUrl stays empty.
                        val shareKey = await(getConversationShareKey(cId, path))
                        sk.value = shareKey
                        val encodedFileUrl = encodeURIComponent(baseUrl + fileProxyUrl.value)
                        val ticket = await(getTicket())
                        // With a ticket, the preview page gets the encoded absolute file url plus
                        // the ticket and key. Without one, it falls back to the key-only share
                        // preview in preview mode. Both forms add dl=1.
                        if (ticket.length > 0) {
                            previewUrl.value = baseUrl + "/static/file-preview.html?fileUrl=" + encodedFileUrl + "&_ticket=" + ticket + "&_sk=" + shareKey + "&dl=1"
                        } else {
                            console.warn("[FilePreview] ticket empty, fallback to sk share preview. cId=" + cId)
                            previewUrl.value = baseUrl + "/static/file-preview.html?sk=" + shareKey + "&mode=preview&dl=1"
                        }
                        if (isHtmlFile(name)) {
                            setHtmlTitle(baseUrl + fileProxyUrl.value + "?sk=" + shareKey)
                        }
                    } catch (e: Throwable) {
                        console.error("\u6784\u5efa\u9884\u89c8URL\u5931\u8d25:", e)
                        uni_showToast(ShowToastOptions(title = t("Mobile.FilePreview.getShareKeyFailed"), icon = "none", duration = 2000))
                    } finally {
                        // Runs on every path through the try, including the early returns for the
                        // sk and "im" cases, so loading always ends.
                        isLoading.value = false
                    }
                })
            }
            // Accepts only payloads whose type and schemaVersion match exactly. When the proxy
            // path yields an artifact id, the payload's artifactId and artifactPath must also
            // match "data/<id>.openui.json". When no id can be extracted, that check is skipped.
            val handleOpenUiAction = fun(payload: UTSJSONObject) {
                if (handled) {
                    return
                }
                if ("" + payload["type"].toString(10) == "bravalor.openui-action" && "" + payload["schemaVersion"].toString(10) == "bravalor.openui-action/v1") {
                    val artifactId = extractOpenUiArtifactIdFromText(fileProxyUrl.value)
                    if (artifactId.length > 0 && ("" + payload["artifactId"].toString(10) != artifactId || "" + payload["artifactPath"].toString(10) != "data/" + artifactId + ".openui.json")) {
                        return
                    }
                    val currentConversationId = conversationId.value
                    if (currentConversationId == null) {
                        return
                    }
                    // The conversation id is parsed in base 10, and ids that parse to zero or
                    // below are ignored.
                    val id = parseInt(currentConversationId, 10)
                    if (id <= 0) {
                        return
                    }
                    // Uses the file name as the label, or "OpenUI" when the name is empty; a
                    // message that is blank after trimming is dropped.
                    val message = buildOpenUiResumeMessage(payload, if (fileName.value.length > 0) fileName.value else "OpenUI")
                    if (message.trim().length == 0) {
                        return
                    }
                    // The flag is set before saving and navigating back, so messages that arrive
                    // while the page is closing are ignored.
                    handled = true
                    savePendingOpenUiAction(id, message)
                    uni_navigateBack(NavigateBackOptions(delta = 1))
                }
            }
            fun getAppPreviewPlatform(): String {
                return "android"
            }
            // First applies the text-zoom fix, then looks up the web-view by the same id the
            // render function gives it and runs a script that sets a window global to the platform
            // string, so the loaded page can read it.
            fun handleAppWebViewLoad(event: Any?) {
                fixAppWebviewTextZoom()
                try {
                    val context = uni_createWebviewContext("file-preview-webview", instance?.proxy)
                    if (context != null) {
                        context.evalJS("(function(){try{window.__bravalorAppPlatform='" + getAppPreviewPlatform() + "';}catch(e){}})()")
                    }
                } catch (e: Throwable) {
                }
            }
            // Accepts either one message or an array of them and checks each item, and one nested
            // "data" level, for type "download" with action "downloadCurrentFile". For example,
            // [{data:{type:"download",action:"downloadCurrentFile"}}] returns true. Null items and
            // items that cannot be read as objects are skipped.
            fun isPreviewDownloadMessage(data: Any?): Boolean {
                if (data == null) {
                    return false
                }
                var messages: UTSArray<Any?> = UTSArray()
                if (UTSArray.isArray(data)) {
                    messages = data as UTSArray<Any?>
                } else {
                    messages = _uA(data)
                }
                var i: Number = 0
                while (i < messages.length) {
                    val item = messages[i]
                    if (item == null) {
                        i++
                        continue
                    }
                    try {
                        val message = item as UTSJSONObject
                        val type = if (message["type"] != null) "" + message["type"].toString(10) else ""
                        val action = if (message["action"] != null) "" + message["action"].toString(10) else ""
                        if (type == "download" && action == "downloadCurrentFile") {
                            return true
                        }
                        val nested = message["data"]
                        if (nested != null) {
                            val inner = nested as UTSJSONObject
                            val innerType = if (inner["type"] != null) "" + inner["type"].toString(10) else ""
                            val innerAction = if (inner["action"] != null) "" + inner["action"].toString(10) else ""
                            if (innerType == "download" && innerAction == "downloadCurrentFile") {
                                return true
                            }
                        }
                    } catch (e: Throwable) {
                        i++
                        continue
                    }
                    i++
                }
                return false
            }
            // Builds the download url from the stored path and appends the share key with "?" or
            // "&" as the url requires. For example, path "/f/a.pdf" with sk "k1" gives baseUrl +
            // "/f/a.pdf?sk=k1". The file name falls back to "file" when empty.
            fun runCurrentFileDownload() {
                if (downloadRunning) {
                    return
                }
                val path = fileProxyUrl.value
                if (path.length == 0) {
                    uni_showToast(ShowToastOptions(title = t("Mobile.FilePreview.invalidParams"), icon = "none"))
                    return
                }
                val url = baseUrl + path
                val skValue = sk.value
                val downloadUrl = if (skValue.length > 0) url + (if (url.indexOf("?") >= 0) "&" else "?") + "sk=" + skValue else url
                val name = if (fileName.value.length > 0) fileName.value else "file"
                downloadRunning = true
                // The flag is cleared on both fulfilment and rejection, so a failed download does
                // not block the next tap.
                downloadFileInApp(downloadUrl, name).then({ _ ->
                    downloadRunning = false
                }, { _: Any? ->
                    downloadRunning = false
                })
            }
            // Download requests are checked first, so a message that looks like both is treated as
            // a download. Data that does not parse as an OpenUI action is ignored.
            val handleWebViewMessage = fun(event: UniWebViewMessageEvent) {
                if (isPreviewDownloadMessage(event.detail.data)) {
                    runCurrentFileDownload()
                    return
                }
                val openUiData = parseOpenUiActionData(event.detail.data)
                if (openUiData == null) {
                    return
                }
                handleOpenUiAction(openUiData)
            }
            // The request id is read before runOnLoad starts. The ready notification is scheduled
            // for the next tick and does not wait for runOnLoad's promise, so it can fire before
            // previewUrl is built.
            onLoad({ options ->
                val requestId = readOfflineH5RequestId(options as UTSJSONObject)
                runOnLoad(options)
                nextTick(fun() {
                    notifyOfflineH5PageReady(requestId)
                })
            })
            onShow(fun() {
                // Runs on every show, including returns from other pages, not only on the first
                // load.
                notifyOfflineH5PageReadyFromLocation()
            })
            // Renders the custom nav bar with the share icon in its right slot. Below it, the
            // web-view and a zero-size placeholder view appear only while previewUrl is non-empty;
            // otherwise a v-if comment node stands in their place.
            return fun(): Any? {
                val componentSvgIcon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                val componentCustomNavBar = resolveEasyComponent("custom-nav-bar", GenComponentsCustomNavBarCustomNavBarClass)
                val componentWebView = resolveComponent("web-view")
                return _cE("view", _uM("class" to "container page-container"), _uA(
                    _cV(componentCustomNavBar, _uM("title" to pageTitle.value, "show-back" to "", "hasSafetyZone" to ""), _uM(
                        "right" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cV(componentSvgIcon, _uM("name" to "icon-AppShare", "size" to "44", "onClick" to ::handleShareClick))
                            )
                        }),
                        "_" to 1
                    ), 8, _uA("title")),
                    _cE("view", _uM("class" to "file-preview-content"), _uA(
                        if (isTrue(previewUrl.value)) {
                            _cE(Fragment, _uM("key" to 0), _uA(
                                _cV(componentWebView, _uM("class" to "w-full h-full", "src" to previewUrl.value, "id" to "file-preview-webview", "onLoad" to ::handleAppWebViewLoad, "onMessage" to handleWebViewMessage), null, 8, _uA("src")),
                                _cE("view", _uM("class" to "file-preview-webview-placeholder"))
                            ), 64)
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                ))
            }
        }

        // Normalized once, on first access, from the single styles0 table.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys such as ".container " limit a class rule to descendants of .container. The
                // content area grows to fill the column below the nav bar and clips overflow, and
                // the placeholder is sized to zero.
                return _uM("container" to _pS(_uM("height" to "100%", "display" to "flex", "flexDirection" to "column")), "file-preview-content" to _uM(".container " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "overflow" to "hidden", "position" to "relative")), "file-preview-webview-placeholder" to _uM(".container " to _uM("width" to 0, "height" to 0, "overflow" to "hidden")), "loading-box" to _uM(".container " to _uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "height" to "100%")), "icon-loading-image" to _uM(".container .loading-box " to _uM("width" to "48rpx", "height" to "48rpx", "marginRight" to "10rpx")), "text-gray-500" to _uM(".container " to _uM("color" to "#999999")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        // The page declares no props, emits, injections or local components; the nav bar, icon and
        // web-view are resolved by name inside the render function.
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
