/*
 * Runs a group settings page for one conversation. On load it reads a conversation id from the
 * page options, fetches the group detail and shows the name, group number, four setting switches
 * and a disband action, all drawn from reactive refs. Every ref is created inside setup, which
 * returns a render closure that reads them, so each handler changes the screen only by writing
 * those refs. The screen shows exactly one of a loading state, a failure state or the settings
 * list, chosen by the loading and loadFailed flags. Each edit sends one field to the server. The
 * switches update at once and revert if the call fails, while the name is sent only when its save
 * button is tapped.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.setClipboardData
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.UniSwitchChangeEvent
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.decodeURIComponent
import io.dcloud.uts.isNaN
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page class whose behaviour comes from the companion's setup function and whose styling comes
 * from the companion's styles map; the constructor just hands the instance and renderer to Page.
 */
open class GenSubpackagesPagesImGroupSettingsImGroupSettings : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenSubpackagesPagesImGroupSettingsImGroupSettings) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSubpackagesPagesImGroupSettingsImGroupSettings
            val _cache = __ins.renderCache
            // Looks up a plain message key with no interpolation parameters, passing an empty
            // string as the third argument to t; calls that need parameters call t directly.
            fun translate(key: String): String {
                return t(key, emptyI18nParams(), "")
            }
            // Filled through the ref binding on the confirm-modal element in the render closure.
            // It stays null until that element is mounted, and handleDisbandTap tolerates that.
            val confirmModalRef = ref<Any?>(null)
            val convId = ref("")
            val nameDraft = ref("")
            val groupNo = ref("")
            // Used only as the count parameter of the disband warning text; it is not shown
            // anywhere else on the page.
            val memberCount = ref<Number>(0)
            // Defaults to 1 until the detail loads, so canEdit is false and the disband card is
            // hidden before the server's value arrives.
            val myRole = ref<Number>(1)
            val joinApprove = ref(false)
            val allowInvite = ref(true)
            val allowPin = ref(false)
            val readReceipt = ref(false)
            val disbanded = ref(false)
            // A plain var rather than a ref, so changing it never triggers a re-render; only
            // loadAll writes it, and it holds the invite setting's text from the last detail
            // response.
            var allowInviteRaw = ""
            val loading = ref(false)
            val loadFailed = ref(false)
            val savingName = ref(false)
            val disbanding = ref(false)
            // True for any role value of 2 or more. It enables the name input and save button and
            // un-disables the four switches; the disband card uses a separate test for exactly 3.
            val canEdit = computed(fun(): Boolean {
                return myRole.value >= 2
            }
            )
            // Returns the value's text form, or an empty string when the key is absent or null, so
            // callers never see null. A numeric value such as 10023 comes back as "10023".
            fun readString(json: UTSJSONObject, key: String): String {
                val v = json[key]
                if (v != null) {
                    return "" + v.toString_number_nullable(10)
                }
                return ""
            }
            // Converts the value to text and parses it as a float, falling back to defaultValue
            // when the key is missing or the text is not a number. For example "3" gives 3, while
            // "abc" parses to NaN and gives the default.
            fun readNumber(json: UTSJSONObject, key: String, defaultValue: Number): Number {
                val v = json[key]
                if (v != null) {
                    val parsed = parseFloat("" + v.toString_number_nullable(10))
                    if (!isNaN(parsed)) {
                        return parsed
                    }
                }
                return defaultValue
            }
            // Only the exact text "true" counts as true, so a missing key, "1", "TRUE" or "false"
            // all give false.
            fun readBool(json: UTSJSONObject, key: String): Boolean {
                val v = json[key]
                return v != null && "" + v.toString_number_nullable(10) == "true"
            }
            // Reads a page option as text and URL-decodes it. A malformed escape such as "100%"
            // makes decodeURIComponent throw, and the catch then returns the undecoded text. A
            // null options object or a missing key gives an empty string, which later stops
            // loadAll early.
            fun readOption(value: Any?, key: String): String {
                if (value == null) {
                    return ""
                }
                val json = value as UTSJSONObject
                val raw = json[key]
                if (raw == null) {
                    return ""
                }
                val text = "" + raw.toString_number_nullable(10)
                try {
                    val decoded = decodeURIComponent(text)
                    if (decoded != null) {
                        return decoded
                    }
                }
                catch (e: Throwable) {}
                return text
            }
            // Fetches the group detail and copies it into the refs. It always ends with loading
            // false, and with loadFailed true on a non-success code or a thrown error.
            fun loadAll(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Skipping when a load is already running keeps a retry tap from starting a
                    // second overlapping request. Skipping on an empty id leaves both flags false,
                    // so the page shows the list with its default values.
                    if (convId.value.length == 0 || loading.value) {
                        return@w
                    }
                    loading.value = true
                    // Cleared before the request so the failure branch disappears while a retry is
                    // running; the render closure checks loading first anyway.
                    loadFailed.value = false
                    try {
                        val json = await(apiImConvDetail(convId.value))
                        if (apiResCode(json) != SUCCESS_CODE) {
                            loading.value = false
                            loadFailed.value = true
                            return@w
                        }
                        // If the response has no data object, the refs keep their previous values
                        // and the page still leaves the loading state through the assignment after
                        // this block.
                        val detail = apiResData(json) as UTSJSONObject?
                        if (detail != null) {
                            nameDraft.value = readString(detail, "name")
                            groupNo.value = readString(detail, "groupNo")
                            memberCount.value = readNumber(detail, "memberCount", 0)
                            myRole.value = readNumber(detail, "myRole", 1)
                            // Status defaults to 1, and only a value numerically equal to 2 marks
                            // the group disbanded. Any other value, including a missing one,
                            // leaves the settings editable.
                            disbanded.value = numberEquals(readNumber(detail, "status", 1), 2)
                            joinApprove.value = readBool(detail, "joinApprove")
                            allowPin.value = readBool(detail, "allowMemberPin")
                            readReceipt.value = readBool(detail, "readReceiptOn")
                            // The invite switch uses the opposite default from readBool. A missing
                            // key gives an empty string and so turns the switch on, and only the
                            // exact text "false" turns it off.
                            val rawInvite = detail["allowMemberInvite"]
                            allowInviteRaw = if (rawInvite != null) "" + rawInvite.toString_number_nullable(10) else ""
                            allowInvite.value = allowInviteRaw != "false"
                        }
                        loading.value = false
                    }
                    catch (e: Throwable) {
                        loading.value = false
                        loadFailed.value = true
                    }
                })
            }
            // Bound to the failure state's tap. It only acts while that state is showing, and
            // loadAll's own guard still blocks a second concurrent load.
            fun handleRetry() {
                if (loadFailed.value) {
                    loadAll()
                }
            }
            // Sends the trimmed name. The ref is not replaced with the trimmed text, so the input
            // keeps any spaces the user typed.
            fun handleSaveName(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val name = nameDraft.value.trim()
                    // The empty check comes before the in-flight guard, so an all-space name shows
                    // the required-name toast even while a save is running.
                    if (name.length == 0) {
                        showToast(ShowToastOptions(title = translate("Mobile.Message.groupNameRequired"), icon = "none"))
                        return@w
                    }
                    // savingName also switches the button label to the loading text; it is set
                    // back after the try/catch, so both success and failure paths release it.
                    if (savingName.value || convId.value.length == 0) {
                        return@w
                    }
                    savingName.value = true
                    try {
                        val json = await(apiImGroupSetName(convId.value, name))
                        if (apiResCode(json) == SUCCESS_CODE) {
                            showToast(ShowToastOptions(title = translate("Mobile.Profile.saveSuccess"), icon = "none"))
                        } else {
                            // The toast shows the server's own message for any non-success code.
                            showToast(ShowToastOptions(title = apiResMessage(json), icon = "none"))
                        }
                    }
                    catch (e: Throwable) {
                        showToast(ShowToastOptions(title = translate("Mobile.Common.operationFailed"), icon = "none"))
                    }
                    savingName.value = false
                })
            }
            // Does nothing while the group number is empty, matching the "--" placeholder shown
            // for it. A toast appears only from the clipboard success callback.
            fun handleCopyGroupNo() {
                if (groupNo.value.length == 0) {
                    return
                }
                setClipboardData(SetClipboardDataOptions(data = groupNo.value, success = fun(res: SetClipboardDataSuccess){
                    showToast(ShowToastOptions(title = translate("Mobile.Common.copySuccess"), icon = "none"))
                }
                ))
            }
            // Reached only when the switch is enabled, that is when canEdit is true and the
            // settings card is showing because the group is not disbanded.
            fun handleJoinApproveChange(e: Any?) {
                val checked = (e as UniSwitchChangeEvent).detail.value
                // The ref takes the tapped value at once, as the switch shows it. On an error code
                // or a rejected call it is set to the opposite so the switch flips back. There is
                // no in-flight guard, so with quick repeated taps the reply that arrives last
                // decides the value.
                joinApprove.value = checked
                apiImGroupSetJoinApprove(convId.value, checked).then(fun(json: UTSJSONObject){
                    if (apiResCode(json) == SUCCESS_CODE) {
                        joinApprove.value = checked
                    } else {
                        joinApprove.value = !checked
                        showToast(ShowToastOptions(title = apiResMessage(json), icon = "none"))
                    }
                }
                ).`catch`(fun(err: Any?){
                    joinApprove.value = !checked
                    showToast(ShowToastOptions(title = translate("Mobile.Common.operationFailed"), icon = "none"))
                }
                )
            }
            // Same optimistic pattern as the join-approval switch. The reply that arrives last
            // decides the value; a failure flips the ref to the opposite of the tapped value.
            fun handleAllowInviteChange(e: Any?) {
                val checked = (e as UniSwitchChangeEvent).detail.value
                allowInvite.value = checked
                apiImGroupSetAllowInvite(convId.value, checked).then(fun(json: UTSJSONObject){
                    if (apiResCode(json) == SUCCESS_CODE) {
                        allowInvite.value = checked
                    } else {
                        allowInvite.value = !checked
                        showToast(ShowToastOptions(title = apiResMessage(json), icon = "none"))
                    }
                }
                ).`catch`(fun(err: Any?){
                    allowInvite.value = !checked
                    showToast(ShowToastOptions(title = translate("Mobile.Common.operationFailed"), icon = "none"))
                }
                )
            }
            // Same optimistic set-then-revert pattern, for the member-pin setting.
            fun handleAllowPinChange(e: Any?) {
                val checked = (e as UniSwitchChangeEvent).detail.value
                allowPin.value = checked
                apiImGroupSetAllowPin(convId.value, checked).then(fun(json: UTSJSONObject){
                    if (apiResCode(json) == SUCCESS_CODE) {
                        allowPin.value = checked
                    } else {
                        allowPin.value = !checked
                        showToast(ShowToastOptions(title = apiResMessage(json), icon = "none"))
                    }
                }
                ).`catch`(fun(err: Any?){
                    allowPin.value = !checked
                    showToast(ShowToastOptions(title = translate("Mobile.Common.operationFailed"), icon = "none"))
                }
                )
            }
            // Same optimistic set-then-revert pattern, for the read-receipt setting.
            fun handleReadReceiptChange(e: Any?) {
                val checked = (e as UniSwitchChangeEvent).detail.value
                readReceipt.value = checked
                apiImGroupSetReadReceipt(convId.value, checked).then(fun(json: UTSJSONObject){
                    if (apiResCode(json) == SUCCESS_CODE) {
                        readReceipt.value = checked
                    } else {
                        readReceipt.value = !checked
                        showToast(ShowToastOptions(title = apiResMessage(json), icon = "none"))
                    }
                }
                ).`catch`(fun(err: Any?){
                    readReceipt.value = !checked
                    showToast(ShowToastOptions(title = translate("Mobile.Common.operationFailed"), icon = "none"))
                }
                )
            }
            // Bound to the confirm modal's confirm event, so it runs only after the user accepts
            // the dialog opened by handleDisbandTap. The check that blocks a second request lives
            // in handleDisbandTap, which reads the disbanding flag set here.
            fun disbandGroup(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    disbanding.value = true
                    try {
                        val json = await(apiImGroupDisband(convId.value))
                        if (apiResCode(json) == SUCCESS_CODE) {
                            showToast(ShowToastOptions(title = translate("Mobile.Message.dissolveGroupSuccess"), icon = "none"))
                            // The 400 ms delay leaves the success toast on screen briefly before
                            // the page is replaced by the message tab. The flag below is cleared
                            // right away, before this timer fires.
                            setTimeout(fun(){
                                switchMainTab(SwitchTabOptions(
                                    url = "/pages/message/message"
                                ))
                            }, 400)
                        } else {
                            showToast(ShowToastOptions(title = apiResMessage(json), icon = "none"))
                        }
                    }
                    catch (e: Throwable) {
                        showToast(ShowToastOptions(title = translate("Mobile.Common.operationFailed"), icon = "none"))
                    }
                    disbanding.value = false
                })
            }
            // Opens the confirm dialog instead of disbanding directly. The title is built with the
            // group name and the warning with the member count, each passed to t as a one-entry
            // map.
            fun handleDisbandTap() {
                if (disbanding.value) {
                    return
                }
                val nameParams = Map<String, Any?>()
                nameParams.set("name", nameDraft.value)
                val countParams = Map<String, Any?>()
                countParams.set("count", memberCount.value)
                (confirmModalRef.value as VueComponent?)?.`$callMethod`("open", t("Mobile.Message.dissolveGroupTitle", toI18nParams(nameParams), translate("Mobile.Message.dissolveGroupConfirm")), t("Mobile.Message.dissolveGroupTip", toI18nParams(countParams), ""), translate("Mobile.Message.dissolveGroupConfirm"))
            }
            // When this page is the only one on the stack, going back has nowhere to go, so it
            // switches to the message tab instead; otherwise it pops one page.
            fun handleBack() {
                if (getCurrentPages().length <= 1) {
                    switchMainTab(SwitchTabOptions(
                        url = "/pages/message/message"
                    ))
                    return
                }
                navigateBack(NavigateBackOptions(delta = 1))
            }
            // Sets the id before starting the load, because loadAll reads convId.value and returns
            // early when it is empty.
            onLoad(fun(options) {
                convId.value = readOption(options, "convId")
                loadAll()
            }
            )
            // Render closure. It re-runs whenever a ref it reads changes; the key values 0, 1 and
            // 2 tell apart the branches that share a position so the right view is replaced.
            return fun(): Any? {
                val _component_safety_zone = resolveEasyComponent("safety-zone", GenComponentsSafetyZoneSafetyZoneClass)
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                val _component_switch = resolveComponent("switch")
                val _component_confirm_modal = resolveEasyComponent("confirm-modal", GenComponentsConfirmModalConfirmModalClass)
                return _cE("view", _uM("class" to "gs-page"), _uA(
                    _cV(_component_safety_zone),
                    _cE("view", _uM("class" to "gs-header"), _uA(
                        _cE("view", _uM("class" to "gs-header__btn", "hover-class" to "gs-header__btn--active", "onClick" to ::handleBack), _uA(
                            _cV(_component_svg_icon, _uM("name" to "icon-a-Chevronleft", "size" to "40", "color" to "#141416"))
                        )),
                        _cE("view", _uM("class" to "gs-header__title-wrap"), _uA(
                            _cE("text", _uM("class" to "gs-header__title"), _tD(translate("Mobile.Message.groupManage")), 1)
                        )),
                        _cE("view", _uM("class" to "gs-header__btn gs-header__btn--ghost"))
                    )),
                    _cE("scroll-view", _uM("class" to "gs-body", "direction" to "vertical", "show-scrollbar" to false), _uA(
                        if (isTrue(loading.value)) {
                            // Checked first, so the loading text wins even while loadFailed is
                            // still set from a previous attempt.
                            _cE("view", _uM("key" to 0, "class" to "gs-state"), _uA(
                                _cE("text", _uM("class" to "gs-state__text"), _tD(translate("Mobile.Page.loadingMore")), 1)
                            ))
                        } else if (isTrue(loadFailed.value)) {
                            _cE("view", _uM("key" to 1, "class" to "gs-state", "onClick" to ::handleRetry), _uA(
                                _cE("text", _uM("class" to "gs-state__text"), _tD(translate("Mobile.Message.loadFailed")), 1)
                            ))
                        } else {
                            _cE("view", _uM("key" to 2, "class" to "gs-list"), _uA(
                                if (isTrue(disbanded.value)) {
                                    // Shown above the cards when the group is disbanded; the name
                                    // input and save button are also locked, and the switch card
                                    // and disband card are hidden.
                                    _cE("view", _uM("key" to 0, "class" to "gs-card gs-disbanded-tip"), _uA(
                                        _cE("text", _uM("class" to "gs-disbanded-tip__text"), _tD(translate("Mobile.Message.groupDisbanded")), 1)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("class" to "gs-card"), _uA(
                                    _cE("view", _uM("class" to "gs-sec-head"), _uA(
                                        _cE("text", _uM("class" to "gs-sec-title"), _tD(translate("Mobile.Message.groupName")), 1),
                                        if (isTrue(canEdit.value && !disbanded.value)) {
                                            // The save button appears only for roles of 2 or more
                                            // in a group that is not disbanded; while a save runs
                                            // its label shows the loading text instead.
                                            _cE("view", _uM("key" to 0, "class" to "gs-save", "hover-class" to "gs-save--active", "onClick" to ::handleSaveName), _uA(
                                                _cE("text", _uM("class" to "gs-save__text"), _tD(if (savingName.value) {
                                                    translate("Mobile.Page.loadingMore")
                                                } else {
                                                    translate("Mobile.Common.save")
                                                }), 1)
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    )),
                                    _cE("input", _uM("class" to "gs-name-input", "modelValue" to nameDraft.value, "onInput" to fun(e: UniInputEvent){
                                        nameDraft.value = e.detail.value
                                    }
                                    , "disabled" to (!canEdit.value || disbanded.value), "placeholder" to translate("Mobile.Message.groupNamePlaceholder"), "placeholder-style" to "color:#b0aebc", "maxlength" to 30), null, 40, _uA(
                                        "modelValue",
                                        "onInput",
                                        "disabled",
                                        "placeholder"
                                    ))
                                )),
                                _cE("view", _uM("class" to "gs-card"), _uA(
                                    _cE("view", _uM("class" to "gs-cell", "hover-class" to "gs-cell--active", "onClick" to ::handleCopyGroupNo), _uA(
                                        _cE("text", _uM("class" to "gs-cell__label"), _tD(translate("Mobile.Message.joinGroupNoLabel")), 1),
                                        _cE("view", _uM("class" to "gs-cell__space")),
                                        _cE("text", _uM("class" to "gs-cell__value"), _tD(if (groupNo.value.length > 0) {
                                            groupNo.value
                                        } else {
                                            "--"
                                        }), 1),
                                        _cE("view", _uM("class" to "gs-copy"), _uA(
                                            _cV(_component_svg_icon, _uM("name" to "icon-Copy", "size" to "32", "color" to "#5147ff"))
                                        ))
                                    ))
                                )),
                                if (isTrue(!disbanded.value)) {
                                    // The whole switch card is removed for a disbanded group.
                                    // Otherwise all four switches are shown but disabled for users
                                    // who cannot edit.
                                    _cE("view", _uM("key" to 1, "class" to "gs-card"), _uA(
                                        _cE("view", _uM("class" to "gs-cell"), _uA(
                                            _cE("text", _uM("class" to "gs-cell__label"), _tD(translate("Mobile.Message.joinApproveLabel")), 1),
                                            _cE("view", _uM("class" to "gs-cell__space")),
                                            _cV(_component_switch, _uM("class" to "gs-switch", "checked" to joinApprove.value, "color" to "#5147ff", "disabled" to !canEdit.value, "onChange" to ::handleJoinApproveChange), null, 8, _uA(
                                                "checked",
                                                "disabled"
                                            ))
                                        )),
                                        _cE("view", _uM("class" to "gs-divider")),
                                        _cE("view", _uM("class" to "gs-cell"), _uA(
                                            _cE("text", _uM("class" to "gs-cell__label"), _tD(translate("Mobile.Message.allowInviteLabel")), 1),
                                            _cE("view", _uM("class" to "gs-cell__space")),
                                            _cV(_component_switch, _uM("class" to "gs-switch", "checked" to allowInvite.value, "color" to "#5147ff", "disabled" to !canEdit.value, "onChange" to ::handleAllowInviteChange), null, 8, _uA(
                                                "checked",
                                                "disabled"
                                            ))
                                        )),
                                        _cE("view", _uM("class" to "gs-divider")),
                                        _cE("view", _uM("class" to "gs-cell"), _uA(
                                            _cE("text", _uM("class" to "gs-cell__label"), _tD(translate("Mobile.Message.allowPinLabel")), 1),
                                            _cE("view", _uM("class" to "gs-cell__space")),
                                            _cV(_component_switch, _uM("class" to "gs-switch", "checked" to allowPin.value, "color" to "#5147ff", "disabled" to !canEdit.value, "onChange" to ::handleAllowPinChange), null, 8, _uA(
                                                "checked",
                                                "disabled"
                                            ))
                                        )),
                                        _cE("view", _uM("class" to "gs-divider")),
                                        _cE("view", _uM("class" to "gs-cell"), _uA(
                                            _cE("text", _uM("class" to "gs-cell__label"), _tD(translate("Mobile.Message.readReceiptLabel")), 1),
                                            _cE("view", _uM("class" to "gs-cell__space")),
                                            _cV(_component_switch, _uM("class" to "gs-switch", "checked" to readReceipt.value, "color" to "#5147ff", "disabled" to !canEdit.value, "onChange" to ::handleReadReceiptChange), null, 8, _uA(
                                                "checked",
                                                "disabled"
                                            ))
                                        ))
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(numberEquals(myRole.value, 3) && !disbanded.value)) {
                                    // Shown only when the role equals exactly 3, a stricter test
                                    // than canEdit, and the group is not disbanded.
                                    _cE("view", _uM("key" to 2, "class" to "gs-card"), _uA(
                                        _cE("view", _uM("class" to "gs-disband", "hover-class" to "gs-disband--active", "onClick" to ::handleDisbandTap), _uA(
                                            _cE("text", _uM("class" to "gs-disband__text"), _tD(translate("Mobile.Message.dissolveGroupConfirm")), 1)
                                        ))
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("class" to "gs-tail"))
                            ))
                        }
                    )),
                    _cV(_component_confirm_modal, _uM("ref_key" to "confirmModalRef", "ref" to confirmModalRef, "onConfirm" to ::disbandGroup), null, 512)
                ))
            }
        }
        /**
         * Built once, on first access, by passing styles0 to _nCS; later reads reuse the same map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so each access builds a fresh map; reading it through styles avoids repeating
         * that work.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("gs-page" to _pS(_uM("display" to "flex", "flexDirection" to "column", "height" to "100%", "backgroundColor" to "#f6f5fb")), "gs-header" to _pS(_uM("flexShrink" to 0, "height" to "108rpx", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "rgba(250,249,253,0.92)", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(81,71,255,0.1)")), "gs-header__btn" to _pS(_uM("width" to "72rpx", "height" to "72rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0)), "gs-header__btn--active" to _pS(_uM("backgroundColor" to "rgba(81,71,255,0.06)")), "gs-header__btn--ghost" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0)")), "gs-header__title-wrap" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "display" to "flex", "flexDirection" to "row", "justifyContent" to "center")), "gs-header__title" to _pS(_uM("fontSize" to "33rpx", "lineHeight" to "46rpx", "fontWeight" to 600, "color" to "#17171a")), "gs-body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0, "paddingTop" to "28rpx", "paddingRight" to "32rpx", "paddingBottom" to "28rpx", "paddingLeft" to "32rpx")), "gs-state" to _pS(_uM("paddingTop" to "240rpx", "paddingRight" to "48rpx", "paddingBottom" to "240rpx", "paddingLeft" to "48rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "gs-state__text" to _pS(_uM("fontSize" to "28rpx", "lineHeight" to "40rpx", "color" to "#9a98a5")), "gs-list" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "gs-card" to _pS(_uM("marginBottom" to "24rpx", "paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "backgroundColor" to "#ffffff", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ecebf1", "borderRightColor" to "#ecebf1", "borderBottomColor" to "#ecebf1", "borderLeftColor" to "#ecebf1", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "display" to "flex", "flexDirection" to "column")), "gs-disbanded-tip" to _pS(_uM("paddingTop" to "26rpx", "paddingRight" to 0, "paddingBottom" to "26rpx", "paddingLeft" to 0, "alignItems" to "center", "justifyContent" to "center")), "gs-disbanded-tip__text" to _pS(_uM("fontSize" to "28rpx", "color" to "#8a8a8a")), "gs-sec-head" to _pS(_uM("paddingTop" to "24rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "gs-sec-title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "fontSize" to "26rpx", "lineHeight" to "36rpx", "color" to "#9a98a5")), "gs-save" to _pS(_uM("paddingTop" to "8rpx", "paddingRight" to "20rpx", "paddingBottom" to "8rpx", "paddingLeft" to "20rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "backgroundColor" to "rgba(81,71,255,0.08)")), "gs-save--active" to _pS(_uM("backgroundColor" to "rgba(81,71,255,0.16)")), "gs-save__text" to _pS(_uM("fontSize" to "25rpx", "lineHeight" to "36rpx", "fontWeight" to 600, "color" to "#5147ff")), "gs-name-input" to _pS(_uM("height" to "92rpx", "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "fontSize" to "30rpx", "lineHeight" to "42rpx", "color" to "#22212a")), "gs-cell" to _pS(_uM("minHeight" to "104rpx", "paddingTop" to "16rpx", "paddingRight" to 0, "paddingBottom" to "16rpx", "paddingLeft" to 0, "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "gs-cell--active" to _pS(_uM("backgroundColor" to "#f7f6fb")), "gs-cell__label" to _pS(_uM("flexShrink" to 0, "fontSize" to "29rpx", "lineHeight" to "40rpx", "color" to "#22212a")), "gs-cell__space" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "gs-cell__value" to _pS(_uM("fontSize" to "26rpx", "lineHeight" to "36rpx", "color" to "#6b6976")), "gs-copy" to _pS(_uM("width" to "56rpx", "height" to "56rpx", "marginLeft" to "12rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "rgba(81,71,255,0.08)", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0)), "gs-divider" to _pS(_uM("height" to "2rpx", "backgroundColor" to "#f1f0f6")), "gs-switch" to _pS(_uM("flexShrink" to 0, "transform" to "scale(0.9)")), "gs-disband" to _pS(_uM("paddingTop" to "26rpx", "paddingRight" to 0, "paddingBottom" to "26rpx", "paddingLeft" to 0, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "gs-disband--active" to _pS(_uM("opacity" to 0.7)), "gs-disband__text" to _pS(_uM("fontSize" to "30rpx", "lineHeight" to "42rpx", "fontWeight" to 500, "color" to "#ff4d4f")), "gs-tail" to _pS(_uM("height" to "40rpx")))
            }
        /**
         * The page declares no props, emits, injections or local components, so these options are
         * empty apart from inheritAttrs.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
