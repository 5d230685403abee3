/*
 * A bottom-sheet component that lets the user add contacts to a group conversation. Its setup
 * keeps all state in refs and exposes openForGroup and close to a parent. openForGroup resets that
 * state, opens the popup through its ref and loads candidates: group members first, then contacts
 * filtered against them. Tapping a row toggles its id in selectedIds. handleAdd sends the whole
 * selection in one request, closes the sheet and emits "added". The loading and busy flags drive
 * the hint texts and the dimmed confirm button in the render function.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Bottom sheet that adds contacts to a group: openForGroup(convId) lists the user's contacts who
 * are not yet members; the chosen ones are added and "added" reports the last of them.
 */
open class GenComponentsAddBuddySheetAddBuddySheet : VueComponent {
    /**
     * The instance holds no fields of its own; all state lives in the closures created by setup.
     */
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    /**
     * One selectable row: name holds the label already chosen from remark, display names or the
     * id.
     */
    open class SheetBuddy(var userId: String, var name: String, var avatar: String)

    companion object {
        // Runs once per instance. The lambda it returns is the render function, which reads the
        // refs below and is re-run when they change.
        var setup = fun(__props: GenComponentsAddBuddySheetAddBuddySheet, __ctx: SetupContext): Any? {
            val __expose = __ctx.expose
            // Needed later to emit "added"; the !! requires that setup runs inside an active
            // component setup.
            val __ins = getCurrentInstance()!!
            // Passes empty params and an empty fallback for every key this sheet shows.
            val t = fun(key: String): String {
                return uni.UNI8BF05E4.t(key, emptyI18nParams(), "")
            }
            // Filled through ref_key in the render function; it stays null until the popup is
            // mounted, so the ?. calls below do nothing before then.
            val popupRef = ref<VueComponent?>(null)
            val groupConvId = ref("")
            val candidates = ref(UTSArray<SheetBuddy>())
            // Kept in tap order, so the id emitted after a successful add is the last one tapped.
            val selectedIds = ref(UTSArray<String>())
            val loading = ref(false)
            // Set while an add request is in flight; it blocks repeated taps and dims the confirm
            // button.
            val busy = ref(false)
            // Members are fetched before contacts because the filter needs their ids. Any
            // exception shows a toast and leaves candidates as openForGroup cleared them, and
            // loading is reset either way.
            val loadCandidates = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    loading.value = true
                    try {
                        val existing = UTSArray<String>()
                        val membersRes = await(apiImConvMembers(groupConvId.value))
                        val membersData = apiResData(membersRes)
                        // When the members answer has no records array, nobody is excluded as an
                        // existing member.
                        val records = if (membersData is UTSJSONObject) membersData.get("records") else null
                        if (records is UTSArray<*>) {
                            for (m in records) {
                                // A member id falls back from userId to id; a member with neither
                                // adds "".
                                if (m is UTSJSONObject) existing.push("" + (m.get("userId") ?: m.get("id") ?: ""))
                            }
                        }
                        val res = await(apiImContacts())
                        val data = apiResData(res)
                        val items = if (data is UTSJSONObject) data.get("items") else null
                        val list = UTSArray<SheetBuddy>()
                        if (items is UTSArray<*>) {
                            for (raw in items) {
                                if (raw !is UTSJSONObject) continue
                                val id = "" + (raw.get("userId") ?: raw.get("id") ?: "")
                                val status = raw.get("status")
                                val subjectType = raw.get("subjectType")
                                // Accepted contacts that are people (not agents) and not yet in the group.
                                if (id.length == 0 || (status is Number && !numberEquals(status, 1)) || (subjectType is Number && !numberEquals(subjectType, 1)) || subjectType == "agent" || existing.includes(id)) continue
                                val remark = raw.get("remark")
                                val plain = raw.get("displayName") ?: raw.get("nickName") ?: raw.get("userName")
                                // An empty remark falls through to displayName, then nickName,
                                // then userName; with none of them the id is shown.
                                val name = if (remark is String && remark.length > 0) remark else if (plain != null) "" + plain else id
                                list.push(SheetBuddy(id, name, "" + (raw.get("avatar") ?: "")))
                            }
                        }
                        candidates.value = list
                    } catch (e: Throwable) {
                        console.error("add-buddy-sheet load failed:", e)
                        showToast(ShowToastOptions(title = t("Mobile.Common.operationFailed"), icon = "none"))
                    } finally {
                        loading.value = false
                    }
                })
            }
            // The state is reset before opening so a previous group's rows and ticks never show.
            // loadCandidates is not awaited, so the sheet opens on the loading hint.
            val openForGroup = fun(convId: String) {
                groupConvId.value = convId
                selectedIds.value = UTSArray()
                candidates.value = UTSArray()
                busy.value = false
                popupRef.value?.`$callMethod`("open")
                loadCandidates()
            }
            val close = fun() {
                popupRef.value?.`$callMethod`("close")
            }
            // Mutates selectedIds in place: a second tap on the same row removes its id again.
            val toggle = fun(row: SheetBuddy) {
                val i = selectedIds.value.indexOf(row.userId)
                if (i >= 0) selectedIds.value.splice(i, 1) else selectedIds.value.push(row.userId)
            }
            val handleAdd = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Does nothing while a request is running or while nothing is selected, which
                    // also ensures ids is non-empty when the last element is read below.
                    if (busy.value || selectedIds.value.length == 0) return@w
                    busy.value = true
                    try {
                        val ids = UTSArray<String>()
                        // Works on a copy, so taps made during the await change neither the
                        // request nor the emitted id.
                        for (id in selectedIds.value) ids.push(id)
                        val res = await(apiImGroupAddMembers(groupConvId.value, ids))
                        // On a non-success code the sheet stays open with the selection intact;
                        // the server's message is preferred over the generic text.
                        if (apiResCode(res) != SUCCESS_CODE) {
                            val msg = apiResMessage(res)
                            showToast(ShowToastOptions(title = if (msg.length > 0) msg else t("Mobile.Common.operationFailed"), icon = "none"))
                            return@w
                        }
                        close()
                        __ins.emit("added", ids[ids.length - 1])
                    } catch (e: Throwable) {
                        showToast(ShowToastOptions(title = t("Mobile.Common.operationFailed"), icon = "none"))
                    } finally {
                        busy.value = false
                    }
                })
            }
            // Only openForGroup and close can be reached from a parent; loading and the add action
            // stay internal.
            __expose(_uM("openForGroup" to openForGroup, "close" to close))
            return fun(): Any? {
                val _component_uni_modal_popup = resolveEasyComponent("uni-modal-popup", GenComponentsUniModalPopupUniModalPopupClass)
                return _cV(_component_uni_modal_popup, _uM("ref_key" to "popupRef", "ref" to popupRef, "position" to "bottom", "height" to "900rpx", "show-header" to false, "body-scroll" to false, "enable-swipe-close" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "abs"), _uA(
                            _cE("view", _uM("class" to "abs__header"), _uA(
                                _cE("text", _uM("class" to "abs__title"), _tD(t("Mobile.Message.addBuddy")), 1)
                            )),
                            _cE("scroll-view", _uM("class" to "abs__list", "scroll-y" to true), _uA(
                                if (loading.value) {
                                    // Keys 0, 1 and 2 tell apart the loading, empty and list
                                    // branches of the same slot.
                                    _cE("text", _uM("key" to 0, "class" to "abs__hint"), _tD(t("Mobile.Common.loading")), 1)
                                } else if (candidates.value.length == 0) {
                                    _cE("text", _uM("key" to 1, "class" to "abs__hint"), _tD(t("Mobile.Common.noData")), 1)
                                } else {
                                    // Rows are keyed by userId; the tick and the --on class are
                                    // both recomputed from selectedIds on each render.
                                    _cE(Fragment, _uM("key" to 2), RenderHelpers.renderList(candidates.value, fun(row: SheetBuddy, __idx: Number, __key: Number, __cached: Any?): Any {
                                        return _cE("view", _uM("key" to row.userId, "class" to "abs__row", "onClick" to fun() { toggle(row) }), _uA(
                                            _cE("text", _uM("class" to _nC(_uA("abs__check", _uM("abs__check--on" to selectedIds.value.includes(row.userId))))), _tD(if (selectedIds.value.includes(row.userId)) "✓" else ""), 3),
                                            _cE("text", _uM("class" to "abs__name"), _tD(row.name), 1)
                                        ), 8, _uA("onClick"))
                                    }), 128)
                                }
                            )),
                            _cE("view", _uM("class" to "abs__footer"), _uA(
                                _cE("view", _uM("class" to "abs__btn", "onClick" to close), _uA(
                                    _cE("text", _uM("class" to "abs__btn-text"), _tD(t("Mobile.Common.cancel")), 1)
                                )),
                                _cE("view", _uM("class" to _nC(_uA("abs__btn abs__btn--ok", _uM("abs__btn--disabled" to (busy.value || selectedIds.value.length == 0)))), "onClick" to handleAdd), _uA(
                                    _cE("text", _uM("class" to "abs__btn-text abs__btn-text--ok"), _tD(t("Mobile.Common.confirm")) + (if (selectedIds.value.length > 0) " (" + selectedIds.value.length.toString(10) + ")" else ""), 1)
                                ), 2)
                            ))
                        ))
                    )
                }), "_" to 1), 512)
            }
        }
        // Normalised once, on first access, from styles0.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        // Builds a new map on every read; it is read only by the lazy styles above.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("abs" to _pS(_uM("display" to "flex", "flexDirection" to "column", "height" to "100%", "paddingTop" to "24rpx", "paddingLeft" to "32rpx", "paddingRight" to "32rpx")), "abs__header" to _pS(_uM("paddingBottom" to "24rpx")), "abs__title" to _pS(_uM("fontSize" to "32rpx", "fontWeight" to 600, "color" to "#1a1a1a")), "abs__list" to _pS(_uM("flex" to 1)), "abs__hint" to _pS(_uM("paddingTop" to "48rpx", "textAlign" to "center", "fontSize" to "26rpx", "color" to "#999999")), "abs__row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to "96rpx")), "abs__check" to _pS(_uM("width" to "40rpx", "height" to "40rpx", "marginRight" to "24rpx", "borderWidth" to "2rpx", "borderStyle" to "solid", "borderColor" to "#cccccc", "borderRadius" to "20rpx", "textAlign" to "center", "color" to "#ffffff")), "abs__check--on" to _pS(_uM("backgroundColor" to "#4a7fd9", "borderColor" to "#4a7fd9")), "abs__name" to _pS(_uM("fontSize" to "30rpx", "color" to "#1a1a1a")), "abs__footer" to _pS(_uM("display" to "flex", "flexDirection" to "row", "paddingTop" to "24rpx", "paddingBottom" to "32rpx")), "abs__btn" to _pS(_uM("flex" to 1, "height" to "80rpx", "marginLeft" to "12rpx", "marginRight" to "12rpx", "borderRadius" to "40rpx", "backgroundColor" to "#f2f3f5", "alignItems" to "center", "justifyContent" to "center")), "abs__btn--ok" to _pS(_uM("backgroundColor" to "#4a7fd9")), "abs__btn--disabled" to _pS(_uM("opacity" to 0.5)), "abs__btn-text" to _pS(_uM("fontSize" to "30rpx", "color" to "#333333")), "abs__btn-text--ok" to _pS(_uM("color" to "#ffffff")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        // Declares the single "added" event that handleAdd emits.
        var emits: Map<String, Any?> = _uM("added" to null)
        // The sheet takes no props; the group comes only through openForGroup.
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
