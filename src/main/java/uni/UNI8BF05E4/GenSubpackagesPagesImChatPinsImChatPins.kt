/*
 * Shows the pinned messages of one chat conversation as a list of cards and lets the user unpin
 * one or jump to it. When the page loads, it reads the conversation id from the route options and
 * calls loadPins. loadPins fetches the pins, turns each raw JSON object into a CpPin with derived
 * avatar, time and content text, and stores them in the reactive pins array that the render
 * function lists. The handlers and the render function share the reactive flags loading,
 * loadFailed and unpinningId, which block overlapping requests and choose between the loading,
 * failure and list views. Tapping a card or choosing the jump action emits the message id and
 * leaves the page; unpinning removes a pin from the local list only after the server confirms.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose behavior lives in the companion's setup closure; the class itself declares
 * no fields beyond what the base Page holds.
 */
open class GenSubpackagesPagesImChatPinsImChatPins : Page {
    /**
     * Passes the internal instance and renderer straight to Page; nothing else is initialized
     * here.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance: it creates the reactive state and helper closures,
         * registers the onLoad hook and returns the render function, which reads that state on
         * each render. Every helper below closes over the same refs, so they all share one state
         * per page.
         */
        var setup: (__props: GenSubpackagesPagesImChatPinsImChatPins) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val __temp = __ins.proxy as GenSubpackagesPagesImChatPinsImChatPins
            val __renderer = __ins.renderCache
            // One-argument shorthand for the translation lookup: it forwards to the three-argument
            // t with no parameters and an empty fallback string.
            fun t(key: String): String {
                return t(key, emptyI18nParams(), "")
            }
            
            // Conversation id from the route; while it is empty, loadPins and handleUnpin return
            // without making any request.
            val convId = ref<String>("")
            // Current pins in display order. The code replaces this with a new array instead of
            // mutating it, so each reassignment triggers a re-render.
            val pins = ref<UTSArray<CpPin>>(UTSArray())
            // True while a fetch is in flight; it stops loadPins from overlapping itself and
            // selects the loading view.
            val loading = ref<Boolean>(false)
            // Set when the last fetch returned a non-success code or threw; it selects the retry
            // view and is the only state in which handleRetry reloads.
            val loadFailed = ref<Boolean>(false)
            // msgId of the pin currently being unpinned, or empty when idle; any non-empty value
            // blocks every other unpin until the request finishes.
            val unpinningId = ref<String>("")
            // Five avatar backgrounds, indexed by avatarGradient from a hash of the sender name.
            val avatarGradients = _uA(
                "linear-gradient(to bottom right, #8f9bf0, #5a67d9)",
                "linear-gradient(to bottom right, #7fe0c8, #3fae94)",
                "linear-gradient(to bottom right, #f0c06a, #e0942e)",
                "linear-gradient(to bottom right, #7fb0f0, #4a7fd9)",
                "linear-gradient(to bottom right, #f0b06a, #e08a2e)"
            ) as UTSArray<String>
            // Reads a field as text: a missing or null value becomes the empty string, and
            // anything else is converted with toString(10).
            fun readString(obj: UTSJSONObject, key: String): String {
                val value = obj.get(key)
                return if (value != null) {
                    "" + value.toString(10)
                } else {
                    ""
                }
            }
            
            // Reads a field as a number by stringifying and parsing it, so numeric strings are
            // accepted too; for example "12.5" yields 12.5, while "abc" or a missing key yields
            // the fallback.
            fun readNumber(obj: UTSJSONObject, key: String, fallback: Number): Number {
                val value = obj.get(key)
                if (value != null) {
                    val parsed = parseFloat("" + value.toString(10))
                    if (!isNaN(parsed)) {
                        return parsed
                    }
                }
                return fallback
            }
            
            // Reads a page option as a URI-decoded string. Null options or a missing key give the
            // empty string; if decoding throws, as it does for a stray "%", the undecoded text is
            // returned instead, so a bad parameter does not abort onLoad.
            fun readOption(options: Any?, key: String): String {
                if (options == null) {
                    return ""
                }
                val value = (options as UTSJSONObject).get(key)
                if (value == null) {
                    return ""
                }
                val raw = "" + value.toString(10)
                return try {
                    decodeURIComponent(raw) ?: raw
                } catch (_: Throwable) {
                    raw
                }
            }
            
            // Returns the upper-cased first character of the trimmed name, so "  bob" gives "B";
            // blank names fall back to "#".
            fun avatarLetter(name: String): String {
                val value = name.trim()
                if (value.length == 0) {
                    return "#"
                }
                return value.charAt(0).toUpperCase()
            }
            
            // Maps a name to a palette entry deterministically, so the same sender gets the same
            // color on every render.
            fun avatarGradient(seed: String): String {
                val palette = avatarGradients
                var hash: Number = 0
                // Sum of the character codes picks a stable gradient per name
                var index: Number = 0
                // charCodeAt can return null, hence the check; every other code is added to the
                // running sum.
                while (index < seed.length) {
                    val code = seed.charCodeAt(index)
                    if (code != null) {
                        hash += code
                    }
                    index++
                }
                // Example: the seed "Al" sums 65 + 108 = 173, and 173 % 5 = 3 selects the fourth
                // gradient; an empty seed keeps hash at 0 and selects the first.
                return palette[(hash % palette.length)]
            }
            
            // Compares calendar fields in local time and ignores the time of day.
            fun isSameDay(left: Date, right: Date): Boolean {
                return numberEquals(left.getFullYear(), right.getFullYear()) && numberEquals(left.getMonth(), right.getMonth()) && numberEquals(left.getDate(), right.getDate())
            }
            
            // Formats a millisecond timestamp relative to now. Today and yesterday get a
            // translated label plus HH:mm, other days in the current year get month and day, and
            // other years also get the year in front. Zero or negative timestamps, which
            // readNumber produces for a missing sendTime, yield the empty string.
            fun formatSendDate(timestamp: Number): String {
                if (timestamp <= 0) {
                    return ""
                }
                // Pads to two digits, so 7 becomes "07" and 12 stays "12".
                fun fill(value: Number): String {
                    if (value < 10) {
                        return "0" + value.toString(10)
                    }
                    return "" + value.toString(10)
                }
                
                val date = Date(timestamp)
                val now = Date()
                if (isSameDay(date, now)) {
                    return "" + t("Mobile.Message.today") + " " + fill(date.getHours()) + ":" + fill(date.getMinutes())
                }
                // Finds yesterday by stepping back 86400000 ms from now and comparing calendar
                // fields, so Date handles month and year boundaries instead of the code
                // subtracting from the day number.
                val yesterday = Date(now.getTime() - 86400000)
                if (isSameDay(date, yesterday)) {
                    return "" + t("Mobile.Message.yesterday") + " " + fill(date.getHours()) + ":" + fill(date.getMinutes())
                }
                // getMonth is zero-based, so one is added: a getMonth value of 2 is shown as 3.
                // Each number is followed by a fixed suffix character.
                val monthDay = "" + (date.getMonth() + 1).toString(10) + "\u6708" + date.getDate().toString(10) + "\u65e5"
                // Adds the year in front only when it differs from the current year.
                if (!numberEquals(date.getFullYear(), now.getFullYear())) {
                    return "" + date.getFullYear().toString(10) + "\u5e74" + monthDay
                }
                return monthDay
            }
            
            // Puts the formatted time into the translated pinSentAt phrase through its time
            // parameter, with the bare time text as the fallback if the translation is missing. An
            // empty time yields an empty line rather than a phrase with no time in it.
            fun buildSentAtText(sendTime: Number): String {
                val timeText = formatSendDate(sendTime)
                if (timeText.length == 0) {
                    return ""
                }
                val params = Map<String, Any>()
                params.set("time", timeText)
                return t("Mobile.Message.pinSentAt", toI18nParams(params), timeText)
            }
            
            // Chooses the icon shown before the digest: images get their own icon, file, audio and
            // video share one, and every other type gets none.
            fun contentIconOf(msgType: String): String {
                when (msgType) {
                    "image" -> 
                        return "icon-Image"
                    "file", "audio", "video" -> 
                        return "icon-a-Filetext"
                    else -> 
                        return ""
                }
            }
            
            // Uses the trimmed server digest when it is not blank. Otherwise it shows media types
            // as the type in brackets, such as "[image]", and other types as empty text, which
            // together with an empty icon hides the content row.
            fun digestText(pin: CpPin): String {
                val digest = pin.digest.trim()
                if (digest.length > 0) {
                    return digest
                }
                return when (pin.msgType) {
                    "file", "audio", "image", "video" -> 
                        "[" + pin.msgType + "]"
                    else -> 
                        ""
                }
            }
            
            // Fetches the pins and replaces the list. It returns at once when there is no
            // conversation id or a load is already running. A non-success code or a thrown error
            // sets loadFailed and leaves the previous pins in place; only a successful response
            // replaces them.
            fun loadPins(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val convIdValue = convId.value
                    if (convIdValue.length == 0 || loading.value) {
                        return@w
                    }
                    loading.value = true
                    loadFailed.value = false
                    try {
                        val res = await(apiImConvPins(convIdValue))
                        if (apiResCode(res) != SUCCESS_CODE) {
                            loading.value = false
                            loadFailed.value = true
                            return@w
                        }
                        // A null data payload is treated as an empty list, so the page shows the
                        // empty state rather than an error.
                        val data = apiResData(res) as UTSArray<UTSJSONObject>?
                        val list = UTSArray<CpPin>()
                        if (data != null) {
                            var index: Number = 0
                            while(index < data.length){
                                run {
                                    // Fields are read in dependency order: sentAtText needs
                                    // sendTime, and digestText reads msgType and the raw digest
                                    // before digest is overwritten with the display text.
                                    val pin = CpPin()
                                    pin.msgId = readString(data[index], "msgId")
                                    pin.seq = readNumber(data[index], "seq", 0)
                                    pin.msgType = readString(data[index], "msgType")
                                    pin.digest = readString(data[index], "digest")
                                    pin.senderName = readString(data[index], "senderName")
                                    pin.sendTime = readNumber(data[index], "sendTime", 0)
                                    pin.sentAtText = buildSentAtText(pin.sendTime)
                                    pin.contentIcon = contentIconOf(pin.msgType)
                                    pin.digest = digestText(pin)
                                    // Entries without a msgId are dropped, because msgId is the
                                    // list key, the jump target and the unpin argument.
                                    if (pin.msgId.length > 0) {
                                        list.push(pin)
                                    }
                                }
                                index++
                            }
                        }
                        // Assigning a new array replaces the whole list, so pins removed on the
                        // server disappear on the next load.
                        pins.value = list
                        loading.value = false
                    } catch (e: Throwable) {
                        loading.value = false
                        loadFailed.value = true
                    }
                })
            }
            
            // Reloads only from the failure state; taps while loading or after a successful load
            // do nothing.
            fun handleRetry(): Unit {
                if (loadFailed.value) {
                    loadPins()
                }
            }
            
            // Leaves the page. When there is no page below this one in the stack, it switches to
            // the message tab instead of navigating back, because there is nothing to go back to.
            fun jumpBack(): Unit {
                if (getCurrentPages().length <= 1) {
                    switchMainTab(SwitchTabOptions(url = "/pages/message/message"))
                    return
                }
                navigateBack(NavigateBackOptions(delta = 1))
            }
            
            // Emits IM_CHAT_JUMP_EVENT with the message id before leaving, so the event is sent
            // while this page is still current; pins without an id are ignored.
            fun handleJump(pin: CpPin): Unit {
                if (pin.msgId.length == 0) {
                    return
                }
                `$emit`(IM_CHAT_JUMP_EVENT, pin.msgId)
                jumpBack()
            }
            
            // Removes one pin on the server, then locally. unpinningId lets only one unpin run at
            // a time: while one is in progress, calls for any pin return at once.
            fun handleUnpin(pin: CpPin): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (convId.value.length == 0 || pin.msgId.length == 0 || unpinningId.value.length > 0) {
                        return@w
                    }
                    unpinningId.value = pin.msgId
                    try {
                        val res = await(apiImUnpinMsg(convId.value, pin.msgId))
                        // Only a success code changes the list; any other code leaves it as it is
                        // and shows a toast.
                        if (apiResCode(res) == SUCCESS_CODE) {
                            // Rebuilds the local list without the matching msgId instead of
                            // reloading, so no extra request is made; every entry with that id is
                            // removed.
                            val filtered = UTSArray<CpPin>()
                            val source = pins.value
                            var index: Number = 0
                            while(index < source.length){
                                run {
                                    if (source[index].msgId != pin.msgId) {
                                        filtered.push(source[index])
                                    }
                                }
                                index++
                            }
                            pins.value = filtered
                        } else {
                            // Shows the server's message when there is one, and a generic failure
                            // text otherwise.
                            val message = apiResMessage(res)
                            showToast(ShowToastOptions(title = if (message.length > 0) {
                                message
                            } else {
                                t("Mobile.Common.operationFailed")
                            }, icon = "none"))
                        }
                    } catch (e: Throwable) {
                        showToast(ShowToastOptions(title = t("Mobile.Common.operationFailed"), icon = "none"))
                    }
                    // Reached after a success, an error code or a caught exception, so the next
                    // unpin is allowed again.
                    unpinningId.value = ""
                })
            }
            
            // Opens the card's action sheet. The item order matters: tapIndex 0 unpins and 1
            // jumps, so reordering the item list means changing these checks too; any other index
            // does nothing.
            fun handleMore(pin: CpPin): Unit {
                showActionSheet(ShowActionSheetOptions(itemList = _uA(
                    t("Mobile.Message.pinUnpin"),
                    t("Mobile.Message.pinJumpToConv")
                ), cancelText = t("Mobile.Common.cancel"), success = fun(res: ShowActionSheetSuccess){
                    if (numberEquals(res.tapIndex, 0)) {
                        handleUnpin(pin)
                    } else if (numberEquals(res.tapIndex, 1)) {
                        handleJump(pin)
                    }
                }))
            }
            
            // Header back button; it uses the same stack check as jumpBack.
            fun handleBack(): Unit {
                if (getCurrentPages().length <= 1) {
                    switchMainTab(SwitchTabOptions(url = "/pages/message/message"))
                    return
                }
                navigateBack(NavigateBackOptions(delta = 1))
            }
            
            // Registered during setup; it reads convId from the route options and starts the first
            // load without awaiting it.
            onLoad(fun(options: OnLoadOptions){
                convId.value = readOption(options, "convId")
                loadPins()
            }
            )
            // Render function, run again whenever the refs it reads change. It shows exactly one
            // of three keyed branches: loading, failed (tap to retry) or the list.
            return fun(): Any? {
                val _component_safety_zone = resolveEasyComponent("safety-zone", GenComponentsSafetyZoneSafetyZoneClass)
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                return _cE("view", _uM("class" to "cp-page"), _uA(
                    _cV(_component_safety_zone),
                    _cE("view", _uM("class" to "cp-header"), _uA(
                        _cE("view", _uM("class" to "cp-header__btn", "hover-class" to "cp-header__btn--active", "onClick" to fun(){
                            handleBack()
                        }), _uA(
                            _cV(_component_svg_icon, _uM("name" to "icon-a-Chevronleft", "size" to "40", "color" to "#141416"))
                        )),
                        _cE("view", _uM("class" to "cp-header__title-wrap"), _uA(
                            _cE("text", _uM("class" to "cp-header__title"), _tD(
                                t("Mobile.Message.pinTitle")
                            ), 1 /* TEXT */)
                        )),
                        _cE("view", _uM("class" to "cp-header__btn cp-header__btn--ghost"))
                    )),
                    _cE("scroll-view", _uM("class" to "cp-body", "direction" to "vertical", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "cp-list"), _uA(
                            if (isTrue(loading.value)) {
                                _cE("view", _uM("key" to 0, "class" to "cp-state"), _uA(
                                    _cE("text", _uM("class" to "cp-state__text"), _tD(
                                        t("Mobile.Page.loadingMore")
                                    ), 1 /* TEXT */)
                                ))
                            } else if (isTrue(loadFailed.value)) {
                                // Tapping the failure text retries the load.
                                _cE("view", _uM("key" to 1, "class" to "cp-state", "onClick" to fun(){
                                    handleRetry()
                                }), _uA(
                                    _cE("text", _uM("class" to "cp-state__text"), _tD(
                                        t("Mobile.Message.loadFailed")
                                    ), 1 /* TEXT */)
                                ))
                            } else {
                                // List branch: one card per pin keyed by msgId, then an
                                // empty-state message when there are no pins, then a fixed spacer
                                // at the bottom.
                                _cE("view", _uM("key" to 2), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(pins.value, fun(pin, index, __index, _cached): Any {
                                        // Tapping anywhere on the card jumps to that message.
                                        return _cE("view", _uM("key" to pin.msgId, "class" to "cp-card", "hover-class" to "cp-card--active", "onClick" to fun(){
                                            handleJump(pin)
                                        }), _uA(
                                            _cE("view", _uM("class" to "cp-card__head"), _uA(
                                                _cE("view", _uM("class" to "cp-ava", "style" to _nS(_uM("backgroundImage" to avatarGradient(pin.senderName)))), _uA(
                                                    _cE("text", _uM("class" to "cp-ava__letter"), _tD(
                                                        avatarLetter(pin.senderName)
                                                    ), 1 /* TEXT */)
                                                ), 4 /* STYLE */),
                                                _cE("view", _uM("class" to "cp-card__who"), _uA(
                                                    _cE("text", _uM("class" to "cp-card__name text-ellipsis"), _tD(
                                                        if (pin.senderName.length > 0) {
                                                            pin.senderName
                                                        } else {
                                                            t("Mobile.Message.pinUnknownSender")
                                                        }
                                                    ), 1 /* TEXT */),
                                                    _cE("text", _uM("class" to "cp-card__time text-ellipsis"), _tD(pin.sentAtText), 1 /* TEXT */)
                                                )),
                                                _cE("view", _uM("class" to "cp-card__more", "hover-class" to "cp-card__more--active", "onClick" to withModifiers(fun(){
                                                    handleMore(pin)
                                                }, _uA("stop"))), _uA(
                                                    _cV(_component_svg_icon, _uM("name" to "icon-More", "size" to "36", "color" to "#8a8794"))
                                                ), 8 /* PROPS */, _uA(
                                                    "onClick"
                                                ))
                                            )),
                                            if (isTrue(pin.digest.length > 0 || pin.contentIcon.length > 0)) {
                                                _cE("view", _uM("key" to 0, "class" to "cp-card__content"), _uA(
                                                    if (pin.contentIcon.length > 0) {
                                                        _cE("view", _uM("key" to 0, "class" to "cp-card__content-icon"), _uA(
                                                            _cV(_component_svg_icon, _uM("name" to pin.contentIcon, "size" to "32", "color" to "#5147ff"), null, 8, _uA(
                                                                "name"
                                                            ))
                                                        ))
                                                    } else {
                                                        _cC("v-if", true)
                                                    },
                                                    _cE("text", _uM("class" to "cp-card__digest text-ellipsis-2"), _tD(pin.digest), 1 /* TEXT */)
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ), 8 /* PROPS */, _uA(
                                            "onClick"
                                        ))
                                    }), 128 /* KEYED_FRAGMENT */),
                                    if (numberEquals(pins.value.length, 0)) {
                                        _cE("view", _uM("key" to 0, "class" to "cp-state"), _uA(
                                            _cE("text", _uM("class" to "cp-state__text"), _tD(
                                                t("Mobile.Message.pinEmpty")
                                            ), 1 /* TEXT */)
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    _cE("view", _uM("class" to "cp-tail"))
                                ))
                            }
                        ))
                    ))
                ))
            }
        }
        
        /**
         * Normalized styles, computed once from styles0 on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        
        /**
         * Builds the raw class-to-style map anew on each access; styles caches the normalized
         * result, so it is read once there.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("cp-page" to _pS(_uM("display" to "flex", "flexDirection" to "column", "height" to "100%", "backgroundColor" to "#f2f3f5")), "cp-header" to _pS(_uM("flexShrink" to 0, "height" to "108rpx", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "rgba(0,0,0,0)", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#e5e6eb")), "cp-header__btn" to _pS(_uM("width" to "72rpx", "height" to "72rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0)), "cp-header__btn--active" to _pS(_uM("backgroundColor" to "rgba(81,71,255,0.06)")), "cp-header__btn--ghost" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0)")), "cp-header__title-wrap" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "display" to "flex", "flexDirection" to "row", "justifyContent" to "center")), "cp-header__title" to _pS(_uM("fontSize" to "33rpx", "lineHeight" to "46rpx", "fontWeight" to 600, "color" to "#17171a")), "cp-body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0)), "cp-list" to _pS(_uM("paddingTop" to "20rpx", "paddingRight" to "32rpx", "paddingBottom" to "20rpx", "paddingLeft" to "32rpx")), "cp-state" to _pS(_uM("paddingTop" to "200rpx", "paddingRight" to "48rpx", "paddingBottom" to "200rpx", "paddingLeft" to "48rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "cp-state__text" to _pS(_uM("fontSize" to "28rpx", "lineHeight" to "40rpx", "color" to "#9a98a5")), "cp-card" to _pS(_uM("marginBottom" to "16rpx", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "boxShadow" to "0 4rpx 16rpx rgba(0, 0, 0, 0.06)", "display" to "flex", "flexDirection" to "column")), "cp-card--active" to _pS(_uM("backgroundColor" to "#f7f6fb")), "cp-card__head" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "cp-ava" to _pS(_uM("width" to "72rpx", "height" to "72rpx", "borderTopLeftRadius" to "36rpx", "borderTopRightRadius" to "36rpx", "borderBottomRightRadius" to "36rpx", "borderBottomLeftRadius" to "36rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0)), "cp-ava__letter" to _pS(_uM("fontSize" to "30rpx", "lineHeight" to "40rpx", "fontWeight" to 600, "color" to "#ffffff")), "cp-card__who" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "marginLeft" to "18rpx", "display" to "flex", "flexDirection" to "column")), "cp-card__name" to _pS(_uM("fontSize" to "28rpx", "lineHeight" to "38rpx", "fontWeight" to 600, "color" to "#22212a")), "cp-card__time" to _pS(_uM("marginTop" to "4rpx", "fontSize" to "22rpx", "lineHeight" to "30rpx", "color" to "#9a98a5")), "cp-card__more" to _pS(_uM("flexShrink" to 0, "width" to "64rpx", "height" to "64rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "cp-card__more--active" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0.05)")), "cp-card__content" to _pS(_uM("marginTop" to "18rpx", "paddingTop" to "18rpx", "borderTopWidth" to "2rpx", "borderTopStyle" to "solid", "borderTopColor" to "#f0eff5", "display" to "flex", "flexDirection" to "row", "alignItems" to "flex-start")), "cp-card__content-icon" to _pS(_uM("flexShrink" to 0, "marginTop" to "3rpx", "marginRight" to "10rpx", "display" to "flex", "flexDirection" to "row")), "cp-card__digest" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "fontSize" to "26rpx", "lineHeight" to "38rpx", "color" to "#3b3a44")), "cp-tail" to _pS(_uM("height" to "40rpx")))
            }
        
        var inheritAttrs = true
        /**
         * Component options: no injections, no declared emits and no props.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
    /**
     * Display model of one pinned message. loadPins fills the first six fields from the server
     * response, derives sentAtText and contentIcon, and replaces digest with its display text.
     */
    open class CpPin {
        open var msgId: String = ""
        open var seq: Number = 0
        open var msgType: String = ""
        open var digest: String = ""
        open var senderName: String = ""
        open var sendTime: Number = 0
        open var sentAtText: String = ""
        open var contentIcon: String = ""
    }
}
