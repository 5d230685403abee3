/*
 * Shows and edits the membership of one agent group. On load the page reads a positive agentId
 * from its options, fetches the current members, and then fetches the candidates that can be
 * added, using the member ids that the first fetch yields. Both lists live in reactive refs as
 * MemberRow values built by the local field readers, and the render function redraws whenever they
 * change. Members are rendered in full, while candidates are rendered in slices that grow on
 * scroll. Add and remove taps go to helpers that receive the busy-id refs and refreshAll, and the
 * Done button pops one page.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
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
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.isNaN
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenSubpackagesPagesTerminalTerminalGroupMembers : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    /**
     * Plain holder for one list row. The constructor copies each argument over the field defaults,
     * and agentId serves both as the list key and as the value the busy refs are compared with.
     */
    open class MemberRow (agentId: Number, name: String, desc: String, icon: String) {
        open var agentId: Number = 0
        open var name: String = ""
        open var desc: String = ""
        open var icon: String = ""
        init {
            this.agentId = agentId
            this.name = name
            this.desc = desc
            this.icon = icon
        }
    }
    /**
     * setup builds the page state and the row helpers once, wires up the async actions and the
     * load hook, and returns the render function. styles and the option fields describe the page
     * to the framework.
     */
    companion object {
        var setup: (GenSubpackagesPagesTerminalTerminalGroupMembers) -> Any = fun(__props: GenSubpackagesPagesTerminalTerminalGroupMembers): Any {
            // The non-null assertion throws if setup runs outside a component instance, because
            // getCurrentInstance returns null there.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSubpackagesPagesTerminalTerminalGroupMembers
            val _cache = __ins.renderCache
            // Local translator used for every label. It forwards to the three-argument t with
            // emptyI18nParams() and an empty third argument, so callers pass only the key.
            val t = fun(key: String): String {
                return t(key, emptyI18nParams(), "")
            }
            // Stays 0 until onLoad parses a positive id. The fetch helpers and the add/remove
            // helpers all receive this ref rather than the number, so they see whatever value it
            // holds when they read it.
            val agentIdRef = ref<Number>(0)
            val membersRef = ref<UTSArray<MemberRow>>(UTSArray())
            val candidatesRef = ref<UTSArray<MemberRow>>(UTSArray())
            // Passed to refreshAllGroupMembers. While it is true, both empty-state rows are left
            // out of the render, so neither empty text shows.
            val loadingRef = ref(false)
            // Step by which limitRef grows and also its starting value, so the first render shows
            // at most 30 candidates.
            val pageSize: Number = 30
            // number of candidate rows currently rendered; grows by pageSize on scroll
            val limitRef = ref<Number>(pageSize)
            // Returns the whole list when the limit already covers it, otherwise the first
            // limitRef.value rows. With 75 candidates the view shows 30, then 60 after one scroll
            // to the bottom, then all 75 once the limit reaches 90.
            val visibleCandidates = computed(fun(): UTSArray<MemberRow> {
                val list = candidatesRef.value
                if (limitRef.value >= list.length) {
                    return list
                }
                return list.slice(0, limitRef.value)
            }
            )
            // agent id of the candidate row currently shown as busy
            val memberRowsRef = ref<Number>(0)
            // agent id of the member row currently shown as busy
            val agentIdRef2 = ref<Number>(0)
            // Grows the limit only while rows are still hidden, so repeated scroll events at the
            // end stop at one step past the list length. limitRef is written only here and in its
            // declaration, so it keeps its grown value across refreshes.
            val loadMoreCandidates = fun(){
                if (limitRef.value < candidatesRef.value.length) {
                    limitRef.value = limitRef.value + pageSize
                }
            }
            // CSS classes of a list row: rounded first/last rows, dividers between, dimmed while busy
            val formatStatusClass = fun(index: Number, total: Number, busy: Boolean): String {
                // Index 0 gets the rounded top. For a single row, index 0 is also total - 1, so it
                // gets both edge classes: (0, 1, false) gives row-item row-item-first
                // row-item-last.
                val base = if (numberEquals(index, 0)) {
                    "row-item row-item-first"
                } else {
                    "row-item"
                }
                // Every row except the last gets the divider instead of the rounded bottom. For
                // example, (1, 3, true) gives row-item row-item-divider row-item-busy.
                val withEdge = if (numberEquals(index, total - 1)) {
                    base + " row-item-last"
                } else {
                    base + " row-item-divider"
                }
                return if (busy) {
                    withEdge + " row-item-busy"
                } else {
                    withEdge
                }
            }
            // A missing or null key gives an empty string. Any other value is stringified with
            // radix 10, so numbers come out as decimal text.
            val getStringField = fun(obj: UTSJSONObject, key: String): String {
                val raw = obj.get(key)
                if (raw != null) {
                    return "" + raw.toString(10)
                }
                return ""
            }
            // Parses the field's text form, so both the number 12 and the string 12 give 12.
            // Missing, null or non-numeric values such as abc become 0, the same value agentIdRef
            // holds when unset.
            val getNumberField = fun(obj: UTSJSONObject, key: String): Number {
                val raw = obj.get(key)
                if (raw == null) {
                    return 0
                }
                val value = parseFloat("" + raw.toString(10))
                if (isNaN(value)) {
                    return 0
                }
                return value
            }
            // Only a value whose text is exactly true counts. 1, TRUE or a missing key all give
            // false.
            val getBooleanField = fun(obj: UTSJSONObject, key: String): Boolean {
                val raw = obj.get(key)
                if (raw == null) {
                    return false
                }
                return "" + raw.toString(10) == "true"
            }
            // If a value is present but is not a JSON object, the cast throws, and the catch turns
            // that into null. Callers therefore get the same result as for a missing key.
            val getObjectField = fun(obj: UTSJSONObject, key: String): UTSJSONObject? {
                val raw = obj.get(key) ?: return null
                try {
                    return raw as UTSJSONObject
                } catch (e: Throwable) {
                    return null
                }
            }
            // The row's desc comes from the description key. Absent fields fall back to 0 or empty
            // strings through the readers above.
            val toMemberRow = fun(obj: UTSJSONObject): MemberRow {
                return MemberRow(getNumberField(obj, "agentId"), getStringField(obj, "name"), getStringField(obj, "description"), getStringField(obj, "icon"))
            }
            // Wraps the suspend fetch in a UTSPromise. The array of numbers it resolves to is the
            // input type fetchCandidatesPromise takes, and refreshAll receives both factories
            // together.
            val fetchMembersPromise = fun(): UTSPromise<UTSArray<Number>> {
                return wrapUTSPromise(suspend {
                    fetchMembers(agentIdRef, membersRef, t, toMemberRow)
                })
            }
            // The member ids are passed on to the candidate fetch, which leaves them out. The
            // field readers are passed along so both lists are parsed the same way.
            val fetchCandidatesPromise = fun(memberRowsAny: UTSArray<Number>): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    fetchCandidates(getObjectField, candidatesRef, t, memberRowsAny, getNumberField, agentIdRef, getStringField, getBooleanField)
                })
            }
            // Hands the whole reload to refreshAllGroupMembers together with both fetch factories.
            // showLoading is passed through unchanged: onLoad calls this with true, and the
            // add/remove helpers receive this function as well.
            val refreshAll = fun(showLoading: Boolean): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    refreshAllGroupMembers(loadingRef, showLoading, t, fetchMembersPromise, fetchCandidatesPromise)
                })
            }
            // Passes agentIdRef2 (the member busy ref) first and memberRowsRef second. handleAdd
            // passes the same two refs in the reverse order, so keep each order as it is when
            // editing either call.
            val handleRemove = fun(agentId: Number): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    handleRemoveGroupMember(agentIdRef2, memberRowsRef, agentIdRef, agentId, t, refreshAll)
                })
            }
            // Same argument list as handleRemove except that the busy refs are swapped, with the
            // tapped candidate's agentId and refreshAll.
            val handleAdd = fun(agentId: Number): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    handleAddGroupMember(memberRowsRef, agentIdRef2, agentIdRef, agentId, t, refreshAll)
                })
            }
            // Used by the Done button; it pops exactly one page.
            val navigateBack = fun(){
                uni_navigateBack(NavigateBackOptions(delta = 1))
            }
            // Runs on page load. The title is set first, then agentId is read from the options as
            // text and parsed. An empty string, non-numeric text such as abc, or a value like -3
            // all leave parsedAgentId at 0, while 12 becomes 12.
            onLoad(fun(options: OnLoadOptions?) {
                setCurrentPageNavigationBarTitle()
                var parsedAgentId: Number = 0
                if (options != null) {
                    val rawAgentId = (options as UTSJSONObject).get("agentId")
                    if (rawAgentId != null && "" + rawAgentId.toString(10) != "") {
                        val number = parseFloat("" + rawAgentId.toString(10))
                        if (!isNaN(number) && number > 0) {
                            parsedAgentId = number
                        }
                    }
                }
                // Without a usable id nothing is fetched: a toast is shown and the back navigation
                // follows 500 ms later. The early return leaves agentIdRef at 0.
                if (parsedAgentId <= 0) {
                    uni_showToast(ShowToastOptions(title = t("Mobile.Terminal.agentIdMissing"), icon = "none"))
                    setTimeout(fun(){
                        uni_navigateBack(NavigateBackOptions(delta = 1))
                    }
                    , 500)
                    return
                }
                // The id is stored before refreshAll(true) starts, because the fetch helpers are
                // given agentIdRef rather than the parsed number.
                agentIdRef.value = parsedAgentId
                refreshAll(true)
            }
            )
            // The render function runs again on each reactive change. It draws the nav bar, then
            // one scrolling list holding the tip, members, candidates and bottom spacer, then a
            // Done footer outside the list.
            return fun(): Any? {
                val _component_custom_nav_bar = resolveEasyComponent("custom-nav-bar", GenComponentsCustomNavBarCustomNavBarClass)
                // The list-view's scroll-to-bottom event calls loadMoreCandidates, which is the
                // only code that grows the rendered candidate slice.
                return _cE("view", _uM("class" to "container relative flex flex-col"), _uA(
                    _cV(_component_custom_nav_bar, _uM("title" to t("Mobile.Terminal.groupMembers"), "className" to "border-b", "hasSafetyZone" to "", "showBack" to ""), null, 8, _uA("title")),
                    _cE("list-view", _uM("class" to "flex-1", "direction" to "vertical", "show-scrollbar" to false, "onScrolltolower" to loadMoreCandidates), _uA(
                        _cE("list-item", _uM("class" to "list-block"), _uA(
                            _cE("view", _uM("class" to "tip-box"), _uA(
                                _cE("text", _uM("class" to "tip-text"), _tD(t("Mobile.Terminal.groupManageTip")), 1)
                            )),
                            _cE("view", _uM("class" to "field-label"), _tD(t("Mobile.Terminal.currentMembers")), 1)
                        )),
                        if (isTrue(numberEquals(membersRef.value.length, 0) && !loadingRef.value)) {
                            // Shown only when there are no members and no load is running; the
                            // candidate section uses key 1 for its own empty row.
                            _cE("list-item", _uM("key" to 0, "class" to "list-block"), _uA(
                                _cE("view", _uM("class" to "empty-row empty-row-only"), _uA(
                                    _cE("text", _uM("class" to "empty-text"), _tD(t("Mobile.Terminal.noMembers")), 1)
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE(Fragment, null, RenderHelpers.renderList(membersRef.value, fun(row, index, __index, _cached): Any {
                            // Members are rendered in full and keyed by agentId. The row and its
                            // minus button both dim when agentIdRef2 equals this row's id.
                            return _cE("list-item", _uM("key" to row.agentId, "class" to "list-block"), _uA(
                                _cE("view", _uM("class" to _nC(formatStatusClass(index, membersRef.value.length, numberEquals(agentIdRef2.value, row.agentId)))), _uA(
                                    _cV(unref(GenSubpackagesPagesTerminalComponentsMemberRowAvatarMemberRowAvatarClass), _uM("icon" to row.icon, "isCandidate" to false), null, 8, _uA("icon")),
                                    _cE("view", _uM("class" to "row-info"), _uA(
                                        _cE("text", _uM("class" to "row-title"), _tD(row.name), 1),
                                        _cE("text", _uM("class" to "row-desc"), _tD(row.desc), 1)
                                    )),
                                    _cE("view", _uM("class" to _nC(_uA("member-action-btn", "member-action-btn--remove", if (numberEquals(agentIdRef2.value, row.agentId)) {
                                        "member-action-btn--busy"
                                    } else {
                                        ""
                                    })), "hover-class" to "member-action-btn-active", "onClick" to withModifiers(fun(){
                                        // The stop modifier keeps the tap from propagating past
                                        // the button. The busy class only changes the style, so a
                                        // tap on a busy row still reaches handleRemove.
                                        handleRemove(row.agentId)
                                    }, _uA("stop"))), _uA(
                                        _cE("image", _uM("class" to "member-action-image", "src" to "/static/images/icon-MinusOutlined.png", "mode" to "aspectFit"))
                                    ), 10, _uA("onClick"))
                                ), 2)
                            ))
                        }), 128),
                        _cE("list-item", _uM("class" to "list-block"), _uA(
                            _cE("view", _uM("class" to "field-label"), _tD(t("Mobile.Terminal.addAgent")), 1)
                        )),
                        if (isTrue(numberEquals(candidatesRef.value.length, 0) && !loadingRef.value)) {
                            // Tests the full candidate list, not the visible slice, so this row
                            // appears only when there are no candidates at all.
                            _cE("list-item", _uM("key" to 1, "class" to "list-block"), _uA(
                                _cE("view", _uM("class" to "empty-row empty-row-only"), _uA(
                                    _cE("text", _uM("class" to "empty-text"), _tD(t("Mobile.Terminal.noCandidates")), 1)
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE(Fragment, null, RenderHelpers.renderList(visibleCandidates.value, fun(row, index, __index, _cached): Any {
                            // Only the visible slice is iterated, but formatStatusClass gets the
                            // full candidate count. While rows are hidden, the last visible row
                            // therefore keeps the divider, and the rounded bottom appears once the
                            // whole list is shown.
                            return _cE("list-item", _uM("key" to row.agentId, "class" to "list-block"), _uA(
                                _cE("view", _uM("class" to _nC(formatStatusClass(index, candidatesRef.value.length, numberEquals(memberRowsRef.value, row.agentId)))), _uA(
                                    _cV(unref(GenSubpackagesPagesTerminalComponentsMemberRowAvatarMemberRowAvatarClass), _uM("icon" to row.icon, "isCandidate" to true), null, 8, _uA("icon")),
                                    _cE("view", _uM("class" to "row-info"), _uA(
                                        _cE("text", _uM("class" to "row-title"), _tD(row.name), 1),
                                        _cE("text", _uM("class" to "row-desc"), _tD(row.desc), 1)
                                    )),
                                    _cE("view", _uM("class" to _nC(_uA("member-action-btn", "member-action-btn--add", if (numberEquals(memberRowsRef.value, row.agentId)) {
                                        "member-action-btn--busy"
                                    } else {
                                        ""
                                    })), "hover-class" to "member-action-btn-active", "onClick" to withModifiers(fun(){
                                        // Passes the candidate's agentId; the busy state for this
                                        // button is read from memberRowsRef.
                                        handleAdd(row.agentId)
                                    }, _uA("stop"))), _uA(
                                        _cE("image", _uM("class" to "member-action-image", "src" to "/static/images/icon-Plus.png", "mode" to "aspectFit"))
                                    ), 10, _uA("onClick"))
                                ), 2)
                            ))
                        }), 128),
                        _cE("list-item", _uM("class" to "list-block"), _uA(
                            _cE("view", _uM("class" to "bottom-space"))
                        ))
                    ), 32),
                    _cE("view", _uM("class" to "done-footer"), _uA(
                        _cE("view", _uM("class" to "done-btn", "hover-class" to "done-btn-active", "onClick" to navigateBack), _uA(
                            _cE("text", _uM("class" to "done-text"), _tD(t("Mobile.Terminal.done")), 1)
                        ))
                    ))
                ))
            }
        }
        /**
         * Built once, on first access, by normalizing styles0; the styles0 getter builds a new map
         * each time it runs.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy(fun(): Map<String, Map<String, Map<String, Any>>> {
            return _nCS(_uA(
                styles0
            ))
        }
        )
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // tip-text and done-text are nested under the .tip-box and .done-btn selectors, so
                // they style text only inside those boxes. Busy rows use opacity 0.6 and busy
                // buttons 0.45.
                return _uM("container" to _pS(_uM("height" to "100%", "backgroundColor" to "#f7f7f7")), "tip-box" to _pS(_uM("paddingTop" to "24rpx", "paddingRight" to "32rpx", "paddingBottom" to "8rpx", "paddingLeft" to "32rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "tip-text" to _uM(".tip-box " to _uM("fontSize" to "28rpx", "color" to "#666666")), "field-label" to _pS(_uM("fontSize" to "24rpx", "color" to "#666666", "paddingTop" to "20rpx", "paddingRight" to "32rpx", "paddingBottom" to "12rpx", "paddingLeft" to "32rpx")), "list-block" to _pS(_uM("width" to "100%")), "empty-row" to _pS(_uM("paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#ffffff", "marginLeft" to "24rpx", "marginRight" to "24rpx")), "empty-row-only" to _pS(_uM("borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx")), "empty-text" to _pS(_uM("fontSize" to "26rpx", "color" to "#999999")), "row-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "24rpx", "paddingRight" to "32rpx", "paddingBottom" to "24rpx", "paddingLeft" to "32rpx", "backgroundColor" to "#ffffff", "marginLeft" to "24rpx", "marginRight" to "24rpx")), "row-item-first" to _pS(_uM("borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx")), "row-item-last" to _pS(_uM("borderBottomLeftRadius" to "16rpx", "borderBottomRightRadius" to "16rpx")), "row-item-divider" to _pS(_uM("borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f8f8f8")), "row-item-busy" to _pS(_uM("opacity" to 0.6)), "row-info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "minWidth" to 0, "marginRight" to "28rpx", "overflow" to "hidden")), "row-title" to _pS(_uM("fontSize" to "30rpx", "fontWeight" to 500, "color" to "#1a1a1a")), "row-desc" to _pS(_uM("fontSize" to "24rpx", "color" to "#666666", "marginTop" to "4rpx", "lineHeight" to "32rpx", "maxHeight" to "64rpx", "overflow" to "hidden")), "member-action-btn" to _pS(_uM("width" to "64rpx", "height" to "64rpx", "flexShrink" to 0, "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx", "borderBottomRightRadius" to "32rpx", "borderBottomLeftRadius" to "32rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "member-action-btn--add" to _pS(_uM("backgroundColor" to "rgba(7,193,96,0.1)")), "member-action-btn--remove" to _pS(_uM("backgroundColor" to "rgba(250,81,81,0.1)")), "member-action-btn--busy" to _pS(_uM("opacity" to 0.45)), "member-action-btn-active" to _pS(_uM("opacity" to 0.7, "transform" to "scale(0.94)")), "member-action-image" to _pS(_uM("width" to "34rpx", "height" to "34rpx", "flexShrink" to 0)), "done-footer" to _pS(_uM("flexShrink" to 0, "paddingTop" to "16rpx", "paddingRight" to "24rpx", "paddingBottom" to "56rpx", "paddingLeft" to "24rpx", "backgroundColor" to "#f7f7f7")), "done-btn" to _pS(_uM("paddingTop" to "26rpx", "paddingRight" to 0, "paddingBottom" to "26rpx", "paddingLeft" to 0, "borderTopLeftRadius" to "48rpx", "borderTopRightRadius" to "48rpx", "borderBottomRightRadius" to "48rpx", "borderBottomLeftRadius" to "48rpx", "backgroundColor" to "#5147ff", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "done-btn-active" to _pS(_uM("opacity" to 0.85, "transform" to "scale(0.98)")), "done-text" to _uM(".done-btn " to _uM("fontSize" to "32rpx", "color" to "#ffffff", "fontWeight" to 600)), "bottom-space" to _pS(_uM("height" to "40rpx")))
            }
        open var inheritAttrs = true
        /**
         * The page declares no props, emits, injections or locally registered components. The nav
         * bar is resolved by name at render time, and the avatar component is referenced directly.
         */
        open var inject: Map<String, Map<String, Any>> = _uM()
        open var emits: Map<String, Any?> = _uM()
        open var props = _nP(_uM())
        open var propsNeedCastKeys: UTSArray<String> = UTSArray()
        open var components: Map<String, CreateVueComponent> = _uM()
    }
}
