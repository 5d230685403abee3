/*
 * Hosts a rich-text editor page inside a web-view and bridges it to the host app in both
 * directions. Public component methods look up closures that setup registers through expose, and
 * the editor.* entries in that map are also subscribed on the global event bus under names scoped
 * to this instance. Each such closure stores its options in a callback map under a numeric ID,
 * then calls a function on the editor page by building a JavaScript call string and evaluating it
 * in the web-view. Messages posted back by the page go through onMessage, which re-emits them as
 * component events or resolves a pending callback ID by re-broadcasting the result on an
 * instance-scoped bus event. Prop changes are pushed to the page only after it reports ready, and
 * every bus subscription is removed before unmount.
 */
package uts.sdk.modules.DCloudUniEditor

import io.dcloud.uniapp.UniSDKEngine
import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.extapi.`$on`
import io.dcloud.uniapp.extapi.callKotlinFunction
import io.dcloud.uniapp.ui.component.ViewComponent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onBeforeUnmount
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.inc
import io.dcloud.uts.replace
import io.dcloud.uts.times
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniWebView.UniWebViewElement
import uts.sdk.modules.DCloudUniWebView.UniWebViewMessageEvent

/**
 * Each typed prop accessor reads through the $props delegate, so the values come from the parent's
 * bindings or from the defaults declared in the companion props map.
 */
open class UniEditorComponent(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var readOnly: Boolean by `$props`
    open var placeholder: String by `$props`
    open var showImgSize: Boolean by `$props`
    open var showImgToolbar: Boolean by `$props`
    open var showImgResize: Boolean by `$props`
    open var type: String? by `$props`
    open var name: String? by `$props`
    /**
     * Forwards to the closure registered under the same key in expose; the key must exist in that
     * map, or the !! throws before any call is made.
     */
    open fun format(name: String, value: Any? = null) {
        callKotlinFunction(this.`$exposed`["format"]!!, _uA(
            name,
            value
        ))
    }
    /**
     * Like the other insert, content, history and selection wrappers, this passes options and an
     * optional callback ID as a two-element argument list; a null ID makes the setup closure
     * allocate one.
     */
    open fun insertDivider(options: UTSJSONObject?, _cbId: Number? = null): Unit {
        callKotlinFunction(this.`$exposed`["insertDivider"]!!, _uA(
            options,
            _cbId
        ))
    }
    open fun insertImage(options: UTSJSONObject?, _cbId: Number? = null): Unit {
        callKotlinFunction(this.`$exposed`["insertImage"]!!, _uA(
            options,
            _cbId
        ))
    }
    open fun insertText(options: UTSJSONObject?, _cbId: Number? = null): Unit {
        callKotlinFunction(this.`$exposed`["insertText"]!!, _uA(
            options,
            _cbId
        ))
    }
    open fun insertMention(options: UTSJSONObject?, _cbId: Number? = null): Unit {
        callKotlinFunction(this.`$exposed`["insertMention"]!!, _uA(
            options,
            _cbId
        ))
    }
    open fun insertLink(options: UTSJSONObject?, _cbId: Number? = null): Unit {
        callKotlinFunction(this.`$exposed`["insertLink"]!!, _uA(
            options,
            _cbId
        ))
    }
    open fun setContents(options: UTSJSONObject?, _cbId: Number? = null): Unit {
        callKotlinFunction(this.`$exposed`["setContents"]!!, _uA(
            options,
            _cbId
        ))
    }
    open fun getContents(options: UTSJSONObject?, _cbId: Number? = null): Unit {
        callKotlinFunction(this.`$exposed`["getContents"]!!, _uA(
            options,
            _cbId
        ))
    }
    open fun clear(options: UTSJSONObject?, _cbId: Number? = null): Unit {
        callKotlinFunction(this.`$exposed`["clear"]!!, _uA(
            options,
            _cbId
        ))
    }
    open fun removeFormat(options: UTSJSONObject?, _cbId: Number? = null): Unit {
        callKotlinFunction(this.`$exposed`["removeFormat"]!!, _uA(
            options,
            _cbId
        ))
    }
    open fun undo(options: UTSJSONObject?, _cbId: Number? = null): Unit {
        callKotlinFunction(this.`$exposed`["undo"]!!, _uA(
            options,
            _cbId
        ))
    }
    open fun redo(options: UTSJSONObject?, _cbId: Number? = null): Unit {
        callKotlinFunction(this.`$exposed`["redo"]!!, _uA(
            options,
            _cbId
        ))
    }
    /**
     * Unlike the other operations, blur is exposed as a reference rather than a method: the getter
     * unwraps the exposed closure, and the setter replaces the entry in $exposed, so later calls
     * use the replacement.
     */
    open var blur: (options: UTSJSONObject?) -> Unit
        get() {
            return unref(this.`$exposed`["blur"]) as (options: UTSJSONObject?) -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "blur", value)
        }
    open fun getSelectionText(options: UTSJSONObject?, _cbId: Number? = null): Unit {
        callKotlinFunction(this.`$exposed`["getSelectionText"]!!, _uA(
            options,
            _cbId
        ))
    }
    open fun scrollIntoView(options: UTSJSONObject?, _cbId: Number? = null): Unit {
        callKotlinFunction(this.`$exposed`["scrollIntoView"]!!, _uA(
            options,
            _cbId
        ))
    }
    companion object {
        /**
         * Registration runs when the companion is first initialised, which maps the
         * uni-editor-element tag used by the render function to its native classes before any
         * instance renders.
         */
        init {
            registerComponent()
        }
        /**
         * Runs once per component instance, so every local below, including the ready flag, the ID
         * counter and the callback map, is private to that instance and lives as long as the
         * returned closures.
         */
        var setup: (UniEditorComponent, SetupContext) -> Any? = fun(component: UniEditorComponent, context: SetupContext): Any? {
            val expose = context.expose
            val instance = getCurrentInstance()!!;
            val `$props` = instance.proxy as UniEditorComponent;
            val `$data` = instance.renderCache;
            val props = component;
            // Builds bus event names such as "__UNIEDITOR_format_7" for instance ID "7", so
            // several editors on one page do not receive each other's commands or callbacks.
            val createEditorEventName = fun(type: String, instanceId: String): String {
                return "__UNIEDITOR_" + type + "_" + instanceId;
            }
            ;
            val rootEl = ref<UniEditorElement?>(null)
            var myEditor: NativeEditor? = null
            val uniInstance = getCurrentInstance()
            // Uses the instance uid in base 10 when an instance exists; otherwise the fallback
            // joins the current time and a random integer below 1000000 with a hyphen, so the ID
            // is still very unlikely to collide.
            val editorInstanceId = (if (uniInstance != null) {
                uniInstance.uid.toString(10)
            } else {
                Date.now().toString(10) + "-" + Math.floor(Math.random() * 1000000).toString(10)
            }).toString()
            val webviewElement = ref<UniWebViewElement?>(null)
            // Set only when the page sends its "ready" message; the prop watchers test it so that
            // no setter calls reach the page before its editor functions exist.
            var isReady = false
            // Counter shared by every operation on this instance; it starts at 0, so the first
            // generated ID is 1.
            var currentCallbackId: Number = 0
            // Pending operations keyed by callback ID; an entry is added for every operation
            // except format and is removed when the page answers with a matching callback message.
            val callbackHandlers = Map<Number, UTSJSONObject>()
            // 辅助方法
            fun log(vararg args: String) {
                UTSArray(*args)
            }
            fun emitEvent(instance: ComponentInternalInstance, event: String, vararg args: Any?) {
                instance.emit(event, *args)
            }
            // Pre-increments the shared counter, so successive calls without a caller-supplied ID
            // return 1, 2, 3 and so on.
            val generateCallbackId = fun(): Number {
                currentCallbackId = currentCallbackId.inc()
                return currentCallbackId
            }
            ;
            // The stored options only decide whether a reply is still pending; the reply data
            // itself is what gets forwarded, so a second reply for the same ID finds no entry and
            // is dropped.
            val handleCallback = fun(callbackId: Number, data: UTSJSONObject) {
                // 回调 id 也可能以整数键存储
                val handler = callbackHandlers.get(callbackId) ?: callbackHandlers.get(callbackId.toInt())
                if (handler == null) {
                    log("Callback not found for id:", callbackId.toString(10))
                    return
                }
                // Deletes under whichever key form matched the lookup above, so a reply removes
                // exactly one pending entry.
                if (callbackHandlers.get(callbackId) != null) {
                    callbackHandlers.delete(callbackId)
                } else {
                    callbackHandlers.delete(callbackId.toInt())
                }
                // Broadcasts on the instance-scoped callback event, for example
                // "__UNIEDITOR_callback_7", with the ID and result, so a listener for that event
                // can match the reply to its request.
                `$emit`(createEditorEventName("callback", editorInstanceId), callbackId, data)
            }
            ;
            // Dispatches on the message's "event" string; messages without one are ignored, and
            // unrecognised types only reach the log helper.
            val onMessage = fun(e: UniWebViewMessageEvent) {
                // Only the first element of the posted data array is read; each message from the
                // page is expected to be one object with "event" and optional "detail" keys.
                val message = e.detail.data[0] as UTSJSONObject?
                if (message == null) {
                    log("Received null data from webview")
                    return
                }
                log("Received message:", JSON.stringify(message))
                val eventType = message["event"] as String?
                if (eventType != null) {
                    // Every branch except "ready" needs a non-null detail object; a message
                    // without one emits nothing.
                    when (eventType) {
                        "ready" -> {
                            isReady = true
                            emitEvent(instance, "ready")
                        }
                        "statuschange" -> {
                            val detail = message["detail"] as UTSJSONObject?
                            if (detail != null) {
                                // Each status field is cast as nullable, so a key the page leaves
                                // out becomes null instead of failing; header is the only numeric
                                // field.
                                emitEvent(instance, "statuschange", UniEditorStatusChangeEvent(UniEditorStatusChangeEventDetail(bold = detail["bold"] as Boolean?, italic = detail["italic"] as Boolean?, underline = detail["underline"] as Boolean?, strike = detail["strike"] as Boolean?, blockquote = detail["blockquote"] as Boolean?, codeBlock = detail["codeBlock"] as Boolean?, align = detail["align"] as String?, lineHeight = detail["lineHeight"] as String?, letterSpacing = detail["letterSpacing"] as String?, marginTop = detail["marginTop"] as String?, marginBottom = detail["marginBottom"] as String?, fontFamily = detail["fontFamily"] as String?, fontSize = detail["fontSize"] as String?, color = detail["color"] as String?, backgroundColor = detail["backgroundColor"] as String?, list = detail["list"] as String?, header = detail["header"] as Number?, script = detail["script"] as String?, direction = detail["direction"] as String?, link = detail["link"] as String?)))
                            }
                        }
                        "input" -> {
                            val detail = message["detail"] as UTSJSONObject?
                            if (detail != null) {
                                // Input, focus and blur payloads must carry html and text as
                                // strings and a non-null delta; a missing or mistyped field makes
                                // these casts throw inside the message handler.
                                emitEvent(instance, "input", UniEditorInputEvent(html = detail["html"] as String, text = detail["text"] as String, delta = detail["delta"]!!))
                            }
                        }
                        "focus" -> {
                            val detail = message["detail"] as UTSJSONObject?
                            if (detail != null) {
                                emitEvent(instance, "focus", UniEditorFocusEvent(html = detail["html"] as String, text = detail["text"] as String, delta = detail["delta"]!!))
                            }
                        }
                        "blur" -> {
                            val detail = message["detail"] as UTSJSONObject?
                            if (detail != null) {
                                emitEvent(instance, "blur", UniEditorBlurEvent(html = detail["html"] as String, text = detail["text"] as String, delta = detail["delta"]!!))
                            }
                        }
                        "callback" -> {
                            val detail = message["detail"] as UTSJSONObject?
                            if (detail == null) {
                                log("Received null callback detail")
                                return
                            }
                            val callbackId = detail["callbackId"] as Number?
                            val data = detail["data"] as UTSJSONObject?
                            if (callbackId != null && data != null) {
                                handleCallback(callbackId, data)
                            }
                        }
                        else -> log("Unknown message type:", eventType)
                    }
                }
            }
            ;
            // Scripts issued before the web-view ref is bound are discarded, not queued, so calls
            // made before mount have no effect on the page.
            val evalJS = fun(script: String) {
                if (webviewElement.value == null) {
                    log("WebView element not ready")
                    return
                }
                log("Eval JS:", script)
                webviewElement.value!!.evalJS(script)
            }
            ;
            // Sends the initial configuration; it reads props at the moment the page finishes
            // loading, which covers any changes the watchers skipped while isReady was false.
            val initEditorConfig = fun() {
                if (webviewElement.value == null) {
                    return
                }
                // name is not part of the config; only these six props reach the page at startup.
                val config = _uO("placeholder" to props.placeholder, "showImgSize" to props.showImgSize, "showImgToolbar" to props.showImgToolbar, "showImgResize" to props.showImgResize, "readOnly" to props.readOnly, "type" to props.type)
                // With default props this produces a call like
                // editorInit({"placeholder":"","showImgSize":false,...}), since JSON output is
                // also a valid JavaScript object literal.
                val js = "editorInit(" + JSON.stringify(config) + ")"
                evalJS(js)
            }
            ;
            // Wired to the web-view's load event in the render function, so configuration runs
            // each time the page loads.
            val onLoad = fun() {
                log("WebView loaded")
                initEditorConfig()
            }
            ;
            // 转义JavaScript字符串，防止注入问题
            val escapeString = fun(str: String): String {
                // Backslashes are doubled first so that the backslashes added by the later
                // replacements are not doubled again; for example it's becomes it\'s, which fits
                // inside the single-quoted literals the watchers build.
                return str.replace(UTSRegExp("\\\\", "g"), "\\\\").replace(UTSRegExp("'", "g"), "\\'").replace(UTSRegExp("\"", "g"), "\\\"").replace(UTSRegExp("\\n", "g"), "\\n").replace(UTSRegExp("\\r", "g"), "\\r")
            }
            ;
            // 编辑操作方法
            val editorFormat = fun(name: String, value: Any?) {
                val formatObj = _uO("name" to name, "value" to value)
                evalJS("editorFormat(" + JSON.stringify(formatObj) + ")")
            }
            ;
            // The insert, content, history and selection operations all share one pattern: default
            // the options, reuse or allocate a callback ID, record the pending entry, then
            // evaluate a page call that ends with that ID.
            val editorInsertDivider = fun(options: UTSJSONObject?, callbackId: Number?) {
                val opts = options ?: _uO()
                // A caller-supplied ID is used as is; if it matches a pending entry, the set below
                // overwrites that entry's options.
                val _callbackId = callbackId ?: generateCallbackId()
                callbackHandlers.set(_callbackId, opts)
                // With no options and no ID on a fresh instance this evaluates
                // editorInsertDivider(1).
                evalJS("editorInsertDivider(" + _callbackId.toString(10) + ")")
            }
            ;
            val editorInsertImage = fun(options: UTSJSONObject?, callbackId: Number?) {
                val opts = options ?: _uO()
                val _callbackId = callbackId ?: generateCallbackId()
                callbackHandlers.set(_callbackId, opts)
                // Only these six keys are copied into the page call; other keys in the options
                // stay in the pending entry but are never sent.
                val imageOptions = _uO("src" to opts["src"], "alt" to opts["alt"], "width" to opts["width"], "height" to opts["height"], "extClass" to opts["extClass"], "data" to opts["data"])
                evalJS("editorInsertImage(" + JSON.stringify(imageOptions) + ", " + _callbackId.toString(10) + ")")
            }
            ;
            val editorInsertText = fun(options: UTSJSONObject?, callbackId: Number?) {
                val opts = options ?: _uO()
                val _callbackId = callbackId ?: generateCallbackId()
                callbackHandlers.set(_callbackId, opts)
                val textOptions = _uO("text" to opts["text"])
                evalJS("editorInsertText(" + JSON.stringify(textOptions) + ", " + _callbackId.toString(10) + ")")
            }
            ;
            val editorInsertLink = fun(options: UTSJSONObject?, callbackId: Number?) {
                val opts = options ?: _uO()
                val _callbackId = callbackId ?: generateCallbackId()
                callbackHandlers.set(_callbackId, opts)
                val linkOptions = _uO("text" to opts["text"], "href" to opts["href"])
                evalJS("editorInsertLink(" + JSON.stringify(linkOptions) + ", " + _callbackId.toString(10) + ")")
            }
            ;
            val editorInsertMention = fun(options: UTSJSONObject?, callbackId: Number?) {
                val opts = options ?: _uO()
                val _callbackId = callbackId ?: generateCallbackId()
                callbackHandlers.set(_callbackId, opts)
                // Builds the object with explicit set calls, but the result is the same kind of
                // five-key JSON payload that the other inserts build with _uO.
                val mentionOptions = UTSJSONObject()
                mentionOptions.set("id", opts["id"])
                mentionOptions.set("name", opts["name"])
                mentionOptions.set("color", opts["color"])
                mentionOptions.set("background", opts["background"])
                mentionOptions.set("radius", opts["radius"])
                evalJS("editorInsertMention(" + JSON.stringify(mentionOptions) + ", " + _callbackId.toString(10) + ")")
            }
            ;
            val editorSetContents = fun(options: UTSJSONObject?, callbackId: Number?) {
                val opts = options ?: _uO()
                val _callbackId = callbackId ?: generateCallbackId()
                callbackHandlers.set(_callbackId, opts)
                val contentOptions = _uO("delta" to opts["delta"], "html" to opts["html"])
                evalJS("editorSetContents(" + JSON.stringify(contentOptions) + ", " + _callbackId.toString(10) + ")")
            }
            ;
            // Only the ID is passed, so the page's reply through the callback message is the only
            // way the contents come back to Kotlin.
            val editorGetContents = fun(options: UTSJSONObject?, callbackId: Number?) {
                val opts = options ?: _uO()
                val _callbackId = callbackId ?: generateCallbackId()
                callbackHandlers.set(_callbackId, opts)
                evalJS("editorGetContents(" + _callbackId.toString(10) + ")")
            }
            ;
            val editorClear = fun(options: UTSJSONObject?, callbackId: Number?) {
                val opts = options ?: _uO()
                val _callbackId = callbackId ?: generateCallbackId()
                callbackHandlers.set(_callbackId, opts)
                evalJS("editorClear(" + _callbackId.toString(10) + ")")
            }
            ;
            val editorRemoveFormat = fun(options: UTSJSONObject?, callbackId: Number?) {
                val opts = options ?: _uO()
                val _callbackId = callbackId ?: generateCallbackId()
                callbackHandlers.set(_callbackId, opts)
                evalJS("editorRemoveFormat(" + _callbackId.toString(10) + ")")
            }
            ;
            val editorUndo = fun(options: UTSJSONObject?, callbackId: Number?) {
                val opts = options ?: _uO()
                val _callbackId = callbackId ?: generateCallbackId()
                callbackHandlers.set(_callbackId, opts)
                evalJS("editorUndo(" + _callbackId.toString(10) + ")")
            }
            ;
            val editorRedo = fun(options: UTSJSONObject?, callbackId: Number?) {
                val opts = options ?: _uO()
                val _callbackId = callbackId ?: generateCallbackId()
                callbackHandlers.set(_callbackId, opts)
                evalJS("editorRedo(" + _callbackId.toString(10) + ")")
            }
            ;
            // Always allocates a fresh ID because this closure takes no ID parameter, which is
            // also why the bus listener for blur wraps it in a one-argument function.
            val editorBlur = fun(options: UTSJSONObject?) {
                val opts = options ?: _uO()
                val _callbackId = generateCallbackId()
                callbackHandlers.set(_callbackId, opts)
                evalJS("editorBlur(" + _callbackId.toString(10) + ")")
            }
            ;
            val editorGetSelectionText = fun(options: UTSJSONObject?, callbackId: Number?) {
                val opts = options ?: _uO()
                val _callbackId = callbackId ?: generateCallbackId()
                callbackHandlers.set(_callbackId, opts)
                evalJS("editorGetSelectionText(" + _callbackId.toString(10) + ")")
            }
            ;
            val editorScrollIntoView = fun(options: UTSJSONObject?, callbackId: Number?) {
                val opts = options ?: _uO()
                val _callbackId = callbackId ?: generateCallbackId()
                callbackHandlers.set(_callbackId, opts)
                evalJS("editorScrollIntoView(" + _callbackId.toString(10) + ")")
            }
            ;
            // The keys here must match the strings the public wrappers look up in $exposed;
            // renaming one side alone makes that wrapper throw on its !!.
            expose(_uM("format" to editorFormat, "insertDivider" to editorInsertDivider, "insertImage" to editorInsertImage, "insertText" to editorInsertText, "insertMention" to editorInsertMention, "insertLink" to editorInsertLink, "setContents" to editorSetContents, "getContents" to editorGetContents, "clear" to editorClear, "removeFormat" to editorRemoveFormat, "undo" to editorUndo, "redo" to editorRedo, "blur" to editorBlur, "getSelectionText" to editorGetSelectionText, "scrollIntoView" to editorScrollIntoView))
            // Requires rootEl to be bound, which is why it runs from onMounted and not directly in
            // setup.
            val createNativeEditor = fun(){
                myEditor = NativeEditor(editorInstanceId, rootEl.value!!)
            }
            ;
            onMounted(createNativeEditor)
            // This and the next two watchers push single prop changes to the page and rely on the
            // load-time editorInit for values set before ready.
            watch(fun(): Boolean {
                return props.readOnly
            }
            , fun(value: Boolean){
                if (isReady) {
                    // Boolean toString yields true or false, which the page evaluates as a
                    // JavaScript boolean literal.
                    evalJS("editorSetReadOnly({readOnly: " + value.toString() + "})")
                }
            }
            )
            watch(fun(): String? {
                return props.type
            }
            , fun(value: String?){
                if (isReady) {
                    // A null type is sent as an empty string rather than omitted.
                    evalJS("editorSetType({type: '" + (if (value != null) escapeString(value) else "") + "'})")
                }
            }
            )
            watch(fun(): String {
                return props.placeholder
            }
            , fun(value: String){
                if (isReady) {
                    evalJS("editorSetPlaceholder({placeholder: '" + escapeString(value) + "'})")
                }
            }
            )
            // 注册事件监听器
            val formatEventName = createEditorEventName("format", editorInstanceId)
            val insertDividerEventName = createEditorEventName("insertDivider", editorInstanceId)
            val insertImageEventName = createEditorEventName("insertImage", editorInstanceId)
            val insertTextEventName = createEditorEventName("insertText", editorInstanceId)
            val insertLinkEventName = createEditorEventName("insertLink", editorInstanceId)
            val insertMentionEventName = createEditorEventName("insertMention", editorInstanceId)
            val setContentsEventName = createEditorEventName("setContents", editorInstanceId)
            val getContentsEventName = createEditorEventName("getContents", editorInstanceId)
            val clearEventName = createEditorEventName("clear", editorInstanceId)
            val removeFormatEventName = createEditorEventName("removeFormat", editorInstanceId)
            val undoEventName = createEditorEventName("undo", editorInstanceId)
            val redoEventName = createEditorEventName("redo", editorInstanceId)
            val blurEventName = createEditorEventName("blur", editorInstanceId)
            val getSelectionTextEventName = createEditorEventName("getSelectionText", editorInstanceId)
            val scrollIntoViewEventName = createEditorEventName("scrollIntoView", editorInstanceId)
            // The format listener adapts the bus's (name, value) arguments to editorFormat; the
            // other editor operations are subscribed with their closures directly.
            `$on`(formatEventName, fun(name: String, value: Any?) {
                editorFormat(name, value)
            }
            )
            `$on`(insertDividerEventName, editorInsertDivider)
            `$on`(insertImageEventName, editorInsertImage)
            `$on`(insertTextEventName, editorInsertText)
            `$on`(insertMentionEventName, editorInsertMention)
            `$on`(insertLinkEventName, editorInsertLink)
            `$on`(setContentsEventName, editorSetContents)
            `$on`(getContentsEventName, editorGetContents)
            `$on`(clearEventName, editorClear)
            `$on`(removeFormatEventName, editorRemoveFormat)
            `$on`(undoEventName, editorUndo)
            `$on`(redoEventName, editorRedo)
            `$on`(blurEventName, fun(options: UTSJSONObject?) {
                editorBlur(options)
            }
            )
            `$on`(getSelectionTextEventName, editorGetSelectionText)
            `$on`(scrollIntoViewEventName, editorScrollIntoView)
            // 清理事件监听器
            onBeforeUnmount(fun(){
                // Disposes the native editor created on mount, then unsubscribes every scoped bus
                // name so that events sent to an unmounted instance's names reach none of its
                // handlers.
                myEditor?.dispose()
                myEditor = null
                `$off`(formatEventName, null)
                `$off`(insertDividerEventName, null)
                `$off`(insertImageEventName, null)
                `$off`(insertTextEventName, null)
                `$off`(setContentsEventName, null)
                `$off`(getContentsEventName, null)
                `$off`(clearEventName, null)
                `$off`(removeFormatEventName, null)
                `$off`(undoEventName, null)
                `$off`(redoEventName, null)
                `$off`(blurEventName, null)
                `$off`(getSelectionTextEventName, null)
                `$off`(scrollIntoViewEventName, null)
                `$off`(insertMentionEventName, null)
                `$off`(insertLinkEventName, null)
            }
            )
            return fun(): Any? {
                // The render closure creates the root native element bound to rootEl and one
                // web-view child bound to webviewElement, which loads the bundled editor page and
                // routes its message and load events to the handlers above.
                val _component_web_view = resolveComponent("web-view")
                return _cE("uni-editor-element", _uM("class" to "container", "ref_key" to "rootEl", "ref" to rootEl), _uA(
                    _cV(_component_web_view, _uM("ref_key" to "webviewElement", "ref" to webviewElement, "src" to "unifile://static/uni-editor/static/editor.html", "bounces" to false, "verticalScrollBarAccess" to false, "horizontalScrollBarAccess" to false, "webview-styles" to _uO("progress" to false), "onMessage" to onMessage, "onLoad" to onLoad), null, 512)
                ), 512)
            }
        }
        ;
        /**
         * Static component options read by the framework: name, styles, declared emits, and prop
         * definitions with their defaults.
         */
        var name = "editor"
        /**
         * Styles are normalised lazily from styles0 on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(styles0)) }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares exactly the five events emitted from onMessage; callback results go over the
         * global bus instead and so are not listed.
         */
        var emits: Map<String, Any?> = _uM("ready" to null, "statuschange" to null, "focus" to null, "input" to null, "blur" to null)
        /**
         * Every prop except name has a default: false for the flags, an empty string for
         * placeholder and null for type.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("readOnly" to _uM("type" to "Boolean", "required" to false, "default" to false), "placeholder" to _uM("type" to "String", "required" to false, "default" to ""), "showImgSize" to _uM("type" to "Boolean", "required" to false, "default" to false), "showImgToolbar" to _uM("type" to "Boolean", "required" to false, "default" to false), "showImgResize" to _uM("type" to "Boolean", "required" to false, "default" to false), "type" to _uM("type" to "String", "required" to false, "default" to null), "name" to _uM("type" to "String", "required" to false)))
        /**
         * Lists the props with declared defaults; name is absent from it, matching its lack of a
         * default above.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "readOnly",
            "placeholder",
            "showImgSize",
            "showImgToolbar",
            "showImgResize",
            "type"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Binds the uni-editor-element tag to ViewComponent and UniEditorElement, so the element
         * the render function creates has native classes behind it.
         */
        fun registerComponent() {
            
                UniSDKEngine.registerUniComponent("uni-editor-element", ViewComponent::class.java, UniEditorElement::class.java)
            
        }
        /**
         * The container class fills its parent, clips overflow and keeps a minimum height of 200
         * so the editor is visible even when the parent gives it no height.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>> get() {
            return _uM("container" to _pS(_uM("width" to "100%", "height" to "100%", "overflow" to "hidden", "minHeight" to 200)))
        }
    }
}
