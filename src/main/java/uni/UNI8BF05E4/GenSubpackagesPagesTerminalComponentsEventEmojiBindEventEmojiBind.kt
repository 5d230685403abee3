/*
 * Renders a settings card that binds agent events (tool calls, thinking, task completion and so
 * on) to emotion icons for one terminal, and lets the user rebind or reset each event through a
 * radio-list drawer. On mount it loads two lists in parallel from the terminal's API: the
 * event-to-emotion rows and the selectable emotion options, each with static built-in data used
 * when the device id is empty, the call fails or nothing comes back. Tapping a row stores it in
 * selectedRow and opens the drawer; choosing an option saves it on the server and then rebuilds
 * the matching row locally. The drawer's labels, image list and current value are computed from
 * the same emotionOptions state, so their indexes stay aligned.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Vue component whose two props, deviceId and disabled, are read through the proxy; all runtime
 * state lives in refs created inside setup, not in class fields.
 */
open class GenSubpackagesPagesTerminalComponentsEventEmojiBindEventEmojiBind : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    // 当前终端 ID
    open var deviceId: String by `$props`
    // 是否禁用编辑：禁用时事件列表与 picker 都无法交互
    open var disabled: Boolean by `$props`
    /**
     * Static component definition: the setup function, styles, and the prop, emit and inject
     * tables the runtime reads.
     */
    companion object {
        /**
         * setup builds every ref, helper and computed value once per instance and returns the
         * render function that closes over them; helpers defined earlier are called by later ones,
         * so their order of declaration matters.
         */
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (GenSubpackagesPagesTerminalComponentsEventEmojiBindEventEmojiBind) -> Any? = fun(props: GenSubpackagesPagesTerminalComponentsEventEmojiBindEventEmojiBind): Any? {
            // The proxy is the same component instance and is used by the render function to read
            // the disabled prop.
            var __ins = getCurrentInstance()!!
            var _ctx = __ins.proxy as GenSubpackagesPagesTerminalComponentsEventEmojiBindEventEmojiBind
            var _cache = __ins.renderCache
            // Translates an i18n key with no parameters; used for toasts, the drawer title, the
            // reset item and the row captions.
            val t = fun(key: String): String {
                return uni.UNI8BF05E4.t(key, emptyI18nParams(), "")
            }
            // Maps each of the twenty built-in emotion keys to an emoji; any other key, including
            // one the server adds, falls back to a sparkle. Used for rows without an image and as
            // the label prefix in the picker.
            val emojiFor = fun(emotion: String): String {
                when (emotion) {
                    "neutral" -> {
                        return "😐"
                    }
                    "happy" -> {
                        return "😊"
                    }
                    "surprised" -> {
                        return "😲"
                    }
                    "wink" -> {
                        return "😉"
                    }
                    "tongue" -> {
                        return "😛"
                    }
                    "thinking" -> {
                        return "🤔"
                    }
                    "focused" -> {
                        return "🎯"
                    }
                    "pensive" -> {
                        return "🧐"
                    }
                    "analyzing" -> {
                        return "🔍"
                    }
                    "processing" -> {
                        return "⏳"
                    }
                    "received" -> {
                        return "📥"
                    }
                    "what" -> {
                        return "❓"
                    }
                    "understood" -> {
                        return "👌"
                    }
                    "awesome" -> {
                        return "🤩"
                    }
                    "like" -> {
                        return "👍"
                    }
                    "sad" -> {
                        return "😢"
                    }
                    "lost" -> {
                        return "😵"
                    }
                    "angry" -> {
                        return "😠"
                    }
                    "shy" -> {
                        return "😳"
                    }
                    "tired" -> {
                        return "😴"
                    }
                    else -> {
                        return "✨"
                    }
                }
            }
            val neutralUrl = ""
            // 隐藏事件列表（按 eventLabel 过滤）
            val hiddenEvents = UTSArray<String>()
            // Linear scan of hiddenEvents by display label; rows whose eventLabel matches are
            // dropped while parsing the server list.
            val isHidden = fun(eventLabel: String): Boolean {
                for(value in hiddenEvents){
                    if (value == eventLabel) {
                        return true
                    }
                }
                return false
            }
            // ======================= 状态 =======================
            val eventList = ref<UTSArray<EventEmotionRow>>(UTSArray<EventEmotionRow>())
            val emotionOptions = ref<UTSArray<EmotionOption>>(UTSArray<EmotionOption>())
            // loading starts true so the card shows the loading text until fetchEventEmotions
            // finishes, and openPicker refuses to open while it is set.
            val loading = ref(true)
            // pickerVisible and selectedRow together describe an open drawer; selectedRow is
            // cleared after a choice is applied.
            val pickerVisible = ref(false)
            val selectedRow = ref<EventEmotionRow?>(null)
            // picker 中「回退默认」选项的值
            val DEFAULT_EVENT_EMOTION_VALUE = "__default_event_emotion__"
            // 兜底静态事件列表（/event-emotions 拉取失败或为空时使用）
            val fallbackEvents = _uA(
                EventEmotionRow(event = "tool_call_start", eventLabel = "工具调用开始", emotion = "processing", emotionLabel = "处理中", emotionUrl = "", defaultEmotion = "processing", customized = false),
                EventEmotionRow(event = "tool_call_end", eventLabel = "工具调用结束", emotion = "understood", emotionLabel = "明白、好的", emotionUrl = "", defaultEmotion = "understood", customized = false),
                EventEmotionRow(event = "tool_call_error", eventLabel = "工具调用错误", emotion = "sad", emotionLabel = "抱歉、难过、出错", emotionUrl = "", defaultEmotion = "sad", customized = false),
                EventEmotionRow(event = "deep_thinking", eventLabel = "深度思考", emotion = "thinking", emotionLabel = "思考", emotionUrl = "", defaultEmotion = "thinking", customized = false),
                EventEmotionRow(event = "conversation_start", eventLabel = "对话开始", emotion = "happy", emotionLabel = "开心、微笑", emotionUrl = "", defaultEmotion = "happy", customized = false),
                EventEmotionRow(event = "task_complete", eventLabel = "任务完成", emotion = "awesome", emotionLabel = "太棒了", emotionUrl = "", defaultEmotion = "awesome", customized = false)
            )
            // Built-in selectable emotions, with the same twenty keys as emojiFor, used when there
            // is no deviceId or when the option list cannot be fetched.
            val defaultOptions = _uA(
                EmotionOption(emotion = "neutral", label = "正常、默认", url = neutralUrl),
                EmotionOption(emotion = "happy", label = "开心、微笑", url = neutralUrl),
                EmotionOption(emotion = "surprised", label = "惊讶", url = neutralUrl),
                EmotionOption(emotion = "wink", label = "眨眼", url = neutralUrl),
                EmotionOption(emotion = "tongue", label = "吐舌", url = neutralUrl),
                EmotionOption(emotion = "thinking", label = "思考", url = neutralUrl),
                EmotionOption(emotion = "focused", label = "专注", url = neutralUrl),
                EmotionOption(emotion = "pensive", label = "沉思", url = neutralUrl),
                EmotionOption(emotion = "analyzing", label = "分析中", url = neutralUrl),
                EmotionOption(emotion = "processing", label = "处理中", url = neutralUrl),
                EmotionOption(emotion = "received", label = "已收到", url = neutralUrl),
                EmotionOption(emotion = "what", label = "疑惑、不理解", url = neutralUrl),
                EmotionOption(emotion = "understood", label = "明白、好的", url = neutralUrl),
                EmotionOption(emotion = "awesome", label = "太棒了", url = neutralUrl),
                EmotionOption(emotion = "like", label = "喜欢", url = neutralUrl),
                EmotionOption(emotion = "sad", label = "抱歉、难过、出错", url = neutralUrl),
                EmotionOption(emotion = "lost", label = "迷茫", url = neutralUrl),
                EmotionOption(emotion = "angry", label = "生气", url = neutralUrl),
                EmotionOption(emotion = "shy", label = "害羞", url = neutralUrl),
                EmotionOption(emotion = "tired", label = "疲惫", url = neutralUrl)
            )
            // Reads a field of a JSON item as a String: a missing or null value gives an empty
            // string, anything else goes through toString(10) and is concatenated onto "" so the
            // result is always a String.
            val strVal = fun(item: UTSJSONObject, key: String): String {
                val v = item.get(key)
                if (v != null) {
                    return "" + v.toString(10)
                }
                return ""
            }
            // ======================= 拉取 =======================
            val fetchEventEmotions = fun(): UTSPromise<Unit> {
                // Loads the rows and always finishes by clearing loading. With no deviceId it goes
                // straight to the fallback rows. On a success code it parses every item; on a
                // failure code or a thrown error it logs and toasts but leaves eventList
                // untouched, so a refetch after a failed save keeps the rows already shown.
                return wrapUTSPromise(suspend w@{
                    // 没有 deviceId 直接用静态兜底
                    if (props.deviceId == "") {
                        console.warn("[EventEmoji] deviceId 为空，跳过拉取（请检查父页是否传入 :deviceId），启用兜底")
                        eventList.value = fallbackEvents
                        loading.value = false
                        return@w
                    }
                    try {
                        // Any exception from the request or from parsing below lands in the catch
                        // block.
                        val res = apiVoxGetEventEmotions(props.deviceId).await()
                        val code = apiResCode(res)
                        console.log("[EventEmoji] GET /event-emotions deviceId=" + props.deviceId + " code=" + code)
                        if (code == SUCCESS_CODE) {
                            val data = apiResData(res)
                            // A null data payload is treated as an empty list, which then triggers
                            // the fallback below.
                            val items = if (data != null) {
                                data as UTSArray<UTSJSONObject>
                            } else {
                                UTSArray<UTSJSONObject>()
                            }
                            // 诊断：实际返回了哪些 eventLabel
                            val rawLabels = UTSArray<String>()
                            val arr = UTSArray<EventEmotionRow>()
                            // rawLabels collects every label, hidden or not, so the log can
                            // compare what the server sent with what was kept.
                            for(value in items){
                                val eventLabel = strVal(value, "eventLabel")
                                rawLabels.push(eventLabel)
                                if (isHidden(eventLabel)) {
                                    continue
                                }
                                // customized is read as a nullable Boolean; a missing field counts
                                // as not customized, so the row shows the default caption.
                                arr.push(EventEmotionRow(event = strVal(value, "event"), eventLabel = eventLabel, emotion = strVal(value, "emotion"), emotionLabel = strVal(value, "emotionLabel"), emotionUrl = strVal(value, "emotionUrl"), defaultEmotion = strVal(value, "defaultEmotion"), customized = (value.get("customized") as Boolean?) ?: false))
                            }
                            console.log("[EventEmoji] 后端返回 " + items.length.toString(10) + " 条，eventLabel=[" + rawLabels.join(",") + "]，过滤后保留 " + arr.length.toString(10) + " 条")
                            eventList.value = arr
                        } else {
                            console.warn("[EventEmoji] 拉取失败 code=" + code + " msg=" + apiResMessage(res))
                            uni_showToast(ShowToastOptions(title = t("Mobile.Terminal.eventEmojiLoadFailed"), icon = "none"))
                        }
                    } catch (err: Throwable) {
                        console.error("[EventEmoji] fetchEventEmotions error", err)
                        uni_showToast(ShowToastOptions(title = t("Mobile.Terminal.eventEmojiLoadFailed"), icon = "none"))
                    }
                    // 所有情况下都确保非空 → 用兜底避免页面空白
                    if (numberEquals(eventList.value.length, 0)) {
                        console.warn("[EventEmoji] 列表为空，启用兜底静态列表（保留的 7 个事件）")
                        eventList.value = fallbackEvents
                    }
                    loading.value = false
                })
            }
            // Loads the options offered in the drawer. Every path except a successful reply sets
            // defaultOptions, so the picker has choices unless the server returns an empty list.
            // Until this resolves emotionOptions is empty and openPicker refuses to open.
            val fetchEmotionOptions = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (props.deviceId == "") {
                        emotionOptions.value = defaultOptions
                        return@w
                    }
                    try {
                        val res = apiVoxListEmotions(props.deviceId).await()
                        if (apiResCode(res) == SUCCESS_CODE) {
                            val data = apiResData(res)
                            val items = if (data != null) {
                                data as UTSArray<UTSJSONObject>
                            } else {
                                UTSArray<UTSJSONObject>()
                            }
                            val arr = UTSArray<EmotionOption>()
                            for(value in items){
                                // Each server option keeps its own url; an option with a url is
                                // shown in the picker with its image instead of an emoji prefix.
                                arr.push(EmotionOption(emotion = strVal(value, "emotion"), label = strVal(value, "label"), url = strVal(value, "url")))
                            }
                            // 重建引用，确保 computed 重建
                            emotionOptions.value = arr
                        } else {
                            emotionOptions.value = defaultOptions
                        }
                    } catch (err: Throwable) {
                        // 拉取失败时用 defaultOptions 兜底
                        emotionOptions.value = defaultOptions
                    }
                })
            }
            // Returns the label of the first option whose key matches, or an empty string if none
            // matches; depends on emotionOptions being loaded.
            val optionLabel = fun(emotion: String): String {
                var i: Number = 0
                while(i < emotionOptions.value.length){
                    if (emotionOptions.value[i].emotion == emotion) {
                        return emotionOptions.value[i].label
                    }
                    i++
                }
                return ""
            }
            // Same lookup as optionLabel but returns the image url, which is sent to the server
            // with the chosen emotion.
            val optionUrl = fun(emotion: String): String {
                var i: Number = 0
                while(i < emotionOptions.value.length){
                    if (emotionOptions.value[i].emotion == emotion) {
                        return emotionOptions.value[i].url
                    }
                    i++
                }
                return ""
            }
            // Copies eventList into a new array with the entry at idx replaced. Example: rows [a,
            // b, c] and idx 1 give [a, next, c]; an idx outside the list gives an unchanged copy.
            // Assigning a new array lets the list and its keys re-render.
            val updateEventRow = fun(idx: Number, next: EventEmotionRow){
                val arr = UTSArray<EventEmotionRow>()
                var i: Number = 0
                while(i < eventList.value.length){
                    if (numberEquals(i, idx)) {
                        arr.push(next)
                    } else {
                        arr.push(eventList.value[i])
                    }
                    i++
                }
                eventList.value = arr
            }
            // Saves one binding and mirrors the result locally. An empty emotion means reset to
            // the row's default. On a thrown error or a non-success code it refetches the rows so
            // the display matches the server; the refetch is started but not awaited.
            val applyEmotion = fun(row: EventEmotionRow, emotion: String, emotionUrl: String, emotionLabel: String): UTSPromise<Unit> {
                return wrapUTSPromise<Unit>(w@{
                    // emotion 为空表示回退默认
                    val isReset = emotion == ""
                    val resp = try {
                        apiVoxSetEventEmotion(props.deviceId, row.event, emotion, emotionUrl, emotionLabel).await()
                    } catch (err: Throwable) {
                        console.error("[EventEmoji] applyEmotion error", err)
                        // 保存出错：重新拉取以恢复服务端状态
                        fetchEventEmotions()
                        return@w Unit
                    }
                    // The row is found again by its event id rather than by object identity,
                    // because eventList may have been replaced by a refetch since the drawer
                    // opened; if it is gone, nothing is updated.
                    if (apiResCode(resp) == SUCCESS_CODE) {
                        var foundIdx: Number? = null
                        var i: Number = 0
                        while(i < eventList.value.length){
                            if (eventList.value[i].event == row.event) {
                                foundIdx = i
                                break
                            }
                            i++
                        }
                        if (foundIdx != null) {
                            // On reset the row goes back to defaultEmotion with that option's
                            // label, and customized becomes false. Example: a row with default
                            // "processing" reset gets emotion "processing", the label of the
                            // "processing" option, and no url; otherwise it takes the chosen
                            // emotion, label and url and customized becomes true.
                            updateEventRow(foundIdx, EventEmotionRow(event = row.event, eventLabel = row.eventLabel, emotion = if (isReset) {
                                row.defaultEmotion
                            } else {
                                emotion
                            }, emotionLabel = if (isReset) {
                                optionLabel(row.defaultEmotion)
                            } else {
                                emotionLabel
                            }, emotionUrl = emotionUrl, defaultEmotion = row.defaultEmotion, customized = !isReset))
                        }
                    } else {
                        // 保存失败：重新拉取以恢复服务端状态
                        fetchEventEmotions()
                    }
                })
            }
            // ======================= 交互 =======================
            val openPicker = fun(row: EventEmotionRow) {
                // The drawer opens only when editing is allowed, a device id exists, rows are no
                // longer loading and at least one option is available; otherwise the tap is
                // ignored.
                if (props.disabled) {
                    return
                }
                if (props.deviceId == "" || loading.value) {
                    return
                }
                if (numberEquals(emotionOptions.value.length, 0)) {
                    return
                }
                selectedRow.value = row
                pickerVisible.value = true
            }
            // Bound to the drawer's close event; selectedRow is left as is and is overwritten on
            // the next open.
            val closePicker = fun() {
                pickerVisible.value = false
            }
            // Handles a choice from the drawer. The reset item sends empty emotion, url and label;
            // any other value sends that option's url and label looked up from emotionOptions.
            val handleEmotionChange = fun(value: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val row = selectedRow.value
                    // A change with no selected row just closes the drawer without saving.
                    if (row == null) {
                        pickerVisible.value = false
                        return@w
                    }
                    if (value == DEFAULT_EVENT_EMOTION_VALUE) {
                        // 回退默认：表情、url 与 label 均传空
                        applyEmotion(row, "", "", "").await()
                    } else {
                        applyEmotion(row, value, optionUrl(value), optionLabel(value)).await()
                    }
                    // The drawer closes only after the save and the local update have finished.
                    pickerVisible.value = false
                    selectedRow.value = null
                })
            }
            // Both loads start together without being awaited; only fetchEventEmotions clears
            // loading.
            onMounted(fun(){
                fetchEmotionOptions()
                fetchEventEmotions()
            }
            )
            // ======================= picker 选项集合 =======================
            // 当前选中：已自定义的行选中其表情，否则选中「回退默认」
            val currentEmotion = computed(fun(): String {
                // A customized row preselects its own emotion; a default row, or no row,
                // preselects the reset item, so the drawer highlights reset for events still on
                // their default.
                val row = selectedRow.value
                if (row != null) {
                    return if (row.customized) {
                        row.emotion
                    } else {
                        DEFAULT_EVENT_EMOTION_VALUE
                    }
                }
                return DEFAULT_EVENT_EMOTION_VALUE
            }
            )
            // Builds one radio item per option in the order of emotionOptions, and adds the reset
            // item last. Options without an image url get their emoji as a label prefix, e.g. a
            // "happy" option with no url is shown as its emoji followed by its label.
            val radioItems = computed(fun(): UTSArray<RadioListItem> {
                val arr = UTSArray<RadioListItem>()
                var i: Number = 0
                while(i < emotionOptions.value.length){
                    val opt = emotionOptions.value[i]
                    val prefix = if (opt.url == "") {
                        emojiFor(opt.emotion) + " "
                    } else {
                        ""
                    }
                    arr.push(RadioListItem(label = prefix + opt.label, value = opt.emotion))
                    i++
                }
                // 末项：回退默认
                arr.push(RadioListItem(label = t("Mobile.Terminal.eventEmojiReset"), value = DEFAULT_EVENT_EMOTION_VALUE))
                return arr
            }
            )
            // Parallel to radioItems: one url per option plus one empty entry for the reset item.
            // Example: twenty options give twenty-one items and twenty-one urls. Adding or
            // reordering items in one list without the other would pair labels with the wrong
            // images.
            val imageUrls = computed(fun(): UTSArray<String> {
                val arr = UTSArray<String>()
                var i: Number = 0
                while(i < emotionOptions.value.length){
                    arr.push(emotionOptions.value[i].url)
                    i++
                }
                // 默认选项没有 image，但要保证数组长度与 list 对齐（组件按 index 取）
                arr.push("")
                return arr
            }
            )
            // ======================= 渲染 =======================
            return fun(): Any? {
                // Resolves the drawer component used at the bottom of the card; it receives the
                // computed list, image urls and current value, and reports back through onOnClose
                // and onOnChange.
                val _component_radio_list_drawer = resolveEasyComponent("radio-list-drawer", GenComponentsRadioListDrawerRadioListDrawerClass)
                // The root view adds the config-disabled class when the disabled prop is set;
                // openPicker also checks that prop, so taps do nothing while disabled.
                return _cE("view", _uM("class" to _nC(_uA(
                    "emoji-bind",
                    if (_ctx.disabled) {
                        "config-disabled"
                    } else {
                        ""
                    }
                ))), _uA(
                    _cE("view", _uM("class" to "field-label"), _tD(t("Mobile.Terminal.eventEmojiBind")), 1),
                    _cE("view", _uM("class" to "card-group"), _uA(
                        if (isTrue(loading.value)) {
                            // Exactly one of three bodies is shown: the loading text, a dash when
                            // the list is empty, or the rows.
                            _cE("view", _uM("key" to 0, "class" to "row-item"), _uA(
                                _cE("text", _uM("class" to "row-title"), _tD(t("Mobile.Terminal.loading")), 1)
                            ))
                        } else {
                            if (numberEquals(eventList.value.length, 0)) {
                                _cE("view", _uM("key" to 1, "class" to "row-item"), _uA(
                                    _cE("text", _uM("class" to "row-title row-title-muted"), "—")
                                ))
                            } else {
                                // Renders one tappable row per entry in eventList, in list order.
                                _cE(Fragment, _uM("key" to 2), RenderHelpers.renderList(eventList.value, fun(row: EventEmotionRow, index: Number, groupIndex: Number, cached: Any?): Any {
                                    // The key joins event, emotion and a customized flag, e.g.
                                    // "tool_call_start:processing:0", so a row whose emotion or
                                    // customized state changes is re-created instead of patched.
                                    return _cE("view", _uM("key" to "" + row.event + ":" + row.emotion + ":" + (if (row.customized) {
                                        "1"
                                    } else {
                                        "0"
                                    }), "class" to "row-item", "hover-class" to "row-item-active", "onClick" to fun(){
                                        openPicker(row)
                                    }
                                    ), _uA(
                                        if (row.emotionUrl != "") {
                                            // A row with an emotion url shows that image;
                                            // otherwise it shows the emoji from emojiFor for its
                                            // emotion.
                                            _cE("image", _uM("key" to 0, "class" to "row-emoji-image", "src" to row.emotionUrl, "mode" to "aspectFit"), null, 8, _uA(
                                                "src"
                                            ))
                                        } else {
                                            _cE("text", _uM("key" to 1, "class" to "row-emoji"), _tD(emojiFor(row.emotion)), 1)
                                        },
                                        _cE("view", _uM("class" to "row-info"), _uA(
                                            _cE("text", _uM("class" to "row-title"), _tD(row.eventLabel), 1),
                                            if (isTrue(!row.customized)) {
                                                // Rows still on their default emotion get a small
                                                // default caption under the event label.
                                                _cE("text", _uM("key" to 0, "class" to "row-default"), _tD(t("Mobile.Terminal.eventEmojiDefault")), 1)
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        )),
                                        _cE("text", _uM("class" to "bind-current"), _tD(row.emotionLabel), 1),
                                        _cE("text", _uM("class" to "row-arrow"), "›")
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                }
                                ), 128)
                            }
                        }
                    )),
                    // 表情选择抽屉
                    _cV(_component_radio_list_drawer, _uM("visible" to pickerVisible.value, "title" to t("Mobile.Terminal.eventEmojiBind"), "list" to radioItems.value, "image-url-list" to imageUrls.value, "current-value" to currentEmotion.value, "max-height" to "70%", "onOnClose" to closePicker, "onOnChange" to handleEmotionChange), null, 8, _uA(
                        "visible",
                        "title",
                        "list",
                        "image-url-list",
                        "current-value"
                    ))
                ), 2)
            }
        }
        /**
         * The merged style table, built from styles0 on first access and reused afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Class styles for the card; nested entries such as row-emoji are keyed by the parent
         * selector ".row-item ", so they apply only inside a row.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The row-item entry removes the bottom border on the last row through its
                // last-child key.
                return _uM("emoji-bind" to _pS(_uM("marginTop" to "8rpx")), "field-label" to _pS(_uM("fontSize" to "24rpx", "color" to "#666666", "paddingTop" to "20rpx", "paddingRight" to "32rpx", "paddingBottom" to "12rpx", "paddingLeft" to "32rpx")), "card-group" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "marginTop" to 0, "marginRight" to "24rpx", "marginBottom" to 0, "marginLeft" to "24rpx", "overflow" to "hidden")), "row-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "20rpx", "paddingRight" to "32rpx", "paddingBottom" to "20rpx", "paddingLeft" to "32rpx", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f8f8f8", "borderBottomWidth:last-child" to 0)), "row-item-active" to _pS(_uM("backgroundColor" to "rgba(12,20,102,0.04)")), "row-emoji" to _uM(".row-item " to _uM("fontSize" to "40rpx", "marginRight" to "16rpx", "lineHeight" to 1.2)), "row-emoji-image" to _uM(".row-item " to _uM("width" to "48rpx", "height" to "48rpx", "marginRight" to "16rpx", "flexShrink" to 0)), "row-info" to _uM(".row-item " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "overflow" to "hidden")), "row-title" to _uM(".row-item .row-info " to _uM("fontSize" to "30rpx", "fontWeight" to 500, "color" to "#1a1a1a")), "row-title-muted" to _uM(".row-item .row-info " to _uM("color" to "#c0c0c0", "fontWeight" to 400)), "row-default" to _uM(".row-item .row-info " to _uM("fontSize" to "22rpx", "color" to "#999999", "marginTop" to "4rpx")), "bind-current" to _uM(".row-item " to _uM("fontSize" to "28rpx", "color" to "#5147ff", "marginRight" to "8rpx")), "row-arrow" to _uM(".row-item " to _uM("fontSize" to "40rpx", "color" to "#c0c0c0", "fontWeight" to 300, "lineHeight" to 1, "paddingLeft" to "8rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Both props are declared required and also carry defaults; fetch and picker code treats
         * an empty deviceId as "no device".
         */
        var props = _nP(_uM("deviceId" to _uM("type" to "String", "required" to true, "default" to ""), "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false)))
        /**
         * Lists the two prop names the runtime converts to their declared types when reading them.
         */
        var propsNeedCastKeys = _uA(
            "deviceId",
            "disabled"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
    /**
     * One event's binding as shown in a row: emotion and emotionLabel are the current choice,
     * defaultEmotion is what a reset restores, and customized tells whether the current choice
     * differs from the default.
     */
    open class EventEmotionRow {
        /**
         * All seven fields are required; rows are replaced whole rather than edited, see
         * updateEventRow and applyEmotion.
         */
        constructor(event: String, eventLabel: String, emotion: String, emotionLabel: String, emotionUrl: String, defaultEmotion: String, customized: Boolean) {
            this.event = event
            this.eventLabel = eventLabel
            this.emotion = emotion
            this.emotionLabel = emotionLabel
            this.emotionUrl = emotionUrl
            this.defaultEmotion = defaultEmotion
            this.customized = customized
        }
        open var event: String = ""
        open var eventLabel: String = ""
        open var emotion: String = ""
        open var emotionLabel: String = ""
        open var emotionUrl: String = ""
        open var defaultEmotion: String = "" // 默认表情
        open var customized: Boolean = false
    }
    /**
     * One choice in the drawer: emotion is the value saved to the server and used as the radio
     * value, label is shown to the user, and url, when present, supplies the image instead of an
     * emoji.
     */
    open class EmotionOption {
        constructor(emotion: String, label: String, url: String) {
            this.emotion = emotion
            this.label = label
            this.url = url
        }
        open var emotion: String = ""
        open var label: String = ""
        open var url: String = ""
    }
}
